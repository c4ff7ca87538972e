/*
 * Each pump runs the shared fielder running control, then turns the player toward the ball if it
 * is not running. It returns itself, so it stays in this state.
 */
package uk.seltedor.baseball;

class c_BattingBaseman_Watch extends c_BattingBaseballer {
    public final c_BattingBaseman_Watch m_BattingBaseman_Watch_new() {
        super.m_BattingBaseballer_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump() {
        p_ControlRunning(c_MGBatting.m_aFielderRun);
        float dx = c_BaseMinigame.m_ballPos.m_x - this.m_com.m_x;
        float dy = c_BaseMinigame.m_ballPos.m_y - this.m_com.m_y;
        // Only a player who is not running turns toward the ball. Running players are left to the
        // running control above.
        if (!this.m_com.m_running) {
            this.m_com.p_Face2(dx, dy, 0.1f);
        }
        return this;
    }

    @Override
    public final String p___GetClassName() {
        return "BattingBaseman_Watch";
    }
}
