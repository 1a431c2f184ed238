package client;

/** Stands in for a request, session or ad-size parcel of the ad SDK. */
public interface RequestParams {
}
