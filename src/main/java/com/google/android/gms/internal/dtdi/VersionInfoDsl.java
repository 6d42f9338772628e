/*
 * Gives setter-style access to one VersionInfoBuilder; each call goes straight to it, so setters
 * and built messages follow its copy-on-write rules.
 */
package com.google.android.gms.internal.dtdi;

/**
 * Setter view of a VersionInfoBuilder.
 */
public final class VersionInfoDsl {
    private final VersionInfoBuilder builder;

    VersionInfoDsl(VersionInfoBuilder builder) {
        this.builder = builder;
    }

    public final void setVersionCode(int versionCode) {
        this.builder.setVersionCode(versionCode);
    }

    public final void setVersionNumber(long versionNumber) {
        this.builder.setVersionNumber(versionNumber);
    }

    public final void setDtdiSdkVersion(String sdkVersion) {
        this.builder.setDtdiSdkVersion(sdkVersion);
    }

    /**
     * Marks the builder as built, so the next setter here works on a copy.
     */
    public final VersionInfo build() {
        return (VersionInfo) this.builder.build();
    }
}
