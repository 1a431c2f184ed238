package ads.component;

/** Parser of one lite message class. */
public interface MessageParser {
}
