package com.dordavia.modules;

/**
 * Flags telling whether the application runs under system or unit tests.
 */
public class SywApplicationModuleSettings {

    /**
     * These are compile-time constants that javac inlines, so code reading them must be recompiled
     * after a change.
     */
    public static final boolean RUNNING_SYSTEM_TESTS = false;

    public static final boolean RUNNING_UNIT_TESTS = false;
}
