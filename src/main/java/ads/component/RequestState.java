package ads.component;

/** The state of an ad request; a new one keeps the state it starts from (which may be null). */
public final class RequestState {
    public final RequestState source;

    public RequestState(RequestState source) {
        this.source = source;
    }
}
