/*
 * Outline shapes a logo can sit in, from NONE to BADGE, each linked to a string key used when
 * stored. getKey() returns that key and Companion.fromKey() restores a constant by scanning
 * getEntries() in declaration order until a key equals the input string.
 */
package com.norbelia.logo.model;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum LogoShapeType {
    NONE("none"),
    CIRCLE("circle"),
    SQUARE("square"),
    SHIELD("shield"),
    HEXAGON("hexagon"),
    RING("ring"),
    BADGE("badge");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String key;

    LogoShapeType(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }

    /** Companion.fromKey as a static method, so Kotlin callers can write LogoShapeType.fromKey(raw). */
    public static LogoShapeType fromKey(String raw) {
        return Companion.fromKey(raw);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // Ignores its marker parameter and calls the private constructor; the static Companion
            // field creates the only instance shown, passing null.
            this();
        }

        private Companion() {
        }

        // Unknown keys fall back to HEXAGON
        public final LogoShapeType fromKey(String raw) {
            LogoShapeType logoShapeType;
            Iterator it = LogoShapeType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Null records that all seven entries were checked without a match.
                    logoShapeType = null;
                    break;
                }
                logoShapeType = (LogoShapeType) it.next();
                // The scan returns on the first equal key, e.g. "shield" matches SHIELD on the
                // fourth check.
                if (Intrinsics.areEqual(logoShapeType.getKey(), raw)) {
                    break;
                }
            }
            LogoShapeType match = logoShapeType;
            // The fallback is HEXAGON, not the first entry NONE, so an unknown key never yields
            // the no-shape option.
            return match == null ? LogoShapeType.HEXAGON : match;
        }
    }
}
