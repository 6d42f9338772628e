package com.google.android.gms.internal.dtdi;

/**
 * Maps a ClientInfo build type (0 unknown, 1 debug, 2 prod) to the value
 * LogEventBuilder.setClientPackageBuildType takes: the message's build type number plus one. 0
 * means the build type has no mapping.
 */
public final class BuildTypeMapper {
    private BuildTypeMapper() {
    }

    public static int toLogBuildType(int buildType) {
        return buildType >= 0 && buildType <= 2 ? buildType + 1 : 0;
    }
}
