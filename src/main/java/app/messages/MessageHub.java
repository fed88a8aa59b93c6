/*
 * Sets NONE and, on class initialization, forces Interpolators to initialize and builds a
 * main-looper Handler wired to MessageCallback.
 */
package app.messages;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

public abstract class MessageHub {

    public static final int NONE;

    static {
        NONE = 0;
        // Reading the interpolator makes its holder class initialize first.
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
