/*
 * Robolectric tests of how `AdBanner` and `AdInterstitial` pick a network from `AdConfig`. One
 * test checks that a network with an empty id is passed over for the next in rank. The other
 * checks that an interstitial with no network closes at once.
 */
package com.prirara.freefire.new2019.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdRankingTest {
    /**
     * A bare activity is enough here, since the ad classes only need a context and a container.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerPassesOverTheFirstRankedNetworkWithoutAnId() {
        AdConfig config = new AdConfig();
        config.adMobIDBanner = "admob-banner";
        // An empty id counts as no id, so the network ranked first is skipped.
        config.fbIDBanner = "";
        config.saIDBanner = "startapp-banner";
        config.orderAdMob = AdOrder.SECOND;
        config.orderFacebookAd = AdOrder.FIRST;
        config.orderStartAppAd = AdOrder.THIRD;
        RelativeLayout container = new RelativeLayout(activity);
        new AdBanner(activity, config, container).showAd();
        // The banner text starts with the network's name, so this shows that the network ranked
        // second was chosen. The third-ranked network is never reached.
        assertTrue(((TextView) container.getChildAt(0)).getText().toString().startsWith("AdMob"));
    }

    @Test
    public void interstitialWithNoneLoadedClosesAtOnce() {
        // A fresh `AdConfig` gives `firstNetwork` no network here, so `loadAd` leaves the ad null.
        AdInterstitial interstitial = new AdInterstitial(activity, new AdConfig());
        interstitial.loadAd();
        // A one-element array, so the anonymous callback can record the close.
        final boolean[] closed = {false};
        interstitial.showAd(new AdCallBack() {
            @Override
            public void onClose() {
                closed[0] = true;
            }
        });
        assertTrue(closed[0]);
        // No dialog was built or shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
