/*
 * Checks generated message classes in the protobuf-lite style. Static helpers change already built
 * messages in place, builders copy a shared message before their first write, and repeated fields
 * refuse nulls and out-of-range indexes. Numbered dynamicMethod operations return parser, builder
 * and default-instance objects. Runtime helpers are checked for their error messages, hashing,
 * byte slices and fixed switch tables.
 */
package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class MessagesTest {
    private static EventProto event(String name) {
        EventBuilder b = EventProto.newBuilder();
        b.setName(name);
        return (EventProto) b.build();
    }

    @Test
    public void messagesReadBackWhatWasSetAndEditRepeatedFields() {
        EventBatch batch = (EventBatch) EventBatch.newBuilder().build();
        EventProto ev = event("a");
        // The static helpers change the built message in place; argument order varies between
        // them.
        EventBatch.addEvent(batch, ev);
        EventBatch.addAllEvents(batch, Arrays.asList(event("b"), ev));
        EventBatch.setTimestampMillis(5L, batch);
        assertEquals(3, batch.getEventsCount());
        // addAllEvents appends in list order, and the same EventProto may appear twice, so index 2
        // is ev.
        assertSame(ev, batch.getEvents(2));
        EventBatch.removeEvent(0, batch);
        EventBatch.setEvent(batch, 0, ev);
        // After removing "a" the list is [b, ev], and setting index 0 gives [ev, ev].
        assertEquals(Arrays.asList(ev, ev), batch.getEventsList());
        assertTrue(batch.hasTimestampMillis());
        // Only the timestamp was set, so only its has-bit is on.
        assertFalse(batch.hasDurationMillis());
        // A new builder starts with no events, so the events added above were not shared with it.
        assertEquals(0, ((EventBatch) EventBatch.newBuilder().build()).getEventsCount());

        ConfigMessage config = (ConfigMessage) ConfigMessage.newBuilder().build();
        // An unset message field reads as the type's default instance.
        assertSame(MessageBatch.getDefaultInstance(), config.getPrimaryRule());
        ConfigMessage.setLevel(config, 4);
        assertEquals(4, config.getLevel());

        MessageBatch messages = (MessageBatch) MessageBatch.newBuilder().build();
        MessageBatch.addAllPrimitiveItems(messages, Arrays.asList(1L, 2L));
        assertEquals(2, messages.getPrimitiveItemsCount());
        assertEquals(2L, messages.getPrimitiveItems().get(1));

        CountedValues counted = (CountedValues) CountedValues.newBuilder().build();
        CountedValues.addAllValues(counted, Arrays.asList(5L, 7L));
        assertEquals(7L, counted.getValue(1));
        assertEquals(2, counted.getValuesCount());

        Sample sample = (Sample) Sample.newBuilder().build();
        Sample.setTimestamp(sample, 9L);
        assertEquals(9L, sample.getTimestamp());
        assertTrue(sample.hasTimestamp());
        assertFalse(sample.hasCount());

        EventRecord record = (EventRecord) EventRecord.newBuilder().build();
        EventRecord.setLabel(record, "l");
        EventRecord.clearLabel(record);
        // Clearing resets the string to "" and turns its has-bit off.
        assertEquals("", record.getLabel());
        assertFalse(record.hasLabel());

        MeasurementConfig measurement = new MeasurementConfig();
        assertEquals(1, measurement.getMode());
        // Operation 5 returns a new builder.
        assertEquals(MessageBuilder.class, measurement.dynamicMethod(5).getClass());

        MeasurementEventBuilder meb = new MeasurementEventBuilder(new MeasurementEvent());
        meb.setCount(3);
        ClientConfig client = (ClientConfig) ClientConfig.newBuilder().build();
        ClientConfig.addEvents(client, (MeasurementEvent) meb.build());
        ClientConfig.setAppId(client, "app.id");
        // newBuilderFrom starts from the message's current values, including the appId set after
        // it was built.
        assertEquals("app.id", ClientConfig.newBuilderFrom(client).getAppId());
        // getFirstEvent returns the event added through addEvents, with the count set on its
        // builder.
        assertEquals(3, client.getFirstEvent().getCount());
    }

    @Test
    public void runtimeOnlyMessagesAnswerEveryOp() {
        AuditProto audit = new AuditProto();
        // Operation codes: 1 returns the byte 1, 2 returns null, 3 the raw message info, 4 a new
        // message, 5 a builder, 6 the shared default instance and 7 a shared parser.
        assertEquals((byte) 1, audit.dynamicMethod(1));
        assertNull(audit.dynamicMethod(2));
        assertEquals(RawMessageInfo.class, audit.dynamicMethod(3).getClass());
        assertEquals(AuditProto.class, audit.dynamicMethod(4).getClass());
        assertEquals(NamedTimestampBuilder.class, audit.dynamicMethod(5).getClass());
        assertSame(audit.dynamicMethod(6), audit.dynamicMethod(6));
        assertSame(audit.dynamicMethod(7), audit.dynamicMethod(7));
        assertTrue(audit.dynamicMethod(7) instanceof DefaultInstanceParser);
        assertEquals(NamedTimestamp.class, new NamedTimestamp().dynamicMethod(6).getClass());
        // Sample's operation 5 gives its own builder type.
        assertTrue(new Sample().dynamicMethod(5) instanceof SampleBuilder);
    }

    @Test
    public void buildersHoldTheirValuesAndNeverChangeABuiltMessage() {
        MeasurementEventBuilder b = new MeasurementEventBuilder(new MeasurementEvent());
        b.setCount(3);
        b.setEventId("id1");
        b.addItem(AppConfig.getDefaultInstance());
        b.addParam(EventBatch.newBuilder());
        MeasurementEvent first = (MeasurementEvent) b.build();
        b.setEventId("id2");
        b.addItem(AppConfig.getDefaultInstance());
        assertEquals(3, b.getCount());
        assertEquals("id2", b.getEventId());
        // first keeps "id1" and one item after the builder changed, so a build is not altered by
        // later builder writes.
        assertEquals("id1", first.getEventId());
        assertEquals(1, first.getItems().size());
        assertEquals(2, b.getItemsList().size());
        // The builder's list view is read-only, and string setters refuse null.
        assertThrows(UnsupportedOperationException.class, () -> b.getItemsList().add(null));
        assertThrows(NullPointerException.class, () -> b.setEventId(null));

        SettingsBuilder settings = AppConfig.newBuilder();
        settings.setFlagThree(true);
        AppConfig config = (AppConfig) settings.build();
        assertTrue(config.isFlagThree());
        // Boolean fields left unset read false.
        assertFalse(config.isFlagOne());
    }

    @Test
    public void aBuilderCopiesABuiltMessageBeforeItWrites() {
        EventBuilder b = EventProto.newBuilder();
        b.setName("ev");
        b.setOrigin("app");
        b.setTimestamp(42L);
        EventProto first = (EventProto) b.build();
        // first is changed in place after build while the builder may still share it.
        EventProto.addEvent(first, event("x"));
        b.setName("ev2");
        EventProto second = (EventProto) b.build();
        EventProto.addEvent(second, event("y"));
        assertEquals("ev", first.getName());
        assertEquals("ev2", second.getName());
        assertEquals("app", second.getOrigin());
        assertEquals(42L, second.getTimestamp());
        assertEquals(1, first.getEventsCount());
        // The builder's copy is taken at setName("ev2"), so it carries the x added through first.
        // second ends with x and y, while first keeps only x and its old name.
        assertEquals(2, second.getEventsCount());
    }

    @Test
    public void repeatedFieldsCopySharedListsAndRefuseNulls() {
        EventBatch batch = new EventBatch();
        // One null element makes the whole addAllEvents call throw.
        assertThrows(NullPointerException.class, () -> EventBatch.addAllEvents(batch, Arrays.asList(event("a"), null)));
        assertThrows(NullPointerException.class, () -> EventBatch.addEvent(batch, null));
        // setRule on an empty list fails for index 0, since it replaces an element rather than
        // inserting one.
        assertThrows(IndexOutOfBoundsException.class, () -> EventList.setRule(new EventList(), 0, new Rule()));
        assertThrows(UnsupportedOperationException.class, () -> ProtoArrayList.EMPTY.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> PrimitiveArrayList.EMPTY.add(1L));
        // Both EMPTY lists are shared, read-only and of size 0.
        assertEquals(0, ProtoArrayList.EMPTY.size());
        assertEquals(0, PrimitiveArrayList.EMPTY.size());

        // The copy is mutable and grows past its starting capacity of 1.
        PrimitiveArrayList longs = PrimitiveArrayList.EMPTY.copyWithCapacity(1);
        for (long i = 0; i < 5; i++) {
            longs.add(i);
        }
        longs.add(0, 9L);
        longs.remove(1);
        longs.set(1, 8L);
        // Trace: [0,1,2,3,4] becomes [9,0,1,2,3,4] after add, then [9,1,2,3,4] after remove(1),
        // then [9,8,2,3,4] after set.
        assertEquals(Arrays.asList(9L, 8L, 2L, 3L, 4L), longs);
        // The list holds 5 elements, so index 5 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> longs.getLong(5));
    }

    @Test
    public void runtimeHelpersCheckBoundsAndKeepTheirTables() {
        assertEquals("Failed to parse the message.", ProtoParseException.parseFailed().getMessage());
        assertTrue(ProtoParseException.invalidUtf8().getMessage().contains("UTF-8"));
        assertEquals(5, ProtoUtil.hashLong(5L));
        // Both results match (int)(v ^ (v >>> 32)): 1L << 32 gives 0x100000001, whose low 32 bits
        // are 1.
        assertEquals(1, ProtoUtil.hashLong(1L << 32));
        ByteArraySlice slice = new ByteArraySlice(new byte[] {1, 2, 3}, 1, 2);
        // The slice starts at offset 1 of {1,2,3} with length 2, so byteAt(1) reads array[2],
        // which is 3.
        assertEquals(3, slice.byteAt(1));
        assertEquals(1, slice.getOffset());
        // Errors name the bad index, and for too large an index also the length.
        assertEquals("Index > length: 2, 2", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(2)).getMessage());
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(-1)).getMessage());
        // Offset 2 plus length 2 passes the end of the 3-byte array, so construction fails.
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(new byte[] {1, 2, 3}, 2, 2));
        // The switch tables are fixed; these checks catch any change to their entries.
        assertArrayEquals(new int[] {6, 7, 3, 1, 2, 4, 5}, SwitchMapHolder.DISPATCH_TABLE);
        assertEquals(1, ValueTypeSwitchMap.SWITCH_MAP[ValueType.BYTE_STRING.ordinal()]);
        assertEquals(2, ValueTypeSwitchMap.SWITCH_MAP[ValueType.MESSAGE.ordinal()]);
        assertArrayEquals(new int[] {0, 1, 0}, ModeSwitchMap.map);
    }
}
