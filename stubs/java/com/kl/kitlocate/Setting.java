// Stand-in for KitLocate's Setting (the SDK's class is not in the first commit): a setting that the
// KitLocate server may send, with its numbered id and the default that applies until it does.
package com.kl.kitlocate;

/**
 * A server setting: its value is kept under "s" + id in the preferences file, the default applies
 * while none is stored.
 */
class Setting<T> implements KLPrefKey {

    private final int id;
    private final T defaultValue;

    Setting(int id, T defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    int getId() {
        return id;
    }

    T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getKey() {
        return "s" + id;
    }
}
