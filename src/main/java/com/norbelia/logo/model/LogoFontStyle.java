/*
 * Font styles a logo's text can use, each paired with a string key for storage. getKey() writes
 * the stored form and Companion.fromKey() reads it back by walking getEntries() in declaration
 * order and returning the first constant whose key matches.
 */
package com.norbelia.logo.model;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum LogoFontStyle {
    SANS("sans"),
    SERIF("serif"),
    MONO("mono"),
    LIGHT("light");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    LogoFontStyle(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    /** Companion.fromKey as a static method, so Kotlin callers can write LogoFontStyle.fromKey(raw). */
    public static LogoFontStyle fromKey(String raw) {
        return Companion.fromKey(raw);
    }

    public static final class Companion {
        /**
         * The marker argument is unused; this constructor only forwards to the private one, and
         * the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Unknown keys fall back to SANS
        public final LogoFontStyle fromKey(String raw) {
            LogoFontStyle logoFontStyle;
            Iterator it = LogoFontStyle.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached only when every entry was checked and none matched.
                    logoFontStyle = null;
                    break;
                }
                logoFontStyle = (LogoFontStyle) it.next();
                // Matching stops at the first equal key, e.g. "mono" ends on the third entry,
                // MONO.
                if (Intrinsics.areEqual(logoFontStyle.getKey(), raw)) {
                    break;
                }
            }
            LogoFontStyle match = logoFontStyle;
            // SANS is also the first entry, so a miss yields the same constant as an empty enum
            // scan would start from.
            return match == null ? LogoFontStyle.SANS : match;
        }
    }
}
