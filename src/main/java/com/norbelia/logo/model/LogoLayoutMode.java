/*
 * Arrangements for placing a logo's symbol and text, each stored as a string key. getKey() gives
 * that key and Companion.fromKey() maps a stored string back by scanning getEntries() in order,
 * returning the first constant whose key equals the input.
 */
package com.norbelia.logo.model;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum LogoLayoutMode {
    EMBLEM("emblem"),
    HORIZONTAL("horizontal"),
    MONOGRAM("monogram");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    LogoLayoutMode(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    /** Companion.fromKey as a static method, so Kotlin callers can write LogoLayoutMode.fromKey(raw). */
    public static LogoLayoutMode fromKey(String raw) {
        return Companion.fromKey(raw);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // Forwards to the private constructor; the marker is ignored and the static Companion
            // field supplies null for it.
            this();
        }

        private Companion() {
        }

        // Unknown keys fall back to EMBLEM
        public final LogoLayoutMode fromKey(String raw) {
            LogoLayoutMode logoLayoutMode;
            Iterator it = LogoLayoutMode.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    logoLayoutMode = null;
                    // Leaving the loop with null signals that no key matched.
                    break;
                }
                logoLayoutMode = (LogoLayoutMode) it.next();
                // Keys are compared one entry at a time; "horizontal" matches HORIZONTAL on the
                // second check and returns at once.
                if (Intrinsics.areEqual(logoLayoutMode.getKey(), raw)) {
                    break;
                }
            }
            LogoLayoutMode match = logoLayoutMode;
            // A miss maps to EMBLEM, the first declared mode, so stored values from an unknown key
            // read back as the emblem layout.
            return match == null ? LogoLayoutMode.EMBLEM : match;
        }
    }
}
