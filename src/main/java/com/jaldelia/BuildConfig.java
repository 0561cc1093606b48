package com.jaldelia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
