// Stand-in for the ad SDK's listener of an earned reward.
package adsdk;

public interface RewardListener {

    void onUserEarnedReward();
}
