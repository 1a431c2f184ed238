/*
 * Holds four repeated fields: two primitive lists and two message lists, whose schema classes are
 * Sample and CountedValues. Each list has a static clear helper that points it back at a shared
 * empty list. Each also has an addAll helper that makes the list writable, by copying it at double
 * capacity when needed, then hands the incoming items and that list to ListUtil.addAll. Clearing
 * only reassigns the field, so a list obtained earlier through a getter keeps its elements.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class MessageBatch extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final MessageBatch DEFAULT_INSTANCE;
    private PrimitiveList primitiveItems;
    private PrimitiveList primitiveValues;
    private ProtoList samples;
    private ProtoList records;

    static {
        DEFAULT_INSTANCE = new MessageBatch();
        GeneratedMessageLite.registerDefaultInstance(MessageBatch.class, DEFAULT_INSTANCE);
    }

    /**
     * All four start as shared empty constants: the two message lists share one instance, and so
     * do the two primitive lists.
     */
    public MessageBatch() {
        ProtoList protoList = ProtoArrayList.EMPTY;
        this.samples = protoList;
        this.primitiveValues = PrimitiveArrayList.EMPTY;
        this.records = protoList;
        this.primitiveItems = PrimitiveArrayList.EMPTY;
    }

    public static MessageBatchBuilder newBuilder() {
        return (MessageBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The same object that dynamicMethod returns for case 4 and that newBuilder builds from.
     */
    public static MessageBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearSamples(MessageBatch messageBatch) {
        // Replaces the reference instead of emptying in place, since the current list may be the
        // shared empty one. A later addAllSamples then copies EMPTY into a new list of capacity 0.
        messageBatch.samples = ProtoArrayList.EMPTY;
    }

    /**
     * Takes an ArrayList, while the other addAll helpers accept any List.
     */
    public static void addAllSamples(MessageBatch messageBatch, ArrayList arrayList) {
        ProtoList protoList = messageBatch.samples;
        // Example: an immutable list of 5 samples becomes a writable copy of capacity 10 before
        // the new items go in; a list that is already writable is used as it is.
        if (!((AbstractProtoList) protoList).mutable) {
            int size = protoList.size();
            messageBatch.samples = protoList.mutableCopyWithCapacity(size + size);
        }
        ListUtil.addAll(arrayList, messageBatch.samples);
    }

    public static void clearPrimitiveValues(MessageBatch messageBatch) {
        messageBatch.primitiveValues = PrimitiveArrayList.EMPTY;
    }

    public static void addAllPrimitiveValues(MessageBatch messageBatch, List list) {
        PrimitiveList primitiveValues = messageBatch.primitiveValues;
        if (!((AbstractProtoList) primitiveValues).mutable) {
            int size = primitiveValues.size();
            // Casts to PrimitiveArrayList to reach copyWithCapacity, which is called on that
            // concrete type rather than on PrimitiveList.
            messageBatch.primitiveValues = ((PrimitiveArrayList) primitiveValues).copyWithCapacity(size + size);
        }
        ListUtil.addAll(list, messageBatch.primitiveValues);
    }

    public static void clearRecords(MessageBatch messageBatch) {
        messageBatch.records = ProtoArrayList.EMPTY;
    }

    public static void addAllRecords(MessageBatch messageBatch, List list) {
        ProtoList protoList = messageBatch.records;
        if (!((AbstractProtoList) protoList).mutable) {
            int size = protoList.size();
            messageBatch.records = protoList.mutableCopyWithCapacity(size + size);
        }
        ListUtil.addAll(list, messageBatch.records);
    }

    public static void clearPrimitiveItems(MessageBatch messageBatch) {
        messageBatch.primitiveItems = PrimitiveArrayList.EMPTY;
    }

    public static void addAllPrimitiveItems(MessageBatch messageBatch, List list) {
        PrimitiveList primitiveItems = messageBatch.primitiveItems;
        if (!((AbstractProtoList) primitiveItems).mutable) {
            int size = primitiveItems.size();
            messageBatch.primitiveItems = ((PrimitiveArrayList) primitiveItems).copyWithCapacity(size + size);
        }
        ListUtil.addAll(list, messageBatch.primitiveItems);
    }

    /**
     * Returns the field itself. A caller's reference sees later adds only while the list stays
     * writable; once a copy replaces the field, the old reference keeps its earlier contents.
     */
    public final ProtoList getSamples() {
        return samples;
    }

    public final List getPrimitiveValues() {
        return primitiveValues;
    }

    public final ProtoList getRecords() {
        return records;
    }

    public final List getPrimitiveItems() {
        return primitiveItems;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Example: i = 5 reads DISPATCH_TABLE[4], which is 2, and returns a new
        // MessageBatchBuilder on DEFAULT_INSTANCE; i = 3 reads index 2, which is 3, and returns
        // the RawMessageInfo.
        switch (SwitchMapHolder.DISPATCH_TABLE[i - 1]) {
            case 1:
                return new MessageBatch();
            case 2:
                return new MessageBatchBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Sample.class, "", CountedValues.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageBatch.class) {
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

    /**
     * Counts read the current list, so each is 0 right after the matching clear helper.
     */
    public final int getSamplesCount() {
        return samples.size();
    }

    public final int getPrimitiveValuesCount() {
        return primitiveValues.size();
    }

    public final int getRecordsCount() {
        return records.size();
    }

    public final int getPrimitiveItemsCount() {
        return primitiveItems.size();
    }
}
