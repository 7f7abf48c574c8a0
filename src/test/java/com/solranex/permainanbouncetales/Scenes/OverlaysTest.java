/*
 * Drives the pause, game over and win overlays through button clicks and fixed-step frames. The
 * tests check that a paused or lost game freezes the ball, that resume keeps lives, rings and
 * position, and that restart, replay, next and quit reach the expected screen, saved level and
 * number of ad requests. Each test opens a level through PlayTest and uses moveBallTo to touch the
 * enemy, rings or port. The button helper picks a child of the current overlay's table by index,
 * so every index here depends on the order in which that overlay adds its buttons.
 */
package com.solranex.permainanbouncetales.Scenes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.solranex.permainanbouncetales.Screens.MenuScreen;
import com.solranex.permainanbouncetales.Screens.PlayScreen;
import com.solranex.permainanbouncetales.Screens.PlayTest;
import com.solranex.permainanbouncetales.Screens.WaitScreen;
import org.junit.jupiter.api.Test;

/**
 * Pause, game over and win, on level 1 (enemy at 740, rings at 336 and 536, port from 2300) and on
 * level 7 (ring at 516, port from 900); map pixels, y up.
 */
class OverlaysTest extends PlayTest {

    /**
     * Index i is read from whichever overlay screen.scenes holds at the time, so the same index
     * names different buttons: 0 is pause on the play overlay but goes home on the pause menu.
     */
    private static Actor button(PlayScreen screen, int i) {
        return screen.scenes.table.getChildren().get(i);
    }

    /**
     * cpy takes a snapshot, so a saved position cannot change when the world steps later.
     */
    private static Vector2 ball(PlayScreen screen) {
        return screen.player.body.getPosition().cpy();
    }

    @Test
    void pauseStopsTheWorldAndResumeKeepsLivesRingsAndPosition() {
        // Touching the enemy drops lives from 3 to 2, and the ring at 336 drops rings from 2 to 1,
        // so resume has values to keep.
        PlayScreen screen = openLevel(1);
        moveBallTo(screen, 740, 156);
        moveBallTo(screen, 336, 156);
        screen.player.body.setLinearVelocity(3, 0);

        // The world already stops on touchDown, before touchUp swaps in the pause menu, even
        // though the ball has a speed of 3.
        touch(button(screen, 0), InputEvent.Type.touchDown);
        Vector2 at = ball(screen);
        step(screen, 10);
        assertEquals(at, ball(screen));
        touch(button(screen, 0), InputEvent.Type.touchUp);
        assertInstanceOf(PauseMenu.class, screen.scenes);
        step(screen, 10);
        assertEquals(at, ball(screen));

        // Button 1 of the pause menu resumes, and a single step afterwards moves the ball again.
        click(button(screen, 1));
        assertInstanceOf(PauseButton.class, screen.scenes);
        assertEquals(2, Hud.lifeLeft);
        assertEquals(1, Hud.ringLeft);
        assertEquals(at, ball(screen));
        step(screen, 1);
        assertNotEquals(at, ball(screen));
    }

    @Test
    void overlayStaysLetterboxedInAWiderWindow() {
        PlayScreen screen = openLevel(1);
        screen.resize(1054, 400);
        clearInvocations(Gdx.gl);
        step(screen, 1);
        // The left bar is (1054 - 680) / 2 = 187 pixels, so the play overlay uses the same fitted
        // viewport that the menu test checks.
        verify(Gdx.gl).glViewport(187, 0, 680, 400);
    }

    @Test
    void hudRefreshLoadsNoNewTextures() {
        // Losing a life and taking a ring both refresh the hud, and the managed texture count must
        // not grow while they do.
        PlayScreen screen = openLevel(1);
        int textures = Texture.getNumManagedTextures();
        moveBallTo(screen, 336, 156);
        moveBallTo(screen, 740, 156);
        assertEquals(1, Hud.ringLeft);
        assertEquals(2, Hud.lifeLeft);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    void pauseMenuRestartsTheLevelAfreshOrQuits() {
        PlayScreen screen = openLevel(1);
        moveBallTo(screen, 740, 156);
        moveBallTo(screen, 336, 156);
        click(button(screen, 0));
        // Restart is button 2 of the pause menu: it builds a new PlayScreen with 3 lives and both
        // rings, and asks for no ad.
        click(button(screen, 2));
        PlayScreen again = (PlayScreen) game.getScreen();
        assertNotSame(screen, again);
        assertEquals(1, again.level);
        assertEquals(3, Hud.lifeLeft);
        assertEquals(2, Hud.ringLeft);
        assertEquals(0, adsAsked);

        // Pausing the new screen and then pressing button 0 of the pause menu returns to the menu.
        click(button(again, 0));
        click(button(again, 0));
        assertInstanceOf(MenuScreen.class, game.getScreen());
    }

    @Test
    void lastLifeOpensGameOverAndReplayRebuildsTheLevel() {
        PlayScreen screen = openLevel(1);
        // Each respawn puts the ball back at the start, so moving it onto the enemy again costs
        // one more life, and three touches use up all three.
        for (int i = 0; i < 3; i++) {
            moveBallTo(screen, 740, 156);
        }
        assertInstanceOf(OverMenu.class, screen.scenes);
        // The speed is set after game over to show that the world stays frozen under the game over
        // overlay.
        screen.player.body.setLinearVelocity(3, 0);
        Vector2 at = ball(screen);
        step(screen, 10);
        assertEquals(at, ball(screen));

        // Replay is button 1: it asks for one interstitial and then rebuilds level 1 with full
        // lives.
        click(button(screen, 1));
        assertEquals(1, adsAsked);
        PlayScreen again = (PlayScreen) game.getScreen();
        assertNotSame(screen, again);
        assertEquals(1, again.level);
        assertEquals(3, Hud.lifeLeft);
    }

    @Test
    void portWinsOnlyWithAllRingsAndNextStoresTheProgress() {
        PlayScreen screen = openLevel(1);
        // Reaching the port with both rings still uncollected leaves the play overlay in place.
        moveBallTo(screen, 2270, 156);
        assertInstanceOf(PauseButton.class, screen.scenes);
        moveBallTo(screen, 336, 156);
        moveBallTo(screen, 536, 156);
        moveBallTo(screen, 2270, 156);
        assertInstanceOf(WinMenu.class, screen.scenes);

        // Next is button 1: it asks for one ad, raises the saved level from 1 to 2 and opens level
        // 2.
        click(button(screen, 1));
        assertEquals(1, adsAsked);
        assertEquals(2, game.updatePrefs.getLevel());
        assertEquals(2, ((PlayScreen) game.getScreen()).level);
    }

    @Test
    void winReplaysTheLevelAndNextAfterTheLastOneWaits() {
        PlayScreen screen = openLevel(7);
        moveBallTo(screen, 516, 156);
        moveBallTo(screen, 870, 156);
        // Button 2 of the win menu replays level 7 on a new screen without an ad, since the count
        // is only 1 after the later next click.
        click(button(screen, 2));
        PlayScreen again = (PlayScreen) game.getScreen();
        assertNotSame(screen, again);
        assertEquals(7, again.level);

        moveBallTo(again, 516, 156);
        moveBallTo(again, 870, 156);
        // Next after level 7 opens WaitScreen, and the saved level stays at 7.
        click(button(again, 1));
        assertEquals(1, adsAsked);
        assertInstanceOf(WaitScreen.class, game.getScreen());
        assertEquals(7, game.updatePrefs.getLevel());
    }
}
