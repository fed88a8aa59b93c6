/*
 * Reacts to the shown rewarded ad's full-screen events by clearing the activity's held ad, so a
 * later tap can load a new one.
 */
package app.ads;

import android.text.format.DateUtils;
import android.widget.Toast;

import fullscreen.FullScreenCallback;

import java.sql.DriverManager;

import net.vedy.coin.MainActivity;

public final class RewardedAdCallback extends FullScreenCallback {

    public final MainActivity activity;

    public RewardedAdCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        DriverManager.println("Rewarded ad was dismissed");
        activity.rewardedAd = null;
        // Signals are switched off only once the subscription end time has passed; a watched ad
        // that extended it leaves them on.
        if (System.currentTimeMillis() > activity.subscriptionEnd) {
            Toast.makeText(activity, "Trading Signals disabled", Toast.LENGTH_SHORT).show();
            activity.signalType = 0;
            activity.updateSignalState();
        }
    }

    @Override
    public void onAdFailedToShow() {
        DriverManager.println("Rewarded ad failed to show");
        activity.rewardedAd = null;
        // A failed show grants one day from now, e.g. failing at noon sets the end to noon the
        // next day.
        activity.subscriptionEnd = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
    }
}
