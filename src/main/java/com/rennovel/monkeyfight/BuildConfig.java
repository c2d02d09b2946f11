package com.rennovel.monkeyfight;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
