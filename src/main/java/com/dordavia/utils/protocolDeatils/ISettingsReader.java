/*
 * Typed reads of configuration values by resource id, each with a fallback default.
 */
package com.dordavia.utils.protocolDeatils;

public interface ISettingsReader {
    boolean readBoolean(int resId, boolean defaultValue);
    long readLong(int resId, long defaultValue);
    String readString(int resId, String defaultValue);
}
