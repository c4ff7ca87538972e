/*
 * Each pump only applies the shared fielder running control and returns itself, so the same state
 * keeps running.
 */
package uk.seltedor.baseball;

class c_BattingFielder_Watch extends c_BattingBaseballer {
    public final c_BattingFielder_Watch m_BattingFielder_Watch_new() {
        super.m_BattingBaseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump() {
        p_ControlRunning(c_MGBatting.m_aFielderRun);
        return this;
    }

    @Override
    public final String p___GetClassName() {
        return "BattingFielder_Watch";
    }
}
