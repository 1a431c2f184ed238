package ads.component;

/** The state of an ad request; a new one copies the state it is given (which may be null). */
public final class RequestState {
    public final RequestState source;

    public RequestState(RequestState source) {
        this.source = source;
    }
}
