/*
 * Fluent builder for VersionInfo whose setters keep already built messages unchanged; the marker
 * argument is ignored.
 */
package com.google.android.gms.internal.dtdi;

public final class VersionInfoBuilder extends ProtoMessageBuilder implements MessageOrBuilder {
    public VersionInfoBuilder(BuilderConstructorTag marker) {
        super(VersionInfo.getDefaultInstance());
    }

    /**
     * Example: setVersionCode(5), then build() returns m1 and sets isBuilt. A later
     * setVersionCode(6) copies m1 into a new instance, clears isBuilt and writes 6 there, so m1
     * keeps 5.
     */
    public final VersionInfoBuilder setVersionCode(int versionCode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        VersionInfo.setVersionCode((VersionInfo) this.instance, versionCode);
        return this;
    }

    public final VersionInfoBuilder setVersionNumber(long versionNumber) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        VersionInfo.setVersionNumber((VersionInfo) this.instance, versionNumber);
        return this;
    }

    public final VersionInfoBuilder setDtdiSdkVersion(String sdkVersion) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        VersionInfo.setDtdiSdkVersion((VersionInfo) this.instance, sdkVersion);
        return this;
    }
}
