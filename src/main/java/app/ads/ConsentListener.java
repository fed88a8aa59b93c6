/*
 * Handles a consent failure by printing the error's k field when an error is given, then starts
 * ads through the activity only if its consent check passes.
 */
package app.ads;

import com.google.android.gms.internal.ads.co0;

import net.vedy.coin.MainActivity;

public final class ConsentListener {

    public final MainActivity activity;

    public ConsentListener(final MainActivity activity) {
        this.activity = activity;
    }

    public void onFailure(final co0 error) {
        if (error != null) System.out.println("Concent error: " + error.k);
        if (activity.checkConsent()) {
            activity.initAds();
        }
    }
}
