/*
 * Pause overlay with quit, resume and restart buttons in one row. Building it pauses the music and
 * marks the screen paused. Resume unpauses, restarts the music and swaps back to a new PauseButton
 * scene. Restart rebuilds the PlayScreen at the same level, and quit disposes the screen and opens
 * the menu. Each handler disposes this scene last, after its replacement is in place.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.MenuScreen;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class PauseMenu extends Scenes {
    public PauseMenu(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        screen.pauseMusic();
        screen.isPaused=true;

        Image resumeButton = getImage("play.png");
        resumeButton.setSize(SIZE_DOWN, SIZE_DOWN);

        resumeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                screen.isPaused=false;
                screen.playMusic();
                // A new PauseButton builds a new Controller and Hud. Hud keeps lifeLeft and
                // ringLeft and sets timeInt back to 0.
                screen.scenes = new PauseButton(game,screen);
                dispose();
            }
        });

        Image restartButton = getImage("replay.png");
        restartButton.setSize(SIZE_DOWN, SIZE_DOWN);

        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The level is read before screen.dispose, so the new PlayScreen gets the same
                // level. Unlike the lose menu, this restart shows no ad.
                int level = screen.level;
                screen.dispose();
                game.setScreen(new PlayScreen(game, level));
                dispose();

            }

        });
        Image quitButton = getImage("return.png");
        quitButton.setSize(SIZE_DOWN, SIZE_DOWN);
        quitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                screen.dispose();
                game.setScreen(new MenuScreen(game));
                dispose();
            }
        });

        // The base constructor already added the table to the stage, so clearing and refilling it
        // is enough.
        table.clear();
        // expandX on each cell spreads the three buttons evenly across the width.
        table.add(quitButton).expandX().size(quitButton.getWidth(), quitButton.getHeight());
        table.add(resumeButton).expandX().size(resumeButton.getWidth(), resumeButton.getHeight());
        table.add(restartButton).expandX().size(restartButton.getWidth(), restartButton.getHeight());
    }

}
