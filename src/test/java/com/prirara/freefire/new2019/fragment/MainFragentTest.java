/*
 * Robolectric tests of `MainFragent`'s spin wheel and policy link. `spin` taps play and lets the
 * 4000 ms animation finish. It then maps the newest result in `list` back to a slice index. The
 * tests check that index against the wheel's pixels, the result dialog, repeated spins and the
 * size of the kept history. Native graphics mode is needed so drawing produces real pixels to
 * sample.
 */
package com.prirara.freefire.new2019.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.prirara.freefire.new2019.LuckyWheelView;
import com.prirara.freefire.new2019.R;
import com.prirara.freefire.new2019.TabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainFragentTest {
    private TabActivity activity;
    private MainFragent fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // `FragmentPagerAdapter` tags page 0's fragment this way.
        fragment = (MainFragent) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
    }

    /**
     * Taps play, lets the spin end and returns the index of the slice that the result names.
     */
    private int spin() {
        fragment.rootView.findViewById(R.id.play).performClick();
        // Five seconds covers the wheel's 4000 ms animation, so its end listener and the result
        // dialog have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < fragment.data.size(); i++) {
            // The newest result is at index 0 of `list`.
            if (fragment.data.get(i).topText.equals(fragment.list.get(0))) {
                return i;
            }
        }
        throw new AssertionError("no slice named " + fragment.list.get(0));
    }

    @Test
    public void spinStopsUnderThePointerOnTheSliceItShows() {
        int index = spin();
        LuckyWheelView wheel = fragment.rootView.findViewById(R.id.luckyWheel);
        Bitmap bitmap = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(bitmap));
        // This is the same radius `LuckyWheelView` computes: 90% of the smaller half-side.
        float radius = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f * 0.9f;
        // The sample point is 0.6r straight up from the centre. It lies above the icon, which
        // reaches 0.4r + r/8 = 0.525r, below the text baseline at 0.72r, and short of the pointer
        // tip at 0.875r. So it shows only the fill of the slice under the pointer.
        assertEquals(fragment.data.get(index).color, bitmap.getPixel(wheel.getWidth() / 2, (int) (wheel.getHeight() / 2f - radius * 0.6f)));

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(fragment.data.get(index).topText, ((TextView) result.findViewById(R.id.txtTaskTitle)).getText().toString());
        // `data1` holds each slice's message at the same index as `data`.
        assertEquals(fragment.data1.get(index), ((TextView) result.findViewById(R.id.txtMessage)).getText().toString());
        result.findViewById(R.id.btnquay).performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void everySliceComesUpAndTheListKeepsTheNewest20() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            seen.add(spin());
        }
        // Over 100 spins all six slices come up, while `list` has kept only the 20 newest results.
        assertEquals(6, seen.size());
        assertEquals(20, fragment.list.size());
    }

    @Test
    public void policyOpensThePolicyUrl() {
        fragment.rootView.findViewById(R.id.policy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/document", intent.getDataString());
    }
}
