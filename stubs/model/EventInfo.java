package model;

/** Stands in for an ad event value of the ad SDK. */
public class EventInfo {
}
