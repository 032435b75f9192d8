package com.bytedance.bdtracker;

import java.util.List;

/**
 * List helpers of the builders, from the Wire runtime.
 */
public final class Internal {
    private Internal() {
    }

    /**
     * The list accepts adds; the builders collect repeated fields in it.
     */
    public static <T> List<T> newMutableList() {
        return com.squareup.wire.internal.Internal.newMutableList();
    }

    /** Throws NullPointerException when an element is null. */
    public static void checkElementsNotNull(List<?> list) {
        com.squareup.wire.internal.Internal.checkElementsNotNull(list);
    }
}
