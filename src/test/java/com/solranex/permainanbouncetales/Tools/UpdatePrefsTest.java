/*
 * Checks that saving a level can only raise it: a lower level leaves both the preferences and
 * Bounce.level_now at 3, and a new UpdatePrefs reads the same stored 3.
 */
package com.solranex.permainanbouncetales.Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.GdxTest;
import org.junit.jupiter.api.Test;

class UpdatePrefsTest extends GdxTest {

    @Test
    void savedLevelOnlyRises() {
        UpdatePrefs prefs = startGame().updatePrefs;
        assertEquals(1, Bounce.level_now);

        prefs.updateLevel(3);
        assertEquals(3, prefs.getLevel());
        assertEquals(3, Bounce.level_now);

        // 2 is below the stored 3, so nothing changes.
        prefs.updateLevel(2);
        assertEquals(3, prefs.getLevel());
        assertEquals(3, Bounce.level_now);

        assertEquals(3, new UpdatePrefs().getLevel());
    }
}
