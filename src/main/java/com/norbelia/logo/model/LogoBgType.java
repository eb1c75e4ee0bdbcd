/*
 * Background kinds for a logo, each tied to a string key so a choice can be stored as text and
 * read back. getKey() gives the stored form and Companion.fromKey() turns a stored string back
 * into a constant by a linear scan over getEntries() in declaration order.
 */
package com.norbelia.logo.model;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum LogoBgType {
    TRANSPARENT("transparent"),
    SOLID("solid"),
    GRADIENT("gradient");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    LogoBgType(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    /** Companion.fromKey as a static method, so Kotlin callers can write LogoBgType.fromKey(raw). */
    public static LogoBgType fromKey(String raw) {
        return Companion.fromKey(raw);
    }

    public static final class Companion {
        /**
         * Public constructor ignores its marker argument and delegates to the private one; the
         * static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Unknown keys fall back to SOLID
        public final LogoBgType fromKey(String raw) {
            LogoBgType logoBgType;
            Iterator it = LogoBgType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Null here means the scan ran off the end without a match.
                    logoBgType = null;
                    break;
                }
                logoBgType = (LogoBgType) it.next();
                // The first entry whose key equals raw ends the scan, e.g. "gradient" stops at
                // GRADIENT on the third check.
                if (Intrinsics.areEqual(logoBgType.getKey(), raw)) {
                    break;
                }
            }
            LogoBgType match = logoBgType;
            // The default is SOLID rather than the first entry, so an unknown key never yields
            // TRANSPARENT.
            return match == null ? LogoBgType.SOLID : match;
        }
    }
}
