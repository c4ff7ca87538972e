/*
 * Opening state of a play. Init13 clears the motion flags, builds the screen and the variant
 * gadget, and empties the ball state. Pump waits for the first touch and then hands off to
 * StartPlay, and a "hit" packet on Resume goes to BallHit. Both hooks return this here.
 */
package uk.seltedor.baseball;

class c_MGThrowing_Begin extends c_MGThrowing
{
	public final c_MGThrowing_Begin m_MGThrowing_Begin_new(){
		super.m_MGThrowing_new();
		return this;
	}
	public final int p_Init13(String t_typeStr){
		bb_generated.g_tMinigame_HasBeenSetIntoMotion.m_value=0;
		bb_generated.g_tmgThrowing_PlayerReachedBall.m_value=0;
		m_SetupScreen();
		m_ChooseVariant(t_typeStr);
		c_BaseMinigame.m_ballHasBounced=false;
		c_BaseMinigame.m_ballInHand=bb_empty.g_emptyString;
		return 0;
	}
	@Override public final c_Flow p_Pump(){
		if(bb_input.g_TouchDown(0)!=0){
			return p_StartPlay();
		}
		return this;
	}
	public c_Flow p_StartPlay(){
		return this;
	}
	public c_Flow p_BallHit(){
		return this;
	}
	@Override public final c_Flow p_Resume(c_FlowPacket t_inPacket){
		// Any packet other than "hit" makes Resume return null.
		if(t_inPacket.m_name.compareTo("hit")==0){
			return p_BallHit();
		}
		return null;
	}
	@Override public String p___GetClassName(){
		return "MGThrowing_Begin";
	}
}
