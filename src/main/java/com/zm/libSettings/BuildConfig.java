package com.zm.libSettings;

public final class BuildConfig {
    /**
     * When this build was made (ms since the epoch).
     */
    public static final long BUILD_TIME = 1_765_000_000_000L;
}
