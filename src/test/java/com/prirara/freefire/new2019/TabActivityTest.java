/*
 * A Robolectric test of `TabActivity`'s tab strip and pager. It checks that the two tabs carry the
 * expected icons and that the pages hold the expected fragment types. It then checks that
 * selection follows both tab clicks and direct pager moves, and that the activity shows a banner.
 * Fragments are found by the tag the pager's adapter gives them rather than by reference.
 */
package com.prirara.freefire.new2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prirara.freefire.new2019.fragment.HistoryFragment;
import com.prirara.freefire.new2019.fragment.MainFragent;
import com.prirara.freefire.new2019.ui.PagerSlidingTabStrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    private static Fragment page(TabActivity activity, int position) {
        // `FragmentPagerAdapter` gives its fragments the tag "android:switcher:" plus the pager id
        // plus ":" plus the position. If the pager used another adapter type, this lookup would
        // return null.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void tabsShowIconsAndFollowThePager() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        PagerSlidingTabStrip tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, tabs.getChildCount());
        // The shadow records which resource id each icon was created from, so each icon is checked
        // against its drawable.
        assertEquals(R.drawable.unnamed, shadowOf(((ImageButton) tabs.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.his, shadowOf(((ImageButton) tabs.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // Tab 0 starts selected because `setViewPager` marks the pager's current item at build
        // time.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(page(activity, 0) instanceof MainFragent);

        tabs.getChildAt(1).performClick();
        // Runs the work that the pager and fragment manager posted to the main looper, so page 1's
        // fragment exists and the selection has been updated.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        Fragment history = page(activity, 1);
        assertTrue(history instanceof HistoryFragment);
        // The pager marks its primary page's fragment as visible to the user.
        assertTrue(history.getUserVisibleHint());
        assertNotNull(history.getView());

        // Moving the pager directly, not by a tab click, still moves the selection through the
        // page-change listener.
        pager.setCurrentItem(0);
        shadowOf(getMainLooper()).idle();
        assertTrue(tabs.getChildAt(0).isSelected());

        TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildAt(0);
        assertTrue(banner.getText().toString().startsWith("Audience Network"));
    }
}
