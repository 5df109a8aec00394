// Stand-in for KitLocate's SettingKey (the SDK's class is not in the first commit): the numbered
// preference entries (SettingKey.Entry, SettingKey.Entry.ListEntry) that KLConstants declares.
package com.kl.kitlocate;

import java.util.ArrayList;

/**
 * Holder of the preference entry types.
 */
final class SettingKey {

    private SettingKey() {
    }

    /**
     * A preference entry: its value is kept under "p" + id in the preferences file, the default
     * applies while none is stored. Entry ids and Setting ids overlap, the prefixes keep them apart.
     */
    static class Entry<T> implements KLPrefKey {

        private final int id;
        private final T defaultValue;

        Entry(int id, T defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        /**
         * @param kept true for entries that stay when KitLocate is shut (not read here)
         */
        Entry(int id, T defaultValue, boolean kept) {
            this(id, defaultValue);
        }

        int getId() {
            return id;
        }

        T getDefaultValue() {
            return defaultValue;
        }

        T getDefault() {
            return defaultValue;
        }

        /**
         * @return the same entry (same id, so the same stored value) with another default
         */
        Entry<T> withDefault(T newDefault) {
            return new Entry<T>(id, newDefault);
        }

        @Override
        public String getKey() {
            return "p" + id;
        }

        /**
         * An entry holding a list; its default is an empty list.
         */
        static class ListEntry<E> extends Entry<ArrayList<E>> {

            ListEntry(int id) {
                this(id, false);
            }

            ListEntry(int id, boolean kept) {
                super(id, new ArrayList<E>(), kept);
            }
        }
    }
}
