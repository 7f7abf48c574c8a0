/*
 * Game entry point: create builds the shared SpriteBatch, the asset holder and the preferences,
 * copies the saved level into the static level_now, and then opens the loading screen. dispose
 * frees the batch and the assets. The ad controller is kept static, so showAds can be called
 * without a Bounce instance.
 */
package com.solranex.permainanbouncetales;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.solranex.permainanbouncetales.Ads.AdsController;
import com.solranex.permainanbouncetales.MyAssets.Assets;
import com.solranex.permainanbouncetales.Screens.LoadingScreen;
import com.solranex.permainanbouncetales.Tools.UpdatePrefs;

public class Bounce extends Game {
    public static final float PPM = 60;
    public static int level_now = 0;
    public static final float AllLevel = 7;
    public static final int V_WIDTH = 527;
    public static final int V_HEIGHT = 310;
    /**
     * Each category is a distinct power of two, so categories OR-ed together stay separable, e.g.
     * BALL_BIT | GROUND_BIT = 5.
     */
    public static final short NOTHING_BIT = 0;
    public static final short GROUND_BIT = 1;
    public static final short RING_BIT = 2;
    public static final short BALL_BIT = 4;
    public static final short PINGEL_BIT = 8;
    public static final short PORT_BIT = 16;
    public static final short LIFE_BIT = 32;
    public static final short FLASH_BIT = 64;
    public static final short WATTER_BIT = 128;
    public static final short REMEMBER_BIT = 256;
    public static final short MBIG_BIT = 512;
    public static final short MSMALL_BIT = 1024;

    public SpriteBatch batch;
    public Assets mg;
    public UpdatePrefs updatePrefs;
    public static AdsController adsController;


    public Bounce(AdsController adsController) {
        Bounce.adsController = adsController;
    }
    /**
     * The callback is empty, so nothing runs after the ad. adsController must have been set by the
     * constructor first.
     */
    public static void showAds() {
        adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        mg = new Assets();
        updatePrefs=new UpdatePrefs();
        // Read before the loading screen is set, so screens built afterwards see the saved level.
        level_now = updatePrefs.getLevel();
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void render() {
        super.render(); //important!
    }

    @Override
    public void dispose() {
        batch.dispose();
        mg.dispose();
        super.dispose();
    }
}
