/*
 * Handles a button in the trading-signals dialog. Mode 0 turns signals off and refreshes their
 * state; any other mode starts loading a rewarded video, or shows a notice if ads were never
 * initialized. A successful load is handled by RewardedAdLoader, which shows the ad.
 */
package app.ads;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.widget.m_2;

import com.google.android.gms.internal.ads.rq;

import adsdk.AdLoadRequest;

import net.vedy.coin.MainActivity;

public final class TradingDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final MainActivity activity;

    public TradingDialogListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Toast.makeText(activity, (mode == 0 ? "Trading Signals disabled" : "Video Loading... Wait..."), Toast.LENGTH_SHORT).show();
        switch (mode) {
            case 0: {
                activity.signalType = 0;
                activity.updateSignalState();
                break;
            }
            default: {
                if (activity.adsInitialized) {
                    // Both checks stop a second load while one is pending or an ad is already
                    // held; RewardedAdLoader and RewardedAdCallback reset these fields.
                    if (activity.rewardedAd == null && !activity.adsStarted) {
                        activity.adsStarted = true;
                        // The ad unit id depends on the developer settings flag, read with a
                        // default of 0, so a missing setting picks the second id.
                        final String adId = (Settings.Secure.getInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) ? "ca-app-pub-3940256099942544/5224354917" : "ca-app-pub-0000000000000000/0000000000";
                        rq.a(activity, adId, new AdLoadRequest(new m_2(10)), new RewardedAdLoader(activity));
                    }
                } else {
                    Toast.makeText(activity, "Video not available. You may have blocked ads.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
