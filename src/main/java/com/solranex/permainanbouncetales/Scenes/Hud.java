package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.solranex.permainanbouncetales.Bounce;

import java.util.HashMap;
import java.util.Map;

/**
 * All HUD state is static, so it is shared across every Hud and scene.
 */
public class Hud implements Disposable {
    private Stage stage;
    public static Integer lifeLeft;
    public static Integer ringLeft;
    public static Integer level;
    private float timeLeft_count;
    public static int timeInt;
    public static Table table = new Table();
    private static final Map<String, Texture> textures = new HashMap<>();

    public Hud(Stage stage) {
        this.stage = stage;
        table.setFillParent(true);
        table.top().left().padTop(2f).padLeft(4f);

        level = Bounce.level_now;
        timeInt = 0;
        // lifeLeft and ringLeft are not set here: PlayScreen sets both when a level starts, so a
        // new Hud keeps them. They must be non-null before updateTable, or unboxing throws.
        updateTable();
        this.stage.addActor(table);
    }

    public static void updateTable() {

        table.clear();
        // Counting from 1 draws lifeLeft - 1 balls: 3 lives show 2. Rings show ringLeft icons.
        for (int j = 1; j < lifeLeft; j++) {
            table.add(drawImg("images/ball.png")).maxSize(16, 16).pad(1);
        }
        for (int i = 1; i <= ringLeft; i++) {
            table.add(drawImg("images/ring.png")).maxSize(16, 16).pad(0);
        }

    }

    private static Image drawImg(String internalPath) {
        // Each icon's texture is loaded once and shared by every refresh.
        Texture texture = textures.computeIfAbsent(internalPath, Texture::new);
        Image image = new Image(texture);
        image.setSize(5, 5);
        return image;
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
