package com.prirara.freefire.new2019;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirara.freefire.new2019.ads.AdBanner;
import com.prirara.freefire.new2019.ads.AdCallBack;
import com.prirara.freefire.new2019.ads.AdConfig;
import com.prirara.freefire.new2019.ads.AdInterstitial;
import com.prirara.freefire.new2019.ads.AdOrder;

public class MainActivity extends AppCompatActivity {
    static String TAG = "--------->";

    Button btn_hack;
    EditText edt_name;
    EditText edt_kc , edt_vang , edt_theluc;
    TextView tv_status;

    AdBanner banner;
    AdInterstitial interstitial;
    private RelativeLayout adContainer;
    Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_hack = findViewById(R.id.hack);

        adContainer = findViewById(R.id.adContainer);
        edt_name = findViewById(R.id.edt_name);
        tv_status = findViewById(R.id.tv_status);
        edt_kc = findViewById(R.id.kc);
        edt_vang = findViewById(R.id.vang);
        edt_theluc = findViewById(R.id.theluc);

        if (!ConnectionUlti.isOnline(this)) {
            tv_status.setText(getString(R.string.kiemtra));
            tv_status.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            if (PreferenceUtils.getLong(getApplicationContext(), "time") != 0) {
                // more than 32 hours since the last saved run
                if (System.currentTimeMillis() - PreferenceUtils.getLong(getApplicationContext(), "time") > 115200000) {
                    createDialogLoi();
                } else if (PreferenceUtils.getBoolean(getApplicationContext(), "ok")) {
                    tv_status.setText("Hacking");
                    edt_name.setText(PreferenceUtils.getString(getApplicationContext(), "hack"));
                    edt_kc.setText(PreferenceUtils.getString(getApplicationContext() , "kc"));
                    edt_vang.setText(PreferenceUtils.getString(getApplicationContext() , "vang"));
                    edt_theluc.setText(PreferenceUtils.getString(getApplicationContext() , "theluc"));
                }
            }
            initInterstitialAd();
            showBanner();

            btn_hack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showInterstitialAd();


                }
            });
        }

    }


    public void makeToast(String s) {
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
        mToast.show();
    }


    private void showBanner() {
        AdConfig adConfig = new AdConfig();
        adConfig.adMobIDBanner = "ADMOB_BANNER_UNIT_ID";
        adConfig.fbIDBanner = "FACEBOOK_BANNER_PLACEMENT_ID";
        adConfig.saIDBanner = "";
        adConfig.adMobTestDeviceHash = "";
        adConfig.fbTestDeviceHash = "";
        adConfig.orderAdMob = AdOrder.SECOND;
        adConfig.orderFacebookAd = AdOrder.FIRST;
        adConfig.orderStartAppAd = AdOrder.THIRD;
        banner = new AdBanner(this, adConfig, adContainer);
        banner.showAd();
    }

    private void showInterstitialAd() {
        interstitial.showAd(new AdCallBack() {
            @Override
            public void onClose() {
                if (!edt_name.getText().toString().equals("") && !edt_name.getText().toString().equals(null)) {
                    tv_status.setText("Hacking");
                    PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);

                    PreferenceUtils.putString(getApplicationContext(), "hack", edt_name.getText().toString());
                    PreferenceUtils.putString(getApplicationContext(), "kc", edt_kc.getText().toString());
                    PreferenceUtils.putString(getApplicationContext(), "vang", edt_vang.getText().toString());
                    PreferenceUtils.putString(getApplicationContext(), "theluc", edt_theluc.getText().toString());
                    PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                    createDialogRate();


                } else makeToast("Enter Username");

                initInterstitialAd();

            }

        });
    }

    private void initInterstitialAd() {
        AdConfig adConfig = new AdConfig();
        adConfig.adMobIDInterstitial = "ADMOB_INTERSTITIAL_UNIT_ID";
        adConfig.fbIDInterstitial = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
        adConfig.saIDInterstitial = "";
        adConfig.adMobTestDeviceHash = "";
        adConfig.fbTestDeviceHash = "";
        adConfig.orderAdMob = AdOrder.SECOND;
        adConfig.orderFacebookAd = AdOrder.FIRST;
        adConfig.orderStartAppAd = AdOrder.THIRD;
        interstitial = new AdInterstitial(this, adConfig);
        interstitial.loadAd();
    }

    private void createDialogLoi() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        TextView hackTv = v.findViewById(R.id.hacktv);
        hackTv.setText(getString(R.string.kq));
        Button btnOK = v.findViewById(R.id.btnOk);
        Button btnhuy = v.findViewById(R.id.btnhuy);
        btnhuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");
                dialog.dismiss();

            }
        });
        builder.setView(v);
        dialog = builder.create();

        dialog.show();
    }

    private AlertDialog dialog;

    private void createDialogRate() {
        final View v = LayoutInflater.from(this).inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);


        Button btnOK = v.findViewById(R.id.btnRate);
        Button btnHuy = v.findViewById(R.id.btnrateCancel);
        RatingBar imgStar = v.findViewById(R.id.ratingBar1);
        TextView tv_rate = v.findViewById(R.id.txtMessage);
        tv_rate.setText(getString(R.string.doi24));
        imgStar.setProgress(10);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        builder.setView(v);
        dialog = builder.create();

        dialog.show();

    }

}
