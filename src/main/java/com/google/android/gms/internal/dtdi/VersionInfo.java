/*
 * Version message with three optional fields, each tracked by its own bit in hasBits. Its static
 * setters are only reached through VersionInfoBuilder, which works on its own instance. The
 * default instance is registered with ProtoMessage when the class loads.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Play services version of a log event: version code, the number read from the version name, and
 * the client's DTDI SDK version.
 */
public final class VersionInfo extends ProtoMessage implements MessageOrBuilder {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    /**
     * Presence bits: 0x1 is versionCode, 0x2 is versionNumber and 0x4 is dtdiSdkVersion. Setting
     * versionCode to 0 still sets bit 0x1, so the message can tell an explicit zero from an unset
     * field.
     */
    private int hasBits;
    private int versionCode;
    private long versionNumber;
    private String dtdiSdkVersion = "";

    static {
        ProtoMessage.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    private VersionInfo() {
    }

    public static VersionInfoBuilder newBuilder() {
        return (VersionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setVersionCode(VersionInfo message, int value) {
        message.hasBits |= 0x1;
        message.versionCode = value;
    }

    static void setVersionNumber(VersionInfo message, long value) {
        message.hasBits |= 0x2;
        message.versionNumber = value;
    }

    static void setDtdiSdkVersion(VersionInfo message, String value) {
        // A null value ends in a NullPointerException from throw null, before any bit or field
        // changes.
        if (value == null) {
            throw null;
        }
        message.hasBits |= 0x4;
        message.dtdiSdkVersion = value;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // The switch subtracts one from the code. Code 1 returns (byte) 1, 3 returns the message
        // table, 4 returns a new empty VersionInfo, 5 returns a new VersionInfoBuilder and 6
        // returns the shared default; code 2 and any other code return null. ProtoMessageBuilder
        // calls code 4 for its starting and copy instances.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.messageTable(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new VersionInfo();
            case 4:
                return new VersionInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
