/*
 * Robolectric tests of `MainActivity`'s request flow. `request` fills the form, taps hack, and
 * closes the interstitial that appears before anything else happens. The tests then read the saved
 * preferences, the dialogs, the toast and the banner to check what followed. Later tests write the
 * stored time directly, then start a new activity to check how a request is restored or cleared
 * depending on its age. Robolectric gives each test a fresh application, so the preferences start
 * empty in every test.
 */
package com.prirara.freefire.new2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.freefire.new2019.ads.AdInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One hour in milliseconds, used to age the stored request time.
     */
    private static final long HOUR = 3600 * 1000L;
    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        // `setup()` takes the activity through create, start and resume and makes it visible, so
        // `onCreate` has already run its online check and preference restore.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fills the form, taps hack and closes the interstitial that it shows.
     */
    private MainActivity request(String name) {
        MainActivity activity = start();
        activity.edt_name.setText(name);
        activity.edt_kc.setText("100");
        activity.edt_vang.setText("200");
        activity.edt_theluc.setText("300");
        // Kept so the test can check that the activity holds a new interstitial once the first one
        // closes.
        AdInterstitial shown = activity.interstitial;
        activity.btn_hack.performClick();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // `Dialog` delivers dismiss callbacks through a handler on the main looper. Idling runs
        // them, so the activity's close callback has happened before the next asserts.
        shadowOf(getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertNotSame(shown, activity.interstitial);
        return activity;
    }

    @Test
    public void offlineShowsTheWarningOnly() {
        // Set before the activity starts, so `ConnectionUlti.isOnline` returns false in
        // `onCreate`.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.kiemtra), activity.tv_status.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.red), activity.tv_status.getCurrentTextColor());
        // Offline, the hack button gets no listener and no banner is added.
        assertFalse(activity.btn_hack.hasOnClickListeners());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void requestWithNameIsSavedAndOpensRateDialog() {
        MainActivity activity = request("player");
        // Keys "hack", "kc", "vang" and "theluc" hold the four fields as typed, "ok" marks a saved
        // request, and "time" holds when it was made.
        assertEquals("Hacking", activity.tv_status.getText().toString());
        assertTrue(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals("player", PreferenceUtils.getString(app, "hack"));
        assertEquals("100", PreferenceUtils.getString(app, "kc"));
        assertEquals("200", PreferenceUtils.getString(app, "vang"));
        assertEquals("300", PreferenceUtils.getString(app, "theluc"));
        assertTrue(PreferenceUtils.getLong(app, "time") > 0);
        // The rate dialog opens after the interstitial closes, so it is now the latest dialog.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(activity.getString(R.string.doi24), ((TextView) rate.findViewById(R.id.txtMessage)).getText().toString());
        // The banner of the first-ranked network that has an id.
        TextView banner = (TextView) ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildAt(0);
        assertTrue(banner.getText().toString().startsWith("Audience Network"));
    }

    @Test
    public void requestWithoutNameAsksForIt() {
        // The interstitial is still shown and closed, because `request` asserts that. Only after
        // that does the empty name stop the flow.
        request("");
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtils.getBoolean(app, "ok"));
        // Zero is the default for a "time" key that was never stored.
        assertEquals(0, PreferenceUtils.getLong(app, "time"));
    }

    @Test
    public void rateOpensStorePageAndCancelCloses() {
        MainActivity activity = request("player");
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnRate).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.prirara.freefire.new2019", store.getDataString());

        // The second round reuses the preferences saved by the first round. It starts a new
        // activity, so `getNextStartedActivity` starts with nothing queued.
        activity = request("player");
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restartWithin32HoursRestoresTheRequest() {
        request("player");
        // Ages the saved request to 31 hours. With 33 hours in the next test, the two tests sit on
        // either side of the 32-hour limit their names state.
        PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - 31 * HOUR);
        MainActivity activity = start();
        assertEquals("Hacking", activity.tv_status.getText().toString());
        assertEquals("player", activity.edt_name.getText().toString());
        assertEquals("100", activity.edt_kc.getText().toString());
        assertEquals("200", activity.edt_vang.getText().toString());
        assertEquals("300", activity.edt_theluc.getText().toString());
    }

    @Test
    public void restartAfter32HoursOpensErrorDialogThatClearsTheRequest() {
        // Runs the whole check once per dialog button. The preferences are written again on each
        // pass, because the previous click cleared them.
        for (int button : new int[]{R.id.btnOk, R.id.btnhuy}) {
            PreferenceUtils.putBoolean(app, "ok", true);
            PreferenceUtils.putString(app, "hack", "player");
            PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - 33 * HOUR);
            MainActivity activity = start();
            // An expired request leaves the status empty instead of restoring "Hacking".
            assertEquals("", activity.tv_status.getText().toString());
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.kq), ((TextView) error.findViewById(R.id.hacktv)).getText().toString());
            error.findViewById(button).performClick();
            assertFalse(error.isShowing());
            assertFalse(PreferenceUtils.getBoolean(app, "ok"));
            assertEquals("", PreferenceUtils.getString(app, "hack"));
        }
    }
}
