// Stand-in for the info object of the ad SDK's ad manager; a type only.
package adsdk;

public final class AdManagerInfo {
}
