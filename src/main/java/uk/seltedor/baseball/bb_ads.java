/*
 * Reports whether a rewarded ad is available for each of two reward keys from bb_generated, asking
 * c_F_Social.
 */
package uk.seltedor.baseball;

class bb_ads {
    public static boolean g_EnableRewardedAdsBUX() {
        return c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeBux);
    }

    public static boolean g_EnableRewardedAdsNRG() {
        return c_F_Social.m_IsRewardedAdAvailable(bb_generated.g_tRewardStoreFreeEnergy);
    }
}
