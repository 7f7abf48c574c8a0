/*
 * Checks the screens around play. Loading must hand over to the menu after its delay, and the menu
 * buttons must open settings and level select. The menu must letterbox in a wide window, settings
 * must save the check boxes on leaving, and the wait screen must lead to level 1 or home. Screens
 * are driven by rendering them with chosen deltas and by firing touches at children of their
 * tables.
 */
package com.solranex.permainanbouncetales.Screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.solranex.permainanbouncetales.GdxTest;
import com.solranex.permainanbouncetales.Tools.UpdatePrefs;
import org.junit.jupiter.api.Test;

class ScreensTest extends GdxTest {

    @Test
    void startShowsLoadingThenMenu() {
        startGame();
        assertInstanceOf(LoadingScreen.class, game.getScreen());
        // One second is not enough; the extra 1.1 s, 2.1 s in all, moves on to the menu, the same
        // total that startAtMenu renders in one call.
        game.getScreen().render(1f);
        assertInstanceOf(LoadingScreen.class, game.getScreen());
        game.getScreen().render(1.1f);
        assertInstanceOf(MenuScreen.class, game.getScreen());
    }

    @Test
    void menuOpensSettingsAndLevels() {
        startAtMenu();
        MenuScreen menu = (MenuScreen) game.getScreen();
        // Row: setting, play, exit.
        touch(menu.table1.getChildren().get(0), InputEvent.Type.touchDown);
        // A touchDown alone keeps the menu, and the switch to settings comes only with touchUp.
        assertInstanceOf(MenuScreen.class, game.getScreen());
        touch(menu.table1.getChildren().get(0), InputEvent.Type.touchUp);
        assertInstanceOf(SettingScreen.class, game.getScreen());

        // A second start gives a new menu on which to try the play button.
        startAtMenu();
        click(((MenuScreen) game.getScreen()).table1.getChildren().get(1));
        assertInstanceOf(LevelScreen.class, game.getScreen());
    }

    @Test
    void menuStaysLetterboxedInAWiderWindow() {
        startAtMenu();
        game.resize(1054, 400);
        // Calls from earlier frames are cleared so that verify sees only this frame's viewport
        // call.
        clearInvocations(Gdx.gl);
        game.render();
        // 527 x 310 scaled by 400 / 310 is 680 x 400, centred in 1054.
        verify(Gdx.gl).glViewport(187, 0, 680, 400);
    }

    private SettingScreen openSettings() {
        startAtMenu();
        click(((MenuScreen) game.getScreen()).table1.getChildren().get(0));
        return (SettingScreen) game.getScreen();
    }

    private CheckBox box(SettingScreen screen, int i) {
        return (CheckBox) screen.table1.getChildren().get(i);
    }

    @Test
    void settingsStoreTheCheckBoxesOnReturn() {
        // Sound is saved as on first, so box 1 (sound) starts checked, while box 0 (music) and box
        // 2 (control) start unchecked on a fresh file.
        new UpdatePrefs().updateSound(true);
        SettingScreen screen = openSettings();
        assertFalse(box(screen, 0).isChecked());
        assertTrue(box(screen, 1).isChecked());
        assertFalse(box(screen, 2).isChecked());

        // Each click flips a box, leaving music on, sound off and control on.
        click(box(screen, 0));
        click(box(screen, 1));
        click(box(screen, 2));
        // The first button of table2 returns to the menu, and the three values are read back from
        // a new UpdatePrefs after it.
        click(screen.table2.getChildren().get(0));
        assertInstanceOf(MenuScreen.class, game.getScreen());
        UpdatePrefs prefs = new UpdatePrefs();
        assertTrue(prefs.isMusicAllow());
        assertFalse(prefs.isSoundAllow());
        assertTrue(prefs.isControlAllow());

        // Reopening and leaving without clicks must keep the saved values, so the boxes must start
        // from what preferences hold.
        screen = openSettings();
        click(screen.table2.getChildren().get(0));
        prefs = new UpdatePrefs();
        assertTrue(prefs.isMusicAllow());
        assertFalse(prefs.isSoundAllow());
        assertTrue(prefs.isControlAllow());
    }

    @Test
    void waitScreenReplaysLevelOneOrGoesHome() {
        startAtMenu();
        // WaitScreen is built directly rather than reached by finishing level 7.
        WaitScreen wait = new WaitScreen(game);
        game.setScreen(wait);
        click(wait.table1.getChildren().get(1));
        assertInstanceOf(MenuScreen.class, game.getScreen());

        wait = new WaitScreen(game);
        game.setScreen(wait);
        // Button 1 went home; button 0 starts level 1.
        click(wait.table1.getChildren().get(0));
        assertEquals(1, ((PlayScreen) game.getScreen()).level);
    }
}
