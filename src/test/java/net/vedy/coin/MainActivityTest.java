/*
 * Robolectric tests that drive MainActivity through its checkbox and the expiry dialog. They steer
 * outcomes with stored preferences, device settings, the stubbed ad classes and the activity's
 * public fields. signalsOn clicks the box, presses one dialog button and idles the main looper, so
 * that posted work has run before each test asserts. The tests read results from the latest toast
 * and dialog.
 */
package net.vedy.coin;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import app.ads.ConsentListener;
import app.ads.RewardedAdCallback;

import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.rq;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so onCreate, including its
     * consent step, has finished on return.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Turns Trading Signals on and presses a button of the dialog that this shows.
    private static void signalsOn(final MainActivity activity, final int button) {
        activity.signalBox.performClick();
        getLatestAlertDialog().getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDayAhead(final MainActivity activity) {
        final long ahead = activity.subscriptionEnd - System.currentTimeMillis();
        // A day is 86,400,000 ms. The 100-second allowance below it covers time passing between
        // the reward and this check.
        assertTrue(ahead > 86300000L && ahead <= 86400000L);
    }

    @Test
    public void startShowsUncheckedBoxAndInitialisesAds() {
        final MainActivity activity = start();
        assertEquals("Trading Signals", activity.signalBox.getText().toString());
        assertFalse(activity.signalBox.isChecked());
        // No IABTCF preferences are stored, so checkConsent passes and ads are expected to be
        // initialised by the end of onCreate.
        assertTrue(activity.adsInitialized);
    }

    @Test
    public void withoutPurposeConsentNoAdsAreRequested() {
        // gdprApplies 1 with no purpose consents makes checkConsent false. Ads must then stay
        // uninitialised, and the positive button only shows a toast.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("IABTCF_gdprApplies", 1).commit();
        final MainActivity activity = start();
        assertFalse(activity.adsInitialized);
        signalsOn(activity, BUTTON_POSITIVE);
        assertEquals("Video not available. You may have blocked ads.", getTextOfLatestToast());
        assertEquals(0, activity.subscriptionEnd);
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The form error's message, held in k, must appear in what the listener prints to standard
        // output. That output is captured here.
        System.setOut(new PrintStream(printed));
        new ConsentListener(activity).onFailure(new co0("form failed"));
        // The original stream is restored before asserting, so a failed assertion does not leave
        // output redirected.
        System.setOut(out);
        assertTrue(printed.toString().contains("Concent error: form failed"));
    }

    @Test
    public void expiredSignalsAskForVideoOrDisable() {
        final MainActivity activity = start();
        signalsOn(activity, BUTTON_NEGATIVE);
        assertEquals("Trading Signals disabled", getTextOfLatestToast());
        assertEquals(0, activity.signalType);
        assertFalse(activity.signalBox.isChecked());
        // With adsStarted set by hand, the test expects the loading toast but no reward yet.
        activity.adsStarted = true;
        signalsOn(activity, BUTTON_POSITIVE);
        assertEquals("Video Loading... Wait...", getTextOfLatestToast());
        assertEquals(0, activity.subscriptionEnd);
        // The box is unchecked, which never prompts. subscriptionEnd is then moved a minute ahead,
        // so checking it again falls inside the paid period. The box must stay on, and the latest
        // dialog must still be the one recorded before.
        activity.signalBox.performClick();
        activity.subscriptionEnd = System.currentTimeMillis() + 60000L;
        final AlertDialog shown = getLatestAlertDialog();
        activity.signalBox.performClick();
        assertTrue(activity.signalBox.isChecked());
        assertSame(shown, getLatestAlertDialog());
    }

    @Test
    public void watchedVideoKeepsSignalsOnForADay() {
        // With development settings enabled, the test expects the whole load, show and reward
        // path. Afterwards subscriptionEnd is a day ahead, the box is checked, and rewardedAd and
        // adsStarted are reset.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        final MainActivity activity = start();
        signalsOn(activity, BUTTON_POSITIVE);
        assertEquals("Video Loading... Wait...", getTextOfLatestToast());
        assertDayAhead(activity);
        assertTrue(activity.signalBox.isChecked());
        assertNull(activity.rewardedAd);
        assertFalse(activity.adsStarted);
    }

    @Test
    public void failedLoadGivesADay() {
        final MainActivity activity = start();
        signalsOn(activity, BUTTON_POSITIVE);
        // Without that setting the load is expected to fail. A failed load still grants a day and
        // keeps the box on.
        assertEquals("Video Ad Failed To Load", getTextOfLatestToast());
        assertDayAhead(activity);
        assertNull(activity.rewardedAd);
        assertTrue(activity.signalBox.isChecked());
    }

    @Test
    public void adEndWithoutRewardDisablesExpiredSignals() {
        final MainActivity activity = start();
        // Checks the box while subscriptionEnd is still 0. Dismissing the ad without a reward then
        // finds signals expired and turns them off.
        activity.signalBox.performClick();
        final RewardedAdCallback callback = new RewardedAdCallback(activity);
        callback.onAdDismissed();
        assertEquals("Trading Signals disabled", getTextOfLatestToast());
        assertEquals(0, activity.signalType);
        assertFalse(activity.signalBox.isChecked());
        activity.rewardedAd = new rq();
        // A failed show must drop the ad reference and still grant a day.
        callback.onAdFailedToShow();
        assertNull(activity.rewardedAd);
        assertDayAhead(activity);
    }
}
