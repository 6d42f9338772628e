/*
 * Logging event message built on ProtoMessage. Static setters write into a given instance and set
 * its presence bit in hasBits; LogEventBuilder calls them on its own instance. ProtoMessage
 * numbers the instance fields by their position in its cached field list, so adding, removing or
 * reordering fields here changes the wire numbers. parseFrom reads bytes back into a fresh
 * instance created through dispatch.
 */
package com.google.android.gms.internal.dtdi;

public final class LogEvent extends ProtoMessage implements MessageOrBuilder
{
    /**
     * Registered in the static block so ProtoMessage.read can find it when a LogEvent is nested;
     * every LogEventBuilder also starts from it.
     */
    private static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    /**
     * Presence bits, e.g. a name and battery info give 0x1 | 0x200 = 0x201. As an instance field
     * it is itself encoded whenever any bit is set.
     */
    private int hasBits;
    private int clientPackageBuildType;
    private int userType;
    private boolean regenerated;
    private long zzn;
    private BatteryInfo batteryInfo;
    private VersionInfo versionInfo;
    private zzal zzq;
    private zzac zzr;
    private zzbd zzs;
    private zzbt zzt;
    private zzax zzu;
    private zzbz zzv;
    private String clientPackageName = "";
    private String clientPackageVersion = "";
    private ByteString parentCorrelationId;
    private ByteString correlationId;
    private ByteString ephemeralDeviceId;

    static {
        ProtoMessage.registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
    }

    private LogEvent() {
        // Starts the three byte fields as ByteString.EMPTY instead of null; writeBytes skips them
        // while they stay empty.
        final ByteString emptyBytes = ByteString.EMPTY;
        parentCorrelationId = emptyBytes;
        correlationId = emptyBytes;
        ephemeralDeviceId = emptyBytes;
    }

    /**
     * Malformed bytes come out as IllegalArgumentException; the cast holds because dispatch(4)
     * returns a new LogEvent.
     */
    public static LogEvent parseFrom(final byte[] bytes) {
        return (LogEvent) ProtoMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static void setClientPackageName(final LogEvent message, final String value) {
        if (value == null) {
            // throw null raises NullPointerException, so a null string is refused before hasBits
            // changes.
            throw null;
        }
        message.hasBits |= 0x1;
        message.clientPackageName = value;
    }

    public static void setBatteryInfo(final LogEvent message, final BatteryInfo value) {
        if (value == null) {
            throw null;
        }
        message.batteryInfo = value;
        message.hasBits |= 0x200;
    }

    public static void setVersionInfo(final LogEvent message, final VersionInfo value) {
        if (value == null) {
            throw null;
        }
        message.versionInfo = value;
        message.hasBits |= 0x400;
    }

    public static void setClientPackageVersion(final LogEvent message, final String value) {
        if (value == null) {
            throw null;
        }
        message.hasBits |= 0x2;
        message.clientPackageVersion = value;
    }

    // Dispatches the message operations by method index.
    @Override
    public final Object dispatch(final int method, final Object arg, final Object extra) {
        // Traces the method number: 4 gives index 3 and a new LogEvent, 6 gives index 5 and
        // DEFAULT_INSTANCE, while 2 gives index 1, which matches no branch and returns null like
        // any number below 1 or above 6.
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LogEventBuilder(null);
                }
                return new LogEvent();
            }
            // This array goes back unchanged from messageTable; ProtoMessage's encode and read
            // never ask for it.
            final Object[] objects = {"", "", "", "", zzc.INSTANCE, "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", com.google.android.gms.internal.dtdi.zzr.INSTANCE};
            return ProtoMessage.messageTable(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        // Every LogEvent reports itself initialized; no field is checked.
        return (byte) 1;
    }

    public static LogEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParentCorrelationId(final LogEvent message, final ByteString value) {
        // The bit is set even for an empty value, which encode still leaves out, so only hasBits
        // records it.
        message.hasBits |= 0x10;
        message.parentCorrelationId = value;
    }

    public static void setCorrelationId(final LogEvent message, final ByteString value) {
        message.hasBits |= 0x20;
        message.correlationId = value;
    }

    public static void setEphemeralDeviceId(final LogEvent message, final ByteString value) {
        message.hasBits |= 0x40;
        message.ephemeralDeviceId = value;
    }

    public static void setRegenerated(final LogEvent message, final boolean value) {
        message.hasBits |= 0x80;
        message.regenerated = value;
    }

    public static void setClientPackageBuildType(final LogEvent message, final int value) {
        // Stores the argument minus one: 1 stores 0, which encode leaves out, and 3 stores 2.
        // setUserType follows the same rule with bit 0x8.
        message.clientPackageBuildType = value - 1;
        message.hasBits |= 0x4;
    }

    public static void setUserType(final LogEvent message, final int value) {
        message.userType = value - 1;
        message.hasBits |= 0x8;
    }
}
