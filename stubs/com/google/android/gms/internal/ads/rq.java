// Stand-in for the ad SDK's rewarded ad: no network, the video plays at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adsdk.AdLoadError;
import adsdk.AdLoadRequest;
import adsdk.RewardListener;

import fullscreen.FullScreenCallback;

public final class rq {

    public static final class Content {

        public FullScreenCallback i;
    }

    public final Content c = new Content();

    // A unit whose publisher number is all zeros has no ad; any other unit loads one.
    public static void a(final Context context, final String adUnitId, final AdLoadRequest request, final v31 callback) {
        if (adUnitId.matches("ca-app-pub-0+/.*")) {
            callback.B(new AdLoadError());
        } else {
            callback.C(new rq());
        }
    }

    public void b(final Activity activity, final RewardListener listener) {
        listener.onUserEarnedReward();
        // Throws NullPointerException if c.i was never set. The SDK's rewarded ad shows without
        // one.
        c.i.onAdDismissed();
    }
}
