/*
 * Flow step that checks on each pump whether the returned ball is within catch radius of the
 * receiving fielder. On a catch it gives them the ball and stops both the ball and the fielder. It
 * then ends with a plain c_Flow; otherwise it keeps pumping.
 */
package uk.seltedor.baseball;

class c_BH_TryCatchReturn extends c_Flow
{
	c_Baseballer_Common m_com;
	c_Vec3 m_tempPos;
	c_Vec3 m_tempBallPos;
	c_Vec3 m_tempBallVel;
	
	public c_BH_TryCatchReturn()
	{
		m_com=null;
		m_tempPos=new c_Vec3().m_Vec3_new();
		m_tempBallPos=new c_Vec3().m_Vec3_new();
		m_tempBallVel=new c_Vec3().m_Vec3_new();
	}
	
	public final c_BH_TryCatchReturn m_BH_TryCatchReturn_new(c_Baseballer_Common com)
	{
		super.m_Flow_new();
		m_com=com;
		return this;
	}
	
	public final c_BH_TryCatchReturn m_BH_TryCatchReturn_new2()
	{
		super.m_Flow_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		m_tempPos.p_Set25(m_com.m_gLocator.p_Get3DPos(0));
		m_tempBallPos.p_Set25(c_BaseMinigame.m_ballPos);
		// Zeroes z only in the private ball copies, so the test ignores ball height and leaves the
		// shared ball vectors untouched.
		m_tempBallPos.m_z=0.0f;
		m_tempBallVel.p_Set25(c_BaseMinigame.m_ballVel);
		m_tempBallVel.m_z=0.0f;
		bb_std_lang.print("Checking for catch: "+String.valueOf(m_tempPos.p_Minus3(m_tempBallPos).p_Length2()));
		// Counts as a catch if the ball is within CatchRadius now, or would be after half its
		// velocity is added. This makes it less likely that a fast ball passes the fielder between
		// two pumps.
		if(m_tempPos.p_Minus3(m_tempBallPos).p_Length2()<bb_generated.g_tmgBatting_CatchRadius.p_AsFloat() || m_tempPos.p_Minus3(m_tempBallPos.p_PlusScaled(m_tempBallVel,0.5f)).p_Length2()<bb_generated.g_tmgBatting_CatchRadius.p_AsFloat())
		{
			bb_std_lang.print("Caught!");
			c_BaseMinigame.m_ballInHand=m_com.m_id;
			// Pins the ball at the fielder's x and y at catch height with zero velocity before
			// hiding it.
			c_BaseMinigame.m_ballPos.p_Set24(m_com.m_x,m_com.m_y,bb_generated.g_tmgBatting_CatchHeight.m_value);
			c_BaseMinigame.m_ballVel.p_Set24(0.0f,0.0f,0.0f);
			m_com.p_EnterState("Catch",0);
			m_com.m_vx=0.0f;
			m_com.m_vy=0.0f;
			m_com.m_running=false;
			c_BaseMinigame.m_HideBall();
			return new c_Flow().m_Flow_new();
		}
		return this;
	}
	
	@Override
	public final String p___GetClassName(){return "BH_TryCatchReturn";}
}
