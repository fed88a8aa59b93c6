// Stand-in for the ad SDK's ad request.
package adsdk;

import androidx.appcompat.widget.m_2;

public final class AdLoadRequest {

    public AdLoadRequest(final m_2 builder) {}
}
