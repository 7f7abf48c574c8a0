/*
 * Builds the overlay a PlayScreen puts in its scenes field once every ring is collected, with a
 * next button and a replay button under the won image. Each button disposes the finished
 * PlayScreen and then this overlay. Next sends the game to the following level or to WaitScreen,
 * and replay rebuilds the same level.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;
import com.solranex.permainanbouncetales.Screens.WaitScreen;

public class WinMenu extends Scenes {
    public WinMenu(Bounce game, final PlayScreen screen) {
        super(game, screen);

        Image nextButton = getImage("next.png");
        nextButton.setSize(SIZE_UP, SIZE_UP);
        nextButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The level is read before screen.dispose(). From level 3 this gives 4, which is
                // saved as progress and loaded if it does not pass Bounce.AllLevel; a higher
                // number shows WaitScreen instead.
                int level = screen.level + 1;
                screen.dispose();
                Bounce.showAds();
                if (level <= Bounce.AllLevel) {
                    game.updatePrefs.updateLevel(level);
                    game.setScreen(new PlayScreen(game, level));
                } else {
                    game.setScreen(new WaitScreen(game));
                }
                dispose();
            }
        });

        Image restartButton = getImage("replay.png");
        restartButton.setSize(SIZE_UP, SIZE_UP);
        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The PlayScreen constructor resets the ring list and sets lives to 3, so the
                // level starts fresh.
                int level = screen.level;
                screen.dispose();
                game.setScreen(new PlayScreen(game, level));
                dispose();
            }
        });
        table.clear();
        table.add(getImage("won.png"));
        table.row();
        table.add(nextButton).size(nextButton.getWidth(), nextButton.getHeight()).pad(4);
        table.row();
        table.add(restartButton).size(restartButton.getWidth(), restartButton.getHeight()).pad(4);

        stage.addActor(table);
    }
}
