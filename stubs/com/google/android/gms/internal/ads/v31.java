// Stand-in for the ad SDK's rewarded-ad load callback.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadError;

public abstract class v31 {

    public abstract void B(final AdLoadError adError);

    public abstract void C(final rq ad);
}
