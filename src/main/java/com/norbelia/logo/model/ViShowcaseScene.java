/*
 * Fixed set of showcase scenes; getEntries() exposes them as an EnumEntries list built once from
 * values() in declaration order.
 */
package com.norbelia.logo.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViShowcaseScene {
    BUSINESS_CARD,
    STOREFRONT,
    APP_ICON,
    SOCIAL_BANNER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
