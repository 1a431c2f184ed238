package media;

/** Stands in for a media event dispatcher's listener entry. */
public class ListenerHolder {
    public ads.component.ResultHandler listener;
}
