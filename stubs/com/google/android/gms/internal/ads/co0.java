// Stand-in for the consent SDK's form error; k is its message.
package com.google.android.gms.internal.ads;

public final class co0 {

    public final String k;

    public co0(final String k) {
        this.k = k;
    }
}
