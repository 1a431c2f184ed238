package ads.component;

/** The parser that a message class shares. */
public final class DefaultParser implements MessageParser {
}
