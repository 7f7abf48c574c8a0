/*
 * Base for the play screen's overlays. Each scene owns a Stage with a FitViewport at the game's
 * virtual size, drawn with the game's shared SpriteBatch, and one full-screen table. Building a
 * scene makes its stage the input processor, so the newest scene receives input. Subclasses fill
 * the table, the owner calls draw and resize, and dispose frees the stage and the textures loaded
 * through getImage.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

import java.util.ArrayList;

public abstract class Scenes implements Disposable {
    public Stage stage;
    private Viewport viewport;
    protected Bounce game;
    protected PlayScreen screen;
    protected Table table;
    // Textures made by getImage; Stage.dispose does not free them, so dispose does.
    private final ArrayList<Texture> textures = new ArrayList<>();
    protected final float SIZE_B_UP=42,SIZE_B_DOWN=36;
    protected final int SIZE_DOWN=48,SIZE_UP=50;

    public Scenes(Bounce game, PlayScreen screen) {
        this.game = game;
        this.screen = screen;
        // Keeps 527x310 virtual units with letterboxing. For example, a 1054x720 window scales by
        // min(2, 2.32) = 2, giving 1054x620 with 50-pixel bars at the top and bottom.
        viewport = new FitViewport(Bounce.V_WIDTH, Bounce.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, game.batch);
        table=new Table();
        table.setFillParent(true);
        Gdx.input.setInputProcessor(stage);

        stage.addActor(table);
    }
    /**
     * ch is a file name under images/.
     */
    public Image getImage(String ch){

        Texture texture=new Texture(Gdx.files.internal("images/"+ch));
        textures.add(texture);
        return new Image(texture);
    }
    public void draw() {
        // The play screen sets the whole window as GL viewport, so the letterbox is applied again.
        viewport.apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        viewport.update(width, height);
    }


    @Override
    public void dispose() {
        stage.dispose();
        for (Texture texture : textures) texture.dispose();
    }

}
