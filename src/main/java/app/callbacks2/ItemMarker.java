package app.callbacks2;

/**
 * Marker interface.
 * */
public interface ItemMarker {
}
