// Stand-in for the consent SDK's form error; k is its message.
package com.google.android.gms.internal.ads;

public final class co0 {

    public final Object k;

    public co0(final Object k) {
        this.k = k;
    }
}
