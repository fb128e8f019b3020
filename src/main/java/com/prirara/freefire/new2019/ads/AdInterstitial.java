/*
 * Wraps one interstitial whose network is chosen by the config's ranking. `loadAd` builds the
 * dialog for that network, and `showAd` shows it. The caller's callback runs when the user
 * dismisses it; if `loadAd` found nothing, the callback runs at once without showing anything.
 * Callers can therefore always continue their flow from the callback.
 */
package com.prirara.freefire.new2019.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import adnetwork.StandInAds;

/**
 * Loads and shows the interstitial of the first network in the config's ranking that has an
 * interstitial unit id.
 */
public class AdInterstitial {
    private final Activity activity;
    private final AdConfig config;
    /**
     * Null until `loadAd` finds a network with an interstitial id. It is not cleared after a show,
     * so the same dialog can be shown again.
     */
    private Dialog ad;

    public AdInterstitial(Activity activity, AdConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void loadAd() {
        String[] network = config.firstNetwork(config.adMobIDInterstitial, config.fbIDInterstitial, config.saIDInterstitial);
        if (network != null) {
            ad = StandInAds.interstitial(activity, network[0], network[1]);
        }
    }

    /**
     * Calls callback.onClose() when the user closes the ad, or at once when none was loaded.
     */
    public void showAd(final AdCallBack callback) {
        if (ad == null) {
            callback.onClose();
            return;
        }
        // Setting the listener on each show replaces the earlier one, so only the latest callback
        // is called on dismiss.
        ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onClose();
            }
        });
        ad.show();
    }
}
