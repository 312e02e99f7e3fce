/*
 * Application subclass that keeps a static reference to itself and owns one Audience Network
 * interstitial shared by every screen. onCreate stores the instance, initializes the ad SDK and
 * starts the first load. After that, screens call getInstance().showInterstitial(). The listener
 * reloads the ad after each dismissal and records in adFailed whether the last load succeeded.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Alex_app extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until the Application has been created.
     */
    public static Alex_app instance;
    public InterstitialAd interstitialAd;
    /**
     * True after the listener reports an error, false after a load succeeds.
     */
    public boolean adFailed;

    public static synchronized Alex_app getInstance(){
        return instance;
    }


    public void loadInterstitial() {
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_full));
        interstitialAd.loadAd();
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                adFailed = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                adFailed = false;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // Second load request, this one built with the listener attached, so the callbacks above
        // receive its result.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build()
        );
    }

    /**
     * Shows only an ad that exists and is loaded. A loaded but invalidated ad is reloaded instead,
     * and if nothing is loaded the call does nothing.
     */
    public void showInterstitial() {
        if(interstitialAd != null){
        if (interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                interstitialAd.loadAd();
            } else {
                interstitialAd.show();
            }
        }
        }
    }


    @Override
    public void onCreate(){
        super.onCreate();
        // Assigned before the SDK setup and the first load, so getInstance works from here on.
        instance = this;
        AudienceNetworkAds.initialize(this);
        loadInterstitial();
    }
}
