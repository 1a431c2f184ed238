// Stand-in for an ad SDK internal that the banner code reads and leaves unused; a type only.
package adsdk;

public final class AdConfig {
}
