/*
 * Holds a message with an integer version, two booleans, and two message lists: entries of Entry
 * and rules of Rule. setEntry and setRule replace one element in place, after making the list
 * writable. The getters give the count, a single element or the whole list. dynamicMethod uses the
 * same dispatch as the other messages here, and its schema array names Entry and Rule as the
 * element classes.
 */
package app.analytics;

import java.util.List;

public final class EventList extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final EventList DEFAULT_INSTANCE;
    private int bitField0_;
    private int version;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    /**
     * Both lists start as the same shared empty ProtoArrayList; setters replace the field rather
     * than write into that shared list.
     */
    private ProtoList entries;
    private ProtoList rules;

    static {
        EventList eventList = new EventList();
        DEFAULT_INSTANCE = eventList;
        GeneratedMessageLite.registerDefaultInstance(EventList.class, eventList);
    }

    public EventList() {
        ProtoList protoList = ProtoArrayList.EMPTY;
        this.entries = protoList;
        this.rules = protoList;
    }

    public static void setRule(EventList eventList, int i, Rule rule) {
        ProtoList protoList = eventList.rules;
        // A list that is not mutable is swapped for a copy of double capacity that keeps its
        // elements. set only replaces, so i must already satisfy 0 <= i < size; on an empty list
        // any i fails.
        if (!((AbstractProtoList) protoList).mutable) {
            int size = protoList.size();
            eventList.rules = protoList.mutableCopyWithCapacity(size + size);
        }
        eventList.rules.set(i, rule);
    }

    public static void setEntry(EventList eventList, int i, Entry entry) {
        ProtoList protoList = eventList.entries;
        if (!((AbstractProtoList) protoList).mutable) {
            int size = protoList.size();
            eventList.entries = protoList.mutableCopyWithCapacity(size + size);
        }
        eventList.entries.set(i, entry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request numbers 1 to 7 map through DISPATCH_TABLE to cases 6, 7, 3, 1, 2, 4, 5. For
        // example, 7 reads index 6, giving case 5 and the lazily built parser.
        switch (SwitchMapHolder.DISPATCH_TABLE[i - 1]) {
            case 1:
                return new EventList();
            case 2:
                return new EventListBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Entry.class, "", Rule.class, "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion() {
        return version;
    }

    public final Rule getRule(int i) {
        return (Rule) rules.get(i);
    }

    public final int getRulesCount() {
        return rules.size();
    }

    public final Entry getEntry(int i) {
        return (Entry) entries.get(i);
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final List getRules() {
        return rules;
    }

    public final List getEntries() {
        return entries;
    }

    /**
     * Only bit 1 is tested, so a version of 0 can still count as present.
     */
    public final boolean hasVersion() {
        return (bitField0_ & 1) != 0;
    }
}
