/*
 * Hosts a two-page swipeable screen with icon tabs and a banner ad beneath them. onCreate inflates
 * the layout and looks up the tab strip, pager and ad container. It then binds a fragment adapter
 * to the pager and the strip to the pager, and finally starts the banner. The adapter's icon array
 * sets both the page count and each tab's icon, and getItem builds the fragment for each position.
 */
package com.prirara.freefire.new2019;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import com.prirara.freefire.new2019.ads.AdBanner;
import com.prirara.freefire.new2019.ads.AdConfig;
import com.prirara.freefire.new2019.ads.AdOrder;
import com.prirara.freefire.new2019.fragment.HistoryFragment;
import com.prirara.freefire.new2019.fragment.MainFragent;
import com.prirara.freefire.new2019.ui.PagerSlidingTabStrip;

public class TabActivity extends AppCompatActivity {
    private ActionBar bar = null;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager = null;
    private MyPagerAdapter adapter;
    private Drawable oldBackground = null;
    private RelativeLayout adContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_activity);
        adContainer = findViewById(R.id.adContainer);

        tabs = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);

        // Uses the support fragment manager, matching the support-library FragmentPagerAdapter the
        // pager expects.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        tabs.setShouldExpand(true);

        pager.setAdapter(adapter);
        // Called after setAdapter so the strip can read the page count and, through
        // IconTabProvider, each tab's icon from the adapter.
        tabs.setViewPager(pager);
        pager.setCurrentItem(0);
        // Runs after adContainer is looked up, since the banner is built with that container.
        showBanner();
    }

    AdBanner banner;

    private void showBanner() {
        AdConfig adConfig = new AdConfig();

        //3 quảng cáo ưu tiên.
        adConfig.adMobIDBanner = "YOUR_ADMOB_BANNER_ID";
        adConfig.fbIDBanner = "YOUR_FACEBOOK_BANNER_ID";
        adConfig.saIDBanner = "";

        adConfig.adMobTestDeviceHash = "";
        adConfig.fbTestDeviceHash = "";

        // Ranks Facebook 1, AdMob 2 and StartApp 3; in AdConfig.firstNetwork the lowest value with
        // a unit id ranks first.
        adConfig.orderAdMob = AdOrder.SECOND;
        adConfig.orderFacebookAd = AdOrder.FIRST;
        adConfig.orderStartAppAd = AdOrder.THIRD;

        banner = new AdBanner(this, adConfig, adContainer);
        banner.showAd();
    }


    class MyPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

        /**
         * Holds two icons, so getCount returns 2 and positions run 0 to 1, with index i giving tab
         * i's icon.
         */
        private int[] icons = {R.drawable.unnamed, R.drawable.his};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getPageIconResId(int position) {
            return icons[position];
        }

        @Override
        public int getCount() {
            return icons.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 yields MainFragent and 1 yields HistoryFragment, covering both positions
            // allowed by getCount.
            Fragment fragment = null;
            if (position == 0) {
                fragment = new MainFragent();
            }
            if (position == 1) {
                fragment = new HistoryFragment();
            }
            return fragment;
        }
    }
}
