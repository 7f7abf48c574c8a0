package com.solranex.permainanbouncetales.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.solranex.permainanbouncetales.Ads.StubAdsController;
import com.solranex.permainanbouncetales.Bounce;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Bounce");
        // Twice the 527 x 310 virtual screen.
        config.setWindowedMode(Bounce.V_WIDTH * 2, Bounce.V_HEIGHT * 2);
        // PlayScreen steps the world a fixed 1/60 s a frame, so the game runs at 60 frames a second.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new Bounce(new StubAdsController()), config);
    }
}
