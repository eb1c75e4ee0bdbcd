/*
 * Checks that each logo enum's fromKey maps every constant's key back to that constant. It also
 * checks what fromKey returns for keys it does not know: a differently cased name, null, an empty
 * string and an unknown shape each fall back to that enum's fixed default.
 */
package com.norbelia.logo.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogoEnumKeysTest {
    @Test
    public void fromKeyMapsEveryKeyAndFallsBackAsDocumented() {
        for (LogoBgType t : LogoBgType.values()) assertEquals(t, LogoBgType.Companion.fromKey(t.getKey()));
        for (LogoFontStyle t : LogoFontStyle.values()) assertEquals(t, LogoFontStyle.Companion.fromKey(t.getKey()));
        for (LogoLayoutMode t : LogoLayoutMode.values()) assertEquals(t, LogoLayoutMode.Companion.fromKey(t.getKey()));
        for (LogoShapeType t : LogoShapeType.values()) assertEquals(t, LogoShapeType.Companion.fromKey(t.getKey()));
        // Unknown input never throws; it yields the enum's fallback, which is SOLID, SANS, EMBLEM
        // and HEXAGON in these four cases.
        assertEquals(LogoBgType.SOLID, LogoBgType.Companion.fromKey("Gradient"));
        assertEquals(LogoFontStyle.SANS, LogoFontStyle.Companion.fromKey(null));
        assertEquals(LogoLayoutMode.EMBLEM, LogoLayoutMode.Companion.fromKey(""));
        assertEquals(LogoShapeType.HEXAGON, LogoShapeType.Companion.fromKey("octagon"));
        // This pins the order of EditorPanelTab, with BACKGROUND at index four, so reordering the
        // entries breaks this assertion.
        assertEquals(EditorPanelTab.BACKGROUND, EditorPanelTab.getEntries().get(4));
    }
}
