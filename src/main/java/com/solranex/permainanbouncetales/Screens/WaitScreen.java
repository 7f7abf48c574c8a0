/*
 * Reached from WinMenu when the next level number passes Bounce.AllLevel, it shows a message with
 * Replay and Home buttons. Replay starts again from level 1, Home returns to MenuScreen, and
 * either one disposes this screen.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.MyAssets.Assets;

public class WaitScreen extends Screens {
    public WaitScreen(Bounce game) {
        super(game);

        TextButton replay = new TextButton("Replay",Assets.skin);
        replay.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                myGame.setScreen(new PlayScreen(game, 1));
                dispose();
            }
        });
        TextButton home = new TextButton("Home", Assets.skin);
        home.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                dispose();
                myGame.setScreen(new MenuScreen(game));
            }
        });

        table.add(new Label("Game under development wait for more level coming soon", Assets.skin, "stext")).expandX().center();
        // expandY gives each button's row the spare height, which spreads the two stacked buttons
        // vertically in the centre table.
        table1.add(replay).expandY();
        table1.row();
        table1.add(home).expandY();
    }
}
