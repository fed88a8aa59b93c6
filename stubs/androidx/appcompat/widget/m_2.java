// Stand-in for the ad SDK's ad request builder.
package androidx.appcompat.widget;

public final class m_2 {

    public m_2(final int i) {}
}
