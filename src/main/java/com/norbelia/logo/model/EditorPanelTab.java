/*
 * Fixed set of editor panel tabs; getEntries() returns an EnumEntries list built once from
 * values(), so it keeps declaration order from SYMBOL to BACKGROUND.
 */
package com.norbelia.logo.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditorPanelTab {
    SYMBOL,
    TEXT,
    PALETTE,
    SHAPE,
    BACKGROUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
