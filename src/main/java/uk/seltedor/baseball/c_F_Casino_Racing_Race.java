/*
 * Runs a horse race. It sets the race up on construction, for an owned horse or not, then updates
 * it on every pump until the update reports the race finished, when EndRace supplies the next
 * flow.
 */
package uk.seltedor.baseball;

class c_F_Casino_Racing_Race extends c_F_Casino_Base{
	public final c_F_Casino_Racing_Race m_F_Casino_Racing_Race_new(boolean ownedHorse){
		super.m_F_Casino_Base_new();
		c_TRacing.m_SetUp(ownedHorse);
		return this;
	}
	public final c_Flow p_Pump(){
		boolean fin=c_TRacing.m_Update();
		if(fin){
			return c_TRacing.m_EndRace();
		}
		return this;
	}
	public final String p___GetClassName(){
		return "F_Casino_Racing_Race";
	}
}
