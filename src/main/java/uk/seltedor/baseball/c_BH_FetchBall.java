/*
 * Flow step that counts down pumps while a fielder reaches the ball, then stops the fielder. It
 * plays a scoop or catch state, records them as holding the ball and hides it. It then hands over
 * to c_BH_ThrowBackDelay aimed at m_throwTo.
 */
package uk.seltedor.baseball;

class c_BH_FetchBall extends c_Flow
{
	int m_tmr;
	c_Baseballer_Common m_com;
	boolean m_doScoopAnim;
	c_Vec3 m_throwTo;
	
	public c_BH_FetchBall()
	{
		m_tmr=0;
		m_com=null;
		m_doScoopAnim=false;
		m_throwTo=new c_Vec3().m_Vec3_new();
	}
	
	public final c_BH_FetchBall m_BH_FetchBall_new(int tmr,c_Baseballer_Common com,boolean doScoopAnim,c_Vec3 throwTo)
	{
		super.m_Flow_new();
		m_tmr=tmr;
		m_com=com;
		m_doScoopAnim=doScoopAnim;
		m_throwTo.p_Set25(throwTo);
		return this;
	}
	
	public final c_BH_FetchBall m_BH_FetchBall_new2()
	{
		super.m_Flow_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump()
	{
		// Decrements before testing, so tmr 1 or less finishes on the first pump. With tmr 3, the
		// step returns this twice and finishes on the third pump.
		m_tmr-=1;
		if(m_tmr>0)
		{
			return this;
		}
		m_com.m_vx=0.0f;
		m_com.m_vy=0.0f;
		m_com.m_running=false;
		if(m_doScoopAnim)
		{
			m_com.p_EnterState("Scoop",0);
		}else{
			m_com.p_EnterState("Catch",0);
		}
		c_BaseMinigame.m_ballInHand=m_com.m_id;
		c_BaseMinigame.m_HideBall();
		return new c_BH_ThrowBackDelay().m_BH_ThrowBackDelay_new(m_com,m_throwTo);
	}
	
	@Override
	public final String p___GetClassName(){return "BH_FetchBall";}
}
