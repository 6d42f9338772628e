/*
 * Fluent builder for LogEvent. Each setter first checks isBuilt, runs copyOnWrite and clears the
 * flag when it is set, then calls the matching static LogEvent setter on the builder's instance
 * and returns this for chaining. A setter throws NullPointerException wherever the LogEvent setter
 * refuses null.
 */
package com.google.android.gms.internal.dtdi;

public final class LogEventBuilder extends ProtoMessageBuilder implements MessageOrBuilder {
    /**
     * Private; LogEvent.dispatch(5) uses the public tag constructor instead, passing null.
     */
    private LogEventBuilder() {
        super(LogEvent.getDefaultInstance());
    }

    public final LogEventBuilder setBatteryInfo(BatteryInfo value) {
        // Clearing the flag right after copyOnWrite means a run of setters copies at most once
        // until isBuilt is set again.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // A null value throws here, after any copy step has already run.
        LogEvent.setBatteryInfo((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setClientPackageName(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setClientPackageName((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setClientPackageVersion(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setClientPackageVersion((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setCorrelationId(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setCorrelationId((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setEphemeralDeviceId(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setEphemeralDeviceId((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setRegenerated(boolean value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setRegenerated((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setParentCorrelationId(ByteString value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setParentCorrelationId((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setVersionInfo(VersionInfo value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setVersionInfo((LogEvent) this.instance, value);
        return this;
    }

    /**
     * Passes the value unchanged; LogEvent stores it minus one.
     */
    public final LogEventBuilder setClientPackageBuildType(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setClientPackageBuildType((LogEvent) this.instance, value);
        return this;
    }

    public final LogEventBuilder setUserType(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LogEvent.setUserType((LogEvent) this.instance, value);
        return this;
    }

    /**
     * The tag is ignored; both constructors start from LogEvent.getDefaultInstance().
     */
    public LogEventBuilder(BuilderConstructorTag defaultBuilderParam) {
        super(LogEvent.getDefaultInstance());
    }
}
