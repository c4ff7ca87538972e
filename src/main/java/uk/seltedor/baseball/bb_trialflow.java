/*
 * Decides how a minigame outcome string affects a trial. g_IsTrialOutcomeSuccess maps each known
 * outcome name to pass or fail. g_ShouldResetMinigameForTrial combines that result with the
 * trial-enabled tweak and a lives counter to choose between moving on and rewinding the FTUE step
 * for a retry, and it logs the choice.
 */
package uk.seltedor.baseball;

class bb_trialflow {
    /**
     * Matching is exact and case-sensitive, and any unlisted string counts as a failure. A null
     * str throws NullPointerException at the first compareTo. For example, "homer" and "pstrike"
     * pass, while "phithomerun" and "runout" fail.
     */
    public static boolean g_IsTrialOutcomeSuccess(String str) {
        if (str.compareTo("dropped") == 0) {
            return true;
        }
        if (str.compareTo("single") == 0) {
            return true;
        }
        if (str.compareTo("double") == 0) {
            return true;
        }
        if (str.compareTo("triple") == 0) {
            return true;
        }
        if (str.compareTo("caught") == 0) {
            return false;
        }
        if (str.compareTo("strike") == 0) {
            return false;
        }
        if (str.compareTo("foul") == 0) {
            return false;
        }
        if (str.compareTo("homer") == 0) {
            return true;
        }
        if (str.compareTo("pstrike") == 0) {
            return true;
        }
        if (str.compareTo("phit") == 0) {
            return false;
        }
        if (str.compareTo("pball") == 0) {
            return false;
        }
        if (str.compareTo("phithomerun") == 0) {
            return false;
        }
        if (str.compareTo("ccaught") == 0) {
            return true;
        }
        if (str.compareTo("cmissed") == 0) {
            return false;
        }
        if (str.compareTo("cclipped") == 0) {
            return false;
        }
        if (str.compareTo("runout") == 0) {
            return false;
        }
        if (str.compareTo("safe3") == 0) {
            return true;
        }
        if (str.compareTo("throwsuccess") == 0) {
            return true;
        }
        if (str.compareTo("throwfail") == 0) {
            return false;
        }
        return false;
    }

    /**
     * Returns true only when trials are enabled, the outcome failed and lives remain after one is
     * spent. A success, disabled trials or the loss of the last life all return false, so play
     * continues.
     */
    public static boolean g_ShouldResetMinigameForTrial(String str) {
        if (bb_generated.g_tTrial_Enabled.m_value == 0) {
            return false;
        }
        if (g_IsTrialOutcomeSuccess(str)) {
            bb_disclog.g_DiscLog("TRIAL[MG:" + String.valueOf(bb_generated.g_tTrial_ActiveMinigame.m_value) + "]: Success. Moving on FTUE: " + String.valueOf(bb_generated.g_tFtue_Step.m_value) + "|" + bb_generated.g_tFtue_StepName.m_value);
            return false;
        }
        // The life is spent before the check. With 3 lives, a failure leaves 2 and resets; with 1
        // life, it leaves 0 and moves on.
        bb_generated.g_tTrial_Lives.m_value--;
        if (bb_generated.g_tTrial_Lives.m_value > 0) {
            bb_generated.g_tFtue_Step.m_value = bb_generated.g_tTrial_FTUERewindStep.m_value;
            bb_disclog.g_DiscLog("TRIAL[MG:" + String.valueOf(bb_generated.g_tTrial_ActiveMinigame.m_value) + "]: Failed. Reset. Lives remainig: " + String.valueOf(bb_generated.g_tTrial_Lives.m_value) + " FTUE: " + String.valueOf(bb_generated.g_tFtue_Step.m_value) + "|" + bb_generated.g_tFtue_StepName.m_value);
            return true;
        }
        bb_disclog.g_DiscLog("TRIAL[MG:" + String.valueOf(bb_generated.g_tTrial_ActiveMinigame.m_value) + "]: Failed. Out of lives. Moving on. FTUE: " + String.valueOf(bb_generated.g_tFtue_Step.m_value) + "|" + bb_generated.g_tFtue_StepName.m_value);
        return false;
    }
}
