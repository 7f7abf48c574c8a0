/*
 * Shows a full-screen splash image and moves to the menu once more than two seconds have passed
 * and myGame.mg reports it is updated.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.solranex.permainanbouncetales.Bounce;

public class LoadingScreen extends Screens {
    float timer = 0;

    public LoadingScreen(Bounce game) {
        super(game);
        Image playdream = getImage("playdream.png");
        playdream.setFillParent(true);
        stage.addActor(playdream);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        timer += delta;
        if (timer > 2 && myGame.mg.isUpdated()) {
            myGame.setScreen(new MenuScreen(myGame));
            // From here on, frames are drawn only on request, so one is requested to paint the
            // menu.
            Gdx.graphics.setContinuousRendering(false);
            Gdx.graphics.requestRendering();
            this.dispose();
        }
    }
}
