/*
 * Shows a grid of numbered level buttons that fades in over one second. Buttons numbered up to
 * Bounce.level_now use the unlocked skin style and start that level when clicked; the rest use the
 * locked style and do nothing.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.MyAssets.Assets;

public class LevelScreen extends Screens {
    final int H = 48;
    final int W = 48;

    public LevelScreen(final Bounce game) {
        super(game);
        for(int i = 0; i <= 15; i++) {
            // Sixteen buttons, numbered 1 to 16; a row break before indices 0, 4, 8 and 12 gives
            // four rows of four.
            if (i%4 == 0) {
                table1.row();
            }
            if ((i + 1) <= Bounce.level_now) {
                table1.add(createButton(i + 1, "unlocked")).size(W, H).pad(4);
            } else {
                table1.add(createButton(i + 1, "locked")).size(W, H).pad(4);
            }
        }
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(1f)));
    }

    private TextButton createButton(final int nbr, String style) {
        TextButton button = new TextButton(nbr + "", Assets.skin, style);
        button.setSize(W, H);
        button.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // This is checked again when clicked, so a locked button stays inert even though
                // it has a listener.
                if (nbr <= Bounce.level_now) {
                    myGame.setScreen(new PlayScreen(myGame, nbr));
                }
            }
        });
        return button;
    }
}
