/*
 * Holds the UI skin, the background image and an AssetManager. The constructor blocks until the
 * music track and the ball and ring atlases are loaded, so play and getAtlas work at once. Sounds
 * are loaded on demand by play_son. dispose frees the skin, the background texture and everything
 * the manager holds.
 */
package com.solranex.permainanbouncetales.MyAssets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable {
    /**
     * Static, so screens reach the skin and background without an Assets reference; each new
     * Assets replaces them.
     */
    public static Skin skin;
    private AssetManager manger;
    public static Image background;

    public Assets() {
        skin = new Skin(Gdx.files.internal("ui/menuSkin.json"), new TextureAtlas(Gdx.files.internal("ui/button.atlas")));
        background = new Image(new Texture(Gdx.files.internal("images/back.png")));
        manger = new AssetManager();
        loadMusic();
    }

    /**
     * AssetManager.update returns true once nothing is left queued.
     */
    public boolean isUpdated() {
        return manger.update();
    }

    public void loadMusic() {
        manger.load("music/music1.ogg", Music.class);
        manger.load("sprites/ball.atlas", TextureAtlas.class);
        manger.load("sprites/ring.atlas", TextureAtlas.class);
        manger.finishLoading();
    }

    /**
     * ch is the file stem under music/, e.g. "music1" gives music/music1.ogg. Only names loaded as
     * Music resolve; AssetManager.get throws for any other.
     */
    public Music play(String ch){
        return manger.get("music/"+ch+".ogg",Music.class);
    }
    public Sound play_son(String ch){
        // Sounds are not queued up front: each one is loaded the first time it is played.
        String file = "music/"+ch+".ogg";
        if (!manger.isLoaded(file, Sound.class)) {
            manger.load(file, Sound.class);
            manger.finishLoading();
        }
        return manger.get(file,Sound.class);
    }

    /**
     * Only "ball" and "ring" resolve, since only those atlases are loaded.
     */
    public TextureAtlas getAtlas(String ch){
        return manger.get("sprites/"+ch+".atlas",TextureAtlas.class);
    }

    @Override
    public void dispose() {
        skin.dispose();
        ((TextureRegionDrawable) background.getDrawable()).getRegion().getTexture().dispose();
        manger.dispose();
    }
}
