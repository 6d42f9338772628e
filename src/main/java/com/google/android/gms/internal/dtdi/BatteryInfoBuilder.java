/*
 * Builder that edits a BatteryInfo through the message's static setters and returns itself so
 * calls can be chained.
 */
package com.google.android.gms.internal.dtdi;

public final class BatteryInfoBuilder extends ProtoMessageBuilder implements MessageOrBuilder {
    public BatteryInfoBuilder(BuilderConstructorTag marker) {
        super(BatteryInfo.getDefaultInstance());
    }

    public final BatteryInfoBuilder setCapacity(int capacity) {
        // Once the builder has built, copyOnWrite runs and the flag is reset before the setter
        // writes to instance.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        BatteryInfo.setCapacity((BatteryInfo) this.instance, capacity);
        return this;
    }

    public final BatteryInfoBuilder setCharging(boolean charging) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        BatteryInfo.setCharging((BatteryInfo) this.instance, charging);
        return this;
    }
}
