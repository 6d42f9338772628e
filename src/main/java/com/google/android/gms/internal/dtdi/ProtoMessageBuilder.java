package com.google.android.gms.internal.dtdi;

/**
 * Builder of a message. Setters write into instance; once build has handed it out, the next setter
 * copies it first (copyOnWrite), so a built message never changes.
 */
public abstract class ProtoMessageBuilder {
    protected ProtoMessage instance;
    protected boolean isBuilt;

    protected ProtoMessageBuilder(ProtoMessage defaultInstance) {
        this.instance = (ProtoMessage) defaultInstance.dispatch(4, null, null);
    }

    protected final void copyOnWrite() {
        ProtoMessage copy = (ProtoMessage) this.instance.dispatch(4, null, null);
        ProtoMessage.copyFields(this.instance, copy);
        this.instance = copy;
    }

    public final ProtoMessage build() {
        this.isBuilt = true;
        return this.instance;
    }
}
