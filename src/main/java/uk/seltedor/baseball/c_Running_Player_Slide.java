/*
 * Moves a player through a slide into a base. The constructor enters the Slide state and sets the
 * velocity to 1.2 times the shared slide direction. Each pump keeps the run going and checks the
 * distance to the target base.
 */
package uk.seltedor.baseball;

class c_Running_Player_Slide extends c_Baseballer{
	boolean m_stop=false;
	public final c_Running_Player_Slide m_Running_Player_Slide_new(c_Baseballer_Common com_){
		super.m_Baseballer_new();
		m_com=com_;
		m_com.p_EnterState("Slide",0);				
		m_com.m_vx=c_MGRunning.m_slidex*1.2f;	//Set initial movement vector
		m_com.m_vy=c_MGRunning.m_slidey*1.2f;
		return this;
	}
	public final c_Running_Player_Slide m_Running_Player_Slide_new2(){
		super.m_Baseballer_new();return this;
	}
	@Override
	public final c_Flow p_Pump(){
		m_com.p_DoRunning(true,0,"RunWatchBall");
		c_Vec3 pos=m_com.m_gLocator.p_Get3DPos(0);
		float dist=c_MGRunning.m_DistanceTo(c_MGRunning.m_gSlideToBase,pos.m_x,pos.m_y);
		// m_stop latches and is never reset, so the friction keeps being applied every pump even
		// if the player drifts back past the threshold.
		if(dist<bb_generated.g_tmgRunning_ReachedBaseSliding.m_value) m_stop=true;
		//Once the base is reached, apply friction to slow the slide
		if(m_stop){
			m_com.m_vx*=bb_generated.g_tmgRunning_SlideStopFriction.m_value;
			m_com.m_vy*=bb_generated.g_tmgRunning_SlideStopFriction.m_value;
		}
		return this;
	}

	@Override
	public final String p___GetClassName(){
		return "Running_Player_Slide";
	}
}
