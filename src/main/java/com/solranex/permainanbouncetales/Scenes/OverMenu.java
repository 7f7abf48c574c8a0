/*
 * Shows the lose image with a replay button over the play screen. Replay disposes the current
 * screen, requests an interstitial ad and starts a new PlayScreen at the same level.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class OverMenu extends Scenes {
    public OverMenu(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        // Marks the screen paused as soon as the menu is built.
        screen.isPaused = true;

        Image restartButton = getImage("replay.png");
        restartButton.setSize(SIZE_UP, SIZE_UP);

        restartButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The level is read before dispose, so the restart uses the same level.
                int level = screen.level;
                screen.dispose();
                Bounce.showAds();
                game.setScreen(new PlayScreen(game, level));
                dispose();

            }

        });

        table.clear();
        table.add(getImage("lose.png"));
        table.row();
        table.add(restartButton).size(restartButton.getWidth(), restartButton.getHeight());
        stage.addActor(table);

    }


}
