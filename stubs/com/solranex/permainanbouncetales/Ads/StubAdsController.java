package com.solranex.permainanbouncetales.Ads;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the interstitial-ad network, which is an outside service: it shows no ad, logs
 * that one was asked for, and goes straight on with then.
 */
public class StubAdsController implements AdsController {
    @Override
    public void showInterstitialAd(Runnable then) {
        Gdx.app.log("Ads", "interstitial ad requested");
        then.run();
    }
}
