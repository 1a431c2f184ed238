/*
 * Holds a lite protobuf message with a repeated events list and two string fields, appId and
 * appVersion, whose presence is tracked in bitField0. Writes go through static helpers that take
 * the message as an argument, and reads go through instance getters. dynamicMethod is the single
 * entry point the protobuf runtime uses to get a new instance, a builder, the schema info, the
 * default instance or the parser.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class ClientConfig extends GeneratedMessageLite {

    private static volatile Parser parser;
    private static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared empty list, so writers must swap in a mutable copy before adding, as
     * addEvents and addAllEvents do.
     */
    private ProtoList events = ProtoArrayList.EMPTY;
    private String appId = "";
    private String appVersion = "";
    /**
     * Bit 1 marks appId as set and bit 2 marks appVersion as set; bitField1 is never read or
     * written in this class.
     */
    private int bitField0;
    private int bitField1;

    public static ClientConfigBuilder newBuilder() {
        ClientConfigBuilder builder;
        MessageBuilder builderInstance = DEFAULT_INSTANCE.createBuilder();
        builder = (ClientConfigBuilder) builderInstance;
        return builder;
    }

    public static void addEvents(ClientConfig message, MeasurementEvent event) {
        ProtoList list;
        list = message.events;
        // Replace a shared immutable list with a growable copy before writing.
        if (!((AbstractProtoList) list).mutable) {
            // Capacity is twice the current size, so a list of 3 events is copied with room for 6.
            message.events = list.mutableCopyWithCapacity(list.size() << 1);
        }
        message.events.add(event);
    }

    public static void setAppId(ClientConfig message, String value) {
        // getClass() throws NullPointerException on a null value before the presence bit or the
        // field is changed.
        value.getClass();
        message.bitField0 |= 1;
        message.appId = value;
    }

    public static void addAllEvents(ClientConfig message, ArrayList events) {
        ProtoList list;
        list = message.events;
        if (!((AbstractProtoList) list).mutable) {
            message.events = list.mutableCopyWithCapacity(list.size() << 1);
        }
        // Runs after the mutable check above, so the elements are added to a list this message
        // owns.
        ListUtil.addAll(events, message.events);
    }

    public static void clearEvents(ClientConfig message) {
        // Points the field back at the shared empty list instead of clearing in place, so a list
        // obtained earlier from getEventsList is left as it was.
        message.events = ProtoArrayList.EMPTY;
    }

    public static void setAppVersion(ClientConfig message, String value) {
        value.getClass();
        message.bitField0 |= 2;
        message.appVersion = value;
    }

    public static ClientConfigBuilder newBuilderFrom(ClientConfig message) {
        ClientConfigBuilder builder;
        MessageBuilder builderInstance = DEFAULT_INSTANCE.createBuilder();
        builderInstance.mergeFrom(message);
        builder = (ClientConfigBuilder) builderInstance;
        return builder;
    }

    public final boolean hasAppId() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasAppVersion() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based and goes through the shared dispatch table; a mapped value outside 1
        // to 7 throws UnsupportedOperationException.
        switch (SwitchMapHolder.DISPATCH_TABLE[method - 1]) {
            case 1:
                return new ClientConfig();
            case 2:
                return new ClientConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects;
                ClientConfig defaultInstance;
                objects =
                    new Object[] {"", "", MeasurementEvent.class, "", "", "", SchemaInfo.INSTANCE};
                defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser result;
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps two threads from each installing
                // their own.
                result = parser;
                if (result == null) {
                    synchronized (ClientConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser(7);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getEventsCount() {
        return events.size();
    }

    public final MeasurementEvent getFirstEvent() {
        // Throws if there are no events; check getEventsCount first.
        return (MeasurementEvent) events.get(0);
    }

    public final String getAppIdValue() {
        return appId;
    }

    public final String getAppVersionValue() {
        return appVersion;
    }

    public final List getEventsList() {
        // Returns the stored list itself, not a copy.
        return events;
    }
}
