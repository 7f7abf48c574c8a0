/*
 * Plays level 1's tile objects one at a time: rings, the big ring's off image, the enemy, the
 * checkpoint, the extra life, the grow and shrink blocks, and water. Each test moves the ball onto
 * an object's map position with moveBallTo, then checks the hud counts, the respawn point, tile
 * cells or the ball's body. Rings and the extra life are touched a second time to show that they
 * count only once.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Screens.PlayScreen;
import com.solranex.permainanbouncetales.Screens.PlayTest;
import org.junit.jupiter.api.Test;

/**
 * The objects of level 1, touched by moving the ball onto them (map pixels, y up; the ball's
 * centre rests at 156 on the floor).
 */
class TileObjectsTest extends PlayTest {

    @Test
    void ringCountsOnce() {
        PlayScreen screen = openLevel(1);
        moveBallTo(screen, 336, 156);
        assertEquals(1, Hud.ringLeft);
        // Stepping, moving away to 420 and coming back gives the same ring a second contact, which
        // must not count.
        step(screen, 30);
        moveBallTo(screen, 420, 156);
        moveBallTo(screen, 336, 156);
        assertEquals(1, Hud.ringLeft);
    }

    @Test
    void bigRingTurnsOffAsABigRing() {
        PlayScreen screen = openLevel(1);
        moveBallTo(screen, 536, 156);
        // Index 1 of Ring.rings is the big ring at 536; its region and its flipSide must both take
        // the off region's height.
        Ring big = Ring.rings.get(1);
        TextureRegion off = game.mg.getAtlas("ring").findRegion("big_ring_off");
        assertEquals(off.getRegionX(), big.getRegionX());
        assertEquals(off.getRegionHeight(), big.getRegionHeight());
        assertEquals(off.getRegionHeight(), big.flipSide.getRegionHeight());
    }

    @Test
    void enemyCostsALifeAndRespawnsAtTheLastCheckpoint() {
        PlayScreen screen = openLevel(1);
        Vector2 start = screen.lastPos.cpy();
        moveBallTo(screen, 740, 156);
        assertEquals(2, Hud.lifeLeft);
        // Only x is compared, within 0.1 world units (6 px), against the start point.
        assertEquals(start.x, screen.player.body.getPosition().x, 0.1f);
    }

    @Test
    void checkpointMovesTheRespawnPointAndMarksItsCell() {
        PlayScreen screen = openLevel(1);
        // The checkpoint at 960 px sets lastPos to x 16 with the start height of about 2.63.
        moveBallTo(screen, 960, 160);
        assertEquals(new Vector2(960 / 60f, (137 + 62 / 3f) / 60f), screen.lastPos);
        // Cell (15, 2) of the graphique layer now shows tile 22.
        assertEquals(22, cell(screen, 15, 2).getTile().getId());
        // The enemy now respawns the ball at the checkpoint's x of 16 instead of the start.
        moveBallTo(screen, 740, 156);
        assertEquals(960 / 60f, screen.player.body.getPosition().x, 0.1f);
    }

    @Test
    void extraLifeCountsOnceAndEmptiesItsCell() {
        PlayScreen screen = openLevel(1);
        // The extra life raises lives from 3 to 4 and empties cell (18, 2); a second visit after
        // moving to 1250 adds nothing.
        moveBallTo(screen, 1160, 156);
        assertEquals(4, Hud.lifeLeft);
        assertNull(cell(screen, 18, 2).getTile());
        moveBallTo(screen, 1250, 156);
        moveBallTo(screen, 1160, 156);
        assertEquals(4, Hud.lifeLeft);
    }

    @Test
    void growBlockWaterAndShrinkBlock() {
        PlayScreen screen = openLevel(1);
        // The small ball in the water at (1705, 77) keeps a gravity scale of 2.7.
        moveBallTo(screen, 1705, 77);
        assertEquals(2.7f, screen.player.body.getGravityScale());

        // The grow block at 1360 raises the radius from 32/60 to 46/60 world units.
        moveBallTo(screen, 1360, 157);
        assertEquals(46 / 60f, radius(screen));
        moveBallTo(screen, 1705, 77);
        // The big ball in the water gets a negative scale of -0.4, so it is rising within 10
        // frames.
        assertEquals(-.4f, screen.player.body.getGravityScale());
        step(screen, 10);
        assertTrue(screen.player.body.getLinearVelocity().y > 0);
        // Above the water at y 400, the big ball's scale is 2.4.
        moveBallTo(screen, 1705, 400);
        assertEquals(2.4f, screen.player.body.getGravityScale());

        // The shrink block at 2020 returns the radius and scale to the small ball's 32/60 and 2.7.
        moveBallTo(screen, 2020, 171);
        assertEquals(32 / 60f, radius(screen));
        assertEquals(2.7f, screen.player.body.getGravityScale());
    }

    /**
     * Reads the radius of the body's first fixture in world units.
     */
    private static float radius(PlayScreen screen) {
        return screen.player.body.getFixtureList().get(0).getShape().getRadius();
    }
}
