/*
 * A message with two fields, capacity and charging. A builder changes its instance through the
 * static setters, and each setter also sets that field's presence bit.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Battery state of a log event: capacity in percent and whether the device is charging.
 */
public final class BatteryInfo extends ProtoMessage implements MessageOrBuilder {
    private static final BatteryInfo DEFAULT_INSTANCE = new BatteryInfo();
    /**
     * Bit 0x1 marks capacity as set and 0x2 marks charging. No setter clears a bit once it is set.
     */
    private int hasBits;
    private int capacity;
    private boolean charging;

    static {
        ProtoMessage.registerDefaultInstance(BatteryInfo.class, DEFAULT_INSTANCE);
    }

    private BatteryInfo() {
    }

    public static BatteryInfoBuilder newBuilder() {
        return (BatteryInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setCapacity(BatteryInfo message, int value) {
        message.hasBits |= 0x1;
        message.capacity = value;
    }

    static void setCharging(BatteryInfo message, boolean value) {
        message.hasBits |= 0x2;
        message.charging = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The method number is shifted down by one, so method 1 hits case 0 and method 4 hits case
        // 3. Method 2 and any unlisted number fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new BatteryInfo();
            case 4:
                return new BatteryInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
