/*
 * Receives the rewarded ad load result from the SDK. On failure it grants a day and resets the
 * loading flags; on success it stores the ad, attaches the full-screen callback and shows it.
 */
package app.ads;

import android.text.format.DateUtils;
import android.widget.Toast;

import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.v31;

import adsdk.AdLoadError;

import callbacks.ActivityCallback;

import java.sql.DriverManager;

import net.vedy.coin.MainActivity;

public final class RewardedAdLoader extends v31 {

    public final MainActivity activity;

    public RewardedAdLoader(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B(final AdLoadError adError) {
        activity.subscriptionEnd = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
        Toast.makeText(activity.getApplicationContext(), "Video Ad Failed To Load", Toast.LENGTH_SHORT).show();
        activity.rewardedAd = null;
        // Clearing adsStarted and rewardedAd lets TradingDialogListener start a fresh load on the
        // next tap.
        activity.adsStarted = false;
    }

    @Override
    public void C(final rq rewardedAd) {
        DriverManager.println("Rewarded ad was loaded");
        activity.adsStarted = false;
        activity.rewardedAd = rewardedAd;
        // The callback is attached before b shows the ad, so dismissal or a failed show reaches
        // RewardedAdCallback.
        rewardedAd.c.i = new RewardedAdCallback(activity);
        rewardedAd.b(activity, new ActivityCallback(24, activity));
    }
}
