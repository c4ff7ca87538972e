/*
 * Flow step in which a fielder holding the ball turns toward m_throwTo, starts a QuickThrow
 * animation, then launches the shared ball there. It picks a loft from how far out the fielder
 * stands. It then hands over to a catch check by any fielder near the target, or to a plain
 * c_Flow.
 */
package uk.seltedor.baseball;

class c_BH_ThrowBackDelay extends c_Flow
{
	c_Baseballer_Common m_com;
	c_Vec3 m_throwTo;
	int m_tmr;
	
	public c_BH_ThrowBackDelay()
	{
		m_com=null;
		m_throwTo=null;
		m_tmr=0;
	}
	
	public final c_BH_ThrowBackDelay m_BH_ThrowBackDelay_new(c_Baseballer_Common com,c_Vec3 throwTo)
	{
		super.m_Flow_new();
		m_com=com;
		m_throwTo=throwTo;
		// Starts 30 pumps above the throw delay, so QuickThrow begins when the timer reaches that
		// delay. For example, a delay of 20 starts at 50, enters QuickThrow after 30 pumps and
		// throws at 0.
		m_tmr=bb_generated.g_tmgBatting_FielderThrowDelay.m_value+30;
		return this;
	}
	
	public final c_BH_ThrowBackDelay m_BH_ThrowBackDelay_new2()
	{
		super.m_Flow_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		m_com.p_Face4(m_throwTo,0.2f);
		m_tmr-=1;
		if(m_tmr==bb_generated.g_tmgBatting_FielderThrowDelay.m_value)
		{
			m_com.p_EnterState("QuickThrow",0);
		}
		if(m_tmr>0)
		{
			return this;
		}
		// The loft multiplier comes from p_Length2 of the thrower's position: above 2500 gives 14,
		// above 1800 gives 10, above 1000 gives 4, otherwise 2. For example, 2000 gives 10.
		float t_throwT=m_com.m_gLocator.p_Get3DPos(0).p_Length2();
		float t_throwT2=2.0f;
		if(t_throwT>2500.0f)
		{
			t_throwT2=14.0f;
		}else{
			if(t_throwT>1800.0f)
			{
				t_throwT2=10.0f;
			}else{
				if(t_throwT>1000.0f)
				{
					t_throwT2=4.0f;
				}
			}
		}
		float t_d=m_throwTo.m_x-m_com.m_x;
		float t_d2=m_throwTo.m_y-m_com.m_y;
		float t_scale=(float)Math.sqrt(t_d*t_d+t_d2*t_d2);
		// Scales the horizontal offset to the throw-speed setting, so horizontal speed equals that
		// setting whatever the distance. Only z uses the loft.
		float t_scale2=bb_generated.g_tmgBatting_FielderThrowSpeed.p_AsFloat()/t_scale;
		c_BaseMinigame.m_ballPos.p_Set24(m_com.m_x,m_com.m_y,bb_generated.g_tmgThrowing_PlayerThrowHeight.p_AsFloat());
		c_BaseMinigame.m_ballVel.p_Set24(t_d*t_scale2,t_d2*t_scale2,bb_generated.g_tmgThrowing_PlayerThrowLoft.p_AsFloat()*t_throwT2);
		bb_generated.g_tmgBatting_FielderThrowBack.m_value=1;
		c_BaseMinigame.m_ShowBall();
		c_BaseMinigame.m_ballInHand=bb_empty.g_emptyString;
		// Scans fielder slots 0–7 and hands the catch check to the first fielder whose p_Length2
		// to m_throwTo is under 50.
		for(int i=0;i<8;i=i+1){
			c_Baseballer t_f=c_BaseMinigame.m_fielders[i];
			if(t_f!=null && t_f.m_com.m_gLocator.p_Get3DPos(0).p_Minus3(m_throwTo).p_Length2()<50.0f)
			{
				return new c_BH_TryCatchReturn().m_BH_TryCatchReturn_new(t_f.m_com);
			}
		}
		return new c_Flow().m_Flow_new();
	}
	
	@Override
	public final String p___GetClassName(){return "BH_ThrowBackDelay";}
}
