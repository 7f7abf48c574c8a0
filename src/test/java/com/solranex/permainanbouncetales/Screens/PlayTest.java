package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.solranex.permainanbouncetales.GdxTest;

/**
 * Test base for play: opens a level through the menu and the level select, as a player does, and
 * steps its frames.
 */
public abstract class PlayTest extends GdxTest {
    public static final float FRAME = 1 / 60f;

    protected PlayScreen openLevel(int n) {
        startAtMenu();
        game.updatePrefs.updateLevel(n);
        click(((MenuScreen) game.getScreen()).table1.getChildren().get(1));
        click(((LevelScreen) game.getScreen()).table1.getChildren().get(n - 1));
        return (PlayScreen) game.getScreen();
    }

    protected static void step(PlayScreen screen, int frames) {
        for (int i = 0; i < frames; i++) {
            screen.render(FRAME);
        }
    }

    /** Puts the ball at rest at (x, y) in map pixels and steps a few frames. */
    protected static void moveBallTo(PlayScreen screen, float x, float y) {
        screen.player.body.setTransform(x / 60f, y / 60f, 0);
        screen.player.body.setLinearVelocity(0, 0);
        screen.player.body.setAwake(true);
        step(screen, 3);
    }

    protected static TiledMapTileLayer.Cell cell(PlayScreen screen, int col, int row) {
        return ((TiledMapTileLayer) screen.getMap().getLayers().get("graphique")).getCell(col, row);
    }
}
