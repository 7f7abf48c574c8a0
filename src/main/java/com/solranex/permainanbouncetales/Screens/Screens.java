/*
 * Base for the menu-style screens. Each one builds a FitViewport stage over the game's shared
 * batch, makes it the input processor and puts the shared background image on it. It also provides
 * three full-stage tables, anchored top, centre and bottom, that subclasses fill in their
 * constructors. The tables join the stage in show(), so content added earlier still appears.
 * dispose releases the stage and every texture loaded through getImage.
 */
package com.solranex.permainanbouncetales.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.MyAssets.Assets;

import java.util.ArrayList;

public abstract class Screens implements Screen {
    protected Bounce myGame;

    protected Viewport viewport;
    protected Stage stage;
    protected Table table, table1, table2;
    // Textures made by getImage; Stage.dispose does not free them, so dispose does.
    private final ArrayList<Texture> textures = new ArrayList<>();

    protected final int SIZE_DOWN = 48;
    protected final int SIZE_UP = 50;

    public Screens(Bounce game) {

        myGame = game;
        viewport = new FitViewport(Bounce.V_WIDTH, Bounce.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, myGame.batch);
        //initialized input
        //use our stage to listen for event
        Gdx.input.setInputProcessor(stage);
        //initialized scene2d
        table = new Table().top().padTop(14);
        table1 = new Table().center().padTop(80).padBottom(80);
        table2 = new Table().bottom().padBottom(60);
        table.setFillParent(true);
        table1.setFillParent(true);
        table2.setFillParent(true);
        //clearing out
        table.clear();
        table1.clear();
        table2.clear();
        stage.clear();
        // Assets.background is one shared Image. Adding it to this stage takes it off any earlier
        // stage, so each new screen holds it.
        Image back = Assets.background;
        back.setFillParent(true);
        stage.addActor(back);

    }

    public Image getImage(String fileName) {
        Texture texture = new Texture(Gdx.files.internal("images/" + fileName));
        textures.add(texture);
        return new Image(texture);
    }

    @Override
    public void show() {
        stage.addActor(table);
        stage.addActor(table1);
        stage.addActor(table2);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.16f, 0.176f, 0.082f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // This applies the fit viewport's GL viewport before drawing, since PlayScreen sets the
        // viewport to the full window.
        viewport.apply();

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
        for (Texture texture : textures) texture.dispose();
    }
}
