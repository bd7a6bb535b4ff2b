/*
 * Counts launches and records the first-launch time in the "apprater" preferences. Once the launch
 * and day thresholds are met and the user has not yet rated, it shows a translucent dialog asking
 * for a store rating. app_launched updates the counters, then posts showRateDialog 100 ms later on
 * a Handler for the calling thread's looper. It hands over its own preference editor so the rate
 * button can set dontshowagain. APP_PNAME is stored by app_launched and read when the rate button
 * builds the store URI.
 */
package com.dramenix.slotsbuffalo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Show a Dialog to ask the User to Rate the app
 * <p/>
 * After "LAUNCHES_UNTIL_PROMPT"- times the app is launched the Dialog is shown.
 * After "DAYS_UNTIL_PROMPT"-days after the first-launch Dialog is shown
 */
public class AppRater {
    /**
     * With 0 days and 1 launch, the first call qualifies: launch_count becomes 1 and the wait adds
     * 0 ms.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;
    private final static int LAUNCHES_UNTIL_PROMPT = 1;
    private final static String APP_TITLE = "Party Slots";
    private static String APP_PNAME = "";

    public static void app_launched(final Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
        APP_PNAME = mContext.getPackageName();
        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A missing key reads as 0, so the first launch time is stored once and kept afterwards.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT && !prefs.getBoolean("dontshowagain", false)) {
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRateDialog(mContext, editor);
                    }
                }, 100);
            }
        }

        // Commits the counters before the posted dialog runs; the same editor later writes only
        // the dontshowagain flag.
        editor.commit();
    }


    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog, null);

        Button rateButton = (Button) v.findViewById(R.id.btnRate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                    // Set only after the store activity starts; if no app handles the market URI,
                    // the error is logged and the prompt returns on later launches.
                    editor.putBoolean("dontshowagain", true).commit();
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        Button laterButton = (Button) v.findViewById(R.id.btnLater);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later leaves preferences unchanged, so the next launch prompts again.
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        dialog.show();
    }
}
