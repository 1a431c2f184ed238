package app.analytics;

/** The seven message methods (protobuf's MethodToInvoke values, as ints); SwitchMapHolder sizes its table by them. */
public final class MessageMethods {
    public static final int[] ALL = {1, 2, 3, 4, 5, 6, 7};

    private MessageMethods() {
    }
}
