// Stand-in for the ad SDK's full-screen content callback.
package fullscreen;

public abstract class FullScreenCallback {

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow();
}
