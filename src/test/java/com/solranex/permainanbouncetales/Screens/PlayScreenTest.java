/*
 * Checks how a level opens and plays. Level select must honour the unlocked level, and each of the
 * seven maps must build its rings, lives and start point. A sound must load the first time it
 * plays, and the keys, tilt and camera must move as expected. Levels open through PlayTest's menu
 * clicks and advance by the fixed 1/60 s frame, so movement is measured in counts of frames.
 */
package com.solranex.permainanbouncetales.Screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Ring;
import com.solranex.permainanbouncetales.Tools.UpdatePrefs;
import org.junit.jupiter.api.Test;

class PlayScreenTest extends PlayTest {

    @Test
    void levelSelectOpensOnlyUnlockedLevels() {
        startAtMenu();
        click(((MenuScreen) game.getScreen()).table1.getChildren().get(1));
        LevelScreen levels = (LevelScreen) game.getScreen();
        // A fresh preferences file unlocks only level 1, so clicking the second level leaves the
        // level screen where it is.
        click(levels.table1.getChildren().get(1));
        assertSame(levels, game.getScreen());
        click(levels.table1.getChildren().get(0));
        assertEquals(1, ((PlayScreen) game.getScreen()).level);
    }

    @Test
    void everyLevelBuildsFromItsMap() {
        // Each pass calls openLevel, which starts a new game from the loading screen.
        for (int n = 1; n <= 7; n++) {
            PlayScreen screen = openLevel(n);
            int rings = screen.getMap().getLayers().get("ring").getObjects().getCount();
            // Level 1 has two ring objects and every other level has one; the static Ring.rings
            // must hold exactly this level's rings.
            assertEquals(n == 1 ? 2 : 1, rings);
            assertEquals(rings, Ring.rings.size());
            assertEquals(rings, Hud.ringLeft);
            assertEquals(3, Hud.lifeLeft);
            // The start point is the remember rectangle with the player property: x, y + h / 3.
            assertEquals(new Vector2(110 / 60f, (137 + 62 / 3f) / 60f), screen.lastPos);
            // Map pixels are divided by 60: x 110 and y 137 + 62/3 ≈ 157.67 give about (1.83,
            // 2.63) in world units.
            assertEquals(screen.lastPos, screen.player.body.getPosition());
        }
    }

    @Test
    void aSoundLoadsWhenItIsFirstPlayed() {
        // Sound is switched on in preferences before the level opens, and screen.sound is expected
        // to be set by the first playSound.
        new UpdatePrefs().updateSound(true);
        PlayScreen screen = openLevel(1);
        screen.playSound("sound1");
        assertNotNull(screen.sound);
    }

    @Test
    void rightKeyRollsTheBallAndTheCameraStaysInsideTheMap() {
        PlayScreen screen = openLevel(1);
        // Thirty frames pass before the start x is read, and at that point the camera is pinned at
        // startX and startY.
        step(screen, 30);
        float x = screen.player.body.getPosition().x;
        assertEquals(screen.startX, screen.gameCam.position.x);
        assertEquals(screen.startY, screen.gameCam.position.y);

        // The right key is held as a keyDown on the scene's stage, and 80 frames must roll the
        // ball more than 5 world units.
        screen.scenes.stage.keyDown(Input.Keys.RIGHT);
        step(screen, 80);
        assertTrue(screen.player.body.getPosition().x > x + 5);
        assertTrue(screen.gameCam.position.x > screen.startX);
        screen.scenes.stage.keyUp(Input.Keys.RIGHT);

        // Placing the ball near the map's right end at 2200 px and stepping 200 frames lets the
        // camera settle on its right limit, width, with y still at startY.
        moveBallTo(screen, 2200, 160);
        step(screen, 200);
        assertEquals(screen.width, screen.gameCam.position.x);
        assertEquals(screen.startY, screen.gameCam.position.y);
    }

    @Test
    void upKeyJumpsOnlyFromRest() {
        PlayScreen screen = openLevel(1);
        step(screen, 30);
        // After settling, the vertical speed is exactly 0, which is the rest state the jump starts
        // from.
        assertEquals(0, screen.player.body.getLinearVelocity().y);
        screen.scenes.stage.keyDown(Input.Keys.UP);
        step(screen, 1);
        // One frame after UP the upward speed is above 10, and by the next frame it is already
        // lower, so UP adds no further push in the air.
        float up = screen.player.body.getLinearVelocity().y;
        assertTrue(up > 10);
        step(screen, 1);
        assertTrue(screen.player.body.getLinearVelocity().y < up);
    }

    @Test
    void tiltControlRollsByTheAccelerometerAlone() {
        // Tilt control is saved before the level opens, so the screen builds the tilt controller.
        new UpdatePrefs().updateControl(true);
        PlayScreen screen = openLevel(1);
        // The controller's table comes after the scene's own table on the stage.
        assertEquals(1, ((Table) screen.scenes.stage.getActors().get(1)).getChildren().size);
        step(screen, 30);
        float x = screen.player.body.getPosition().x;
        screen.scenes.stage.keyDown(Input.Keys.RIGHT);
        step(screen, 30);
        // With tilt on, holding the right key moves the ball by less than 0.01.
        assertEquals(x, screen.player.body.getPosition().x, 0.01f);

        Input input = Gdx.input;
        // A mocked Input that reports accelerometer y of 5 replaces Gdx.input, and finally puts
        // the real one back for later tests.
        Input tilted = mock(Input.class);
        when(tilted.getAccelerometerY()).thenReturn(5f);
        Gdx.input = tilted;
        try {
            step(screen, 30);
        } finally {
            Gdx.input = input;
        }
        assertTrue(screen.player.body.getPosition().x > x + 1);
    }
}
