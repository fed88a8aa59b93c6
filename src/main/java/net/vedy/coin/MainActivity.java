/*
 * A single-screen activity built around a "Trading Signals" checkbox. onCreate builds the box and
 * then runs ConsentListener's no-error consent path directly. onClick copies the box into
 * signalType. When signals are turned on after subscriptionEnd, it shows a dialog whose buttons
 * pass 1 or 0 to TradingDialogListener. updateSignalState copies signalType back onto the box.
 */
package net.vedy.coin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import app.ads.ConsentListener;
import app.ads.TradingDialogListener;

import com.google.android.gms.internal.ads.rq;

public class MainActivity extends Activity implements View.OnClickListener {

    public rq rewardedAd;

    /**
     * Epoch milliseconds. It starts at 0, so the first switch-on always counts as expired.
     */
    public long subscriptionEnd;

    public int signalType;

    public boolean adsStarted;

    public boolean adsInitialized;

    public CheckBox signalBox;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signalBox = new CheckBox(this);
        signalBox.setText("Trading Signals");
        signalBox.setOnClickListener(this);
        setContentView(signalBox);
        // No consent form is shown here: it ends as the form does when it closes with no error.
        new ConsentListener(this).onFailure(null);
    }

    // Ads may be requested unless GDPR applies and the IAB TCF consent to purpose 1 is missing.
    public boolean checkConsent() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // For example, gdprApplies 1 with PurposeConsents "0110" gives false. If gdprApplies was
        // never stored it reads as 0, and the result is true whatever the consents are.
        return prefs.getInt("IABTCF_gdprApplies", 0) != 1 || prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
    }

    public void initAds() {
        adsInitialized = true;
    }

    public void updateSignalState() {
        signalBox.setChecked(signalType != 0);
    }

    @Override
    public void onClick(final View view) {
        signalType = signalBox.isChecked() ? 1 : 0;
        // Unchecking the box never opens the dialog. Checking it while subscriptionEnd is still
        // ahead leaves signals on with no prompt.
        if (signalType != 0 && System.currentTimeMillis() > subscriptionEnd) {
            new AlertDialog.Builder(this)
                    .setPositiveButton("Watch video", new TradingDialogListener(this, 1))
                    .setNegativeButton("Disable", new TradingDialogListener(this, 0))
                    .show();
        }
    }
}
