/*
 * Checks the casino stake against the player's bux, then energy, returning a flow for the first
 * shortfall or null when the bet may proceed.
 */
package uk.seltedor.baseball;

class c_F_Casino_Base extends c_Flow{
	public final c_F_Casino_Base m_F_Casino_Base_new() {
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_TryPlaceBet(){
		int t_bet=c_TScreen_Casino.m_bet;
		if(t_bet>bb_generated.g_tPlayer_Bux.m_value){
			c_TScreen_Casino.m_CheckStakeAmount();
			// Passes the shortfall, so a stake of 50 with 30 bux hands on 20.
			return ((new c_F_NotEnoughBux().m_F_NotEnoughBux_new(this, t_bet-bb_generated.g_tPlayer_Bux.m_value)));
		}
		if(bb_generated.g_tPlayer_Energy.m_value<1.000000f){
			return bb_drinknrgflow.g_EnterFlow_NotEnoughEnergy(this, "Casino", 1.0f, true, bb_generated.g_tRewardEnergyForCasino);
		}
		return null;
	}
	@Override
	public String p___GetClassName(){
		return "F_Casino_Base";
	}
}
