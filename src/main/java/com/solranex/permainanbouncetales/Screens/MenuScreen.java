/*
 * Main menu with a title and a row of settings, play and exit images. Each image has a touch
 * listener that shrinks it from SIZE_UP to SIZE_DOWN while pressed and restores it on release,
 * where its action runs. Play opens LevelScreen, settings opens SettingScreen, and exit closes the
 * app. Play and settings also dispose this screen.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.solranex.permainanbouncetales.Bounce;

public class MenuScreen extends Screens {

    public MenuScreen(final Bounce game) {
        super(game);
        final Image play = getImage("play.png");
        play.setSize(SIZE_UP, SIZE_UP);
        play.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                play.setSize(SIZE_DOWN, SIZE_DOWN);
                // Returning true claims the touch, which is what lets touchUp reach this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                play.setSize(SIZE_UP, SIZE_UP);
                // touchUp runs for the claimed pointer wherever it is lifted, so releasing off the
                // image still opens the level screen.
                myGame.setScreen(new LevelScreen(game));
                dispose();
            }
        });
        final Image setting = getImage("setting.png");
        setting.setSize(SIZE_UP, SIZE_UP);
        setting.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setting.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                setting.setSize(SIZE_UP, SIZE_UP);
                dispose();
                myGame.setScreen(new SettingScreen(myGame));
            }
        });
        final Image exit = getImage("exit.png");
        exit.setSize(SIZE_UP, SIZE_UP);
        exit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                exit.setSize(SIZE_UP, SIZE_UP);
                Gdx.app.exit();

            }
        });
        // The title sits in the top table at a fixed 410 by 80. In table1, the empty cells between
        // the three buttons act as spacers, and each button cell takes the image's size as set
        // above, 50 by 50.
        table.add(getImage("title.png")).expandX().center().size(410, 80);
        table1.add(setting).expandX().size(setting.getWidth(), setting.getHeight());
        table1.add();
        table1.add(play).expandX().size(play.getWidth(), play.getHeight());
        table1.add();
        table1.add(exit).expandX().size(exit.getWidth(), exit.getHeight());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
