/*
 * Stand-in for the ad networks' SDKs (AdMob, Audience Network, StartApp), which can't be had here
 * and are not rebuilt: a banner is a plain view and an interstitial a plain dialog, each naming the
 * network and the unit id it was asked for. No requests, clicks or revenue.
 */
package adnetwork;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class StandInAds {
    public static View banner(Context context, String network, String unitId) {
        TextView view = new TextView(context);
        view.setText(network + " banner: " + unitId);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 16, 8, 16);
        view.setBackgroundColor(Color.parseColor("#455A64"));
        view.setTextColor(Color.WHITE);
        return view;
    }

    /**
     * Its Close button closes it.
     */
    public static Dialog interstitial(Context context, String network, String unitId) {
        return new AlertDialog.Builder(context)
                .setTitle(network + " interstitial")
                .setMessage(unitId)
                .setNegativeButton("Close", null)
                .setCancelable(false)
                .create();
    }
}
