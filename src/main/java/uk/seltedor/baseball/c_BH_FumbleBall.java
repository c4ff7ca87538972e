/*
 * Flow step that waits m_tmr pumps, then halts the fielder in a Fumble state and deflects the
 * shared ball velocity at random. It ends its flow by returning null.
 */
package uk.seltedor.baseball;

class c_BH_FumbleBall extends c_Flow
{
	int m_tmr;
	c_Baseballer_Common m_com;
	
	public c_BH_FumbleBall()
	{
		m_tmr=0;
		m_com=null;
	}
	
	public final c_BH_FumbleBall m_BH_FumbleBall_new(int tmr,c_Baseballer_Common com)
	{
		super.m_Flow_new();
		m_tmr=tmr;
		m_com=com;
		return this;
	}
	
	public final c_BH_FumbleBall m_BH_FumbleBall_new2()
	{
		super.m_Flow_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		m_tmr-=1;
		if(m_tmr>0)
		{
			return this;
		}
		m_com.m_vx=0.0f;
		m_com.m_vy=0.0f;
		m_com.m_running=false;
		m_com.p_EnterState("Fumble",0);
		// restT scales the ball's speed to 50–100%, and restT2 splits it between x and y. For
		// example, restT 0.8 and restT2 0.25 give x times -0.2 and y times -0.6. A negative restT2
		// keeps x's sign. z is scaled by restT and flipped by the vertical restitution setting.
		float t_restT=bb_random.g_Rnd2(0.5f,1.0f);
		float t_restT2=bb_random.g_Rnd2(-0.5f,0.5f);
		c_BaseMinigame.m_ballVel.m_x=-c_BaseMinigame.m_ballVel.m_x*t_restT*t_restT2;
		c_BaseMinigame.m_ballVel.m_y=-c_BaseMinigame.m_ballVel.m_y*t_restT*(1.0f-t_restT2);
		c_BaseMinigame.m_ballVel.m_z=c_BaseMinigame.m_ballVel.m_z*t_restT*-bb_generated.g_tmgThrowing_VerticalRestitution.p_AsFloat();
		return null;
	}
	
	@Override
	public final String p___GetClassName(){return "BH_FumbleBall";}
}
