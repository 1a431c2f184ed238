// Stand-in for an ad SDK internal (play-services-ads, renamed M2.Ut) left behind by inlining; a type only.
package M2;

public final class Ut {
}
