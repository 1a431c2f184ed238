/*
 * A lite protobuf message with an enum mode, a boolean, a double, a repeated item list and two
 * strings, whose presence bits live in bitField0. The protobuf runtime reaches construction,
 * builders, schema info, the default instance and the parser through dynamicMethod, while the
 * getters read the fields directly.
 */
package app.analytics;

import java.util.List;
import types.Enums;

public final class MeasurementConfig extends GeneratedMessageLite {
    private static final MeasurementConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0;
    private int mode;
    private boolean enabled;
    private double value;
    private ProtoList item;
    private String name;
    private String description;

    static {
        MeasurementConfig result = new MeasurementConfig();
        DEFAULT_INSTANCE = result;
        // Registering the default instance lets the protobuf runtime look it up by class.
        GeneratedMessageLite.registerDefaultInstance(MeasurementConfig.class, result);
    }

    public MeasurementConfig() {
        // The list and string fields start empty rather than null, so a fresh message's getters
        // return empty values.
        item = ProtoArrayList.EMPTY;
        name = "";
        description = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The method code is translated through a shared dispatch table first, so the case labels
        // are table values, not the raw codes.
        switch (SwitchMapHolder.DISPATCH_TABLE[methodToInvoke - 1]) {
            case 1:
                return new MeasurementConfig();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", EnumVerifiers.MODE, "", MeasurementConfig.class, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile field is read once, then re-read
                // under the class lock, so only one parser is published even if several threads
                // race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MeasurementConfig.class) {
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

    public final double getValue() {
        return value;
    }

    public final boolean hasValue() {
        // Presence is tracked bit by bit: 0x10 for value, 8 for enabled and 4 for description. An
        // unset value still reads as 0.0 from getValue.
        return (bitField0 & 0x10) != 0;
    }

    public final int getMode() {
        int result = Enums.fromNumber(mode);
        // A 0 from fromNumber is replaced by 1, so getMode never returns 0.
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public final List getItemsList() {
        return item;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean hasDescription() {
        return (bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 8) != 0;
    }
}
