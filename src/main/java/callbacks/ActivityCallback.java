/*
 * A reward listener that sets the activity's subscriptionEnd to one day past now. For that day,
 * onClick stops showing the expiry dialog.
 */
package callbacks;

import android.text.format.DateUtils;

import adsdk.RewardListener;

import net.vedy.coin.MainActivity;

// Made with 24 and the MainActivity: the rewarded video's listener, whose reward keeps Trading Signals on for a day.
public final class ActivityCallback implements RewardListener {

    public final MainActivity target;

    /**
     * id is neither stored nor used.
     */
    public ActivityCallback(final int id, final MainActivity target) {
        this.target = target;
    }

    @Override
    public void onUserEarnedReward() {
        target.subscriptionEnd = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
    }
}
