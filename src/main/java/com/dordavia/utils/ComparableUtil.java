package com.dordavia.utils;

import java.util.List;

/**
 * Null-safe comparisons used by the entities' equals methods.
 */
public class ComparableUtil {

    /**
     * True when both lists are null, or both have the same size and equal elements in the same
     * order. Elements are compared with equals; two null elements are equal.
     */
    public static <T> boolean isEqual(List<T> first, List<T> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            T a = first.get(i);
            T b = second.get(i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
