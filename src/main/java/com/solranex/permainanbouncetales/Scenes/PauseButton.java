/*
 * In-game overlay: builds the touch controller and the HUD on this scene's stage, gives the
 * controller to the play screen, and shows a pause button at the top right. Pressing the button
 * pauses the screen. Releasing it disposes this scene and replaces it with a PauseMenu.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class PauseButton extends Scenes {
    private Image pauseImg;
    private Hud hud;
    private Controller controller;

    public PauseButton(final Bounce game, final PlayScreen screen) {
        super(game, screen);
        controller = new Controller(stage, game.updatePrefs.isControlAllow());
        // Shares the controller with the play screen.
        screen.controller = controller;
        hud = new Hud(stage);

        //Pause button

        pauseImg = getImage("pause_button.png");
        pauseImg.setSize(SIZE_B_UP, SIZE_B_UP);

        pauseImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                screen.isPaused=true;
                pauseImg.setSize(SIZE_B_DOWN, SIZE_B_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pauseImg.setSize(SIZE_B_UP, SIZE_B_UP);
                // Disposal comes first. The PauseMenu constructor then makes its own stage the
                // input processor.
                dispose();
                screen.scenes = new PauseMenu(game, screen);
            }
        });
        table.top().right();
        table.clear();
        table.add(pauseImg).size(pauseImg.getWidth(), pauseImg.getHeight()).pad(4);

    }

    @Override
    public void dispose() {
        super.dispose();
        // Controller.dispose also disposes this scene's stage. The controller is disposed only
        // when isControlAllow is false.
        if(!game.updatePrefs.isControlAllow())controller.dispose();
    }
}
