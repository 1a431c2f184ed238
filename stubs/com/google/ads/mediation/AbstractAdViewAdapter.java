package com.google.ads.mediation;

/** Stand-in for the ad SDK's AbstractAdViewAdapter (mediation adapter base). */
public abstract class AbstractAdViewAdapter {
}
