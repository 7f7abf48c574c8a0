/*
 * Declares how the game asks its platform host to show an interstitial ad.
 */
package com.solranex.permainanbouncetales.Ads;

public interface AdsController {
    public void showInterstitialAd(Runnable then);
}
