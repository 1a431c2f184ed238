package ads.component;

/** Slot holder of a reader, with the index of its owner. */
public class ReaderProvider implements Provider {
    public Reader reader;
    public Component component;

    /** What the owner offers: its index. */
    public static class Component {
        public Index index;

        public Index index() {
            return index;
        }
    }

    public Reader provide() {
        return reader;
    }

    @Override
    public Object get() {
        return reader;
    }
}
