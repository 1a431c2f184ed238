package mapsupport;

/**
 * Circle-click listener that the compass screen hands to its map. The map stand-in draws no
 * circle, so none is clicked and it has nothing to do.
 */
public final class MapListener {
    public MapListener(int kind) {
    }
}
