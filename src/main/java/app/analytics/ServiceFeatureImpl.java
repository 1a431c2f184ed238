package app.analytics;

/** The holder that its supplier hands out; the code declares no flags for it. */
public final class ServiceFeatureImpl implements ServiceFeature {
}
