/*
 * Settings page with three skin checkboxes for music, sound and control, preset from
 * game.updatePrefs, and a return image. Toggling a box stores nothing. Only releasing the return
 * image writes all three values back, disposes this screen and opens MenuScreen.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.MyAssets.Assets;

public class SettingScreen extends Screens {

    public SettingScreen(final Bounce game) {
        super(game);

        CheckBox music = new CheckBox("", Assets.skin, "music");
        CheckBox sound = new CheckBox("", Assets.skin, "song");
        CheckBox control = new CheckBox("", Assets.skin, "controller");

        music.setChecked(game.updatePrefs.isMusicAllow());
        sound.setChecked(game.updatePrefs.isSoundAllow());
        control.setChecked(game.updatePrefs.isControlAllow());

        final Image returnButton = getImage("return.png");
        returnButton.setSize(SIZE_UP, SIZE_UP);
        returnButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                returnButton.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                returnButton.setSize(SIZE_UP, SIZE_UP);
                // PlayScreen reads the music and sound flags when it is constructed, and reads the
                // control flag on each input pass.
                game.updatePrefs.updateMusic(music.isChecked());
                game.updatePrefs.updateSound(sound.isChecked());
                game.updatePrefs.updateControl(control.isChecked());
                dispose();
                myGame.setScreen(new MenuScreen(myGame));
            }
        });
        // The title goes in the top table, the checkboxes share one centred row at 48 by 48, and
        // the return image sits in the bottom table.
        table.add(new Label("Settings", Assets.skin, "stitle")).center();
        table1.add(music).expandX().size(48, 48);
        table1.add(sound).expandX().size(48, 48);
        table1.add(control).expandX().size(48, 48);
        table2.add(returnButton).expandX().size(returnButton.getWidth(), returnButton.getHeight());
    }
}
