/*
 * Puts one banner in a container, chosen by the config's network ranking.
 */
package com.prirara.freefire.new2019.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import adnetwork.StandInAds;

/**
 * Shows the banner of the first network in the config's ranking that has a banner unit id.
 */
public class AdBanner {
    private final Activity activity;
    private final AdConfig config;
    private final RelativeLayout container;

    public AdBanner(Activity activity, AdConfig config, RelativeLayout container) {
        this.activity = activity;
        this.config = config;
        this.container = container;
    }

    public void showAd() {
        // The pair is read as network name, then unit id, the order `banner` takes. A null result
        // means no ranked network has a banner id.
        String[] network = config.firstNetwork(config.adMobIDBanner, config.fbIDBanner, config.saIDBanner);
        // Clearing first means repeated calls leave at most one banner. When there is no network,
        // the container is left empty.
        container.removeAllViews();
        if (network != null) {
            container.addView(StandInAds.banner(activity, network[0], network[1]));
        }
    }
}
