/*
 * Step that lets the player aim a throw. Each frame the aim arrow and throw signal are placed at
 * the player, and the arrow is angled from the offset to the tuning point tMinigame_TX,
 * tMinigame_TY. When touch 0 is up and the arrow direction is valid, the throw starts in that
 * direction.
 */
package uk.seltedor.baseball;

class c_Throwing_Player_Aim extends c_Baseballer{
	c_GGadget m_gAimArrow=null;
	c_GGadget m_gThrowSignal=null;
	public final c_Throwing_Player_Aim m_Throwing_Player_Aim_new(c_Baseballer_Common t_parent){
		super.m_Baseballer_new();
		m_com=t_parent;
		m_gAimArrow=c_GGadget.m_CreateDurable3("AimArrow",0,0);
		m_gThrowSignal=c_GGadget.m_CreateDurable3("ThrowSignal",0,0);
		return this;
	}
	public final c_Throwing_Player_Aim m_Throwing_Player_Aim_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		// The arrow's j axis is taken as the throw direction. The throw starts only when the dot
		// product of that axis with the player's position is negative.
		if(bb_input.g_TouchDown(0)==0){
			float t_ax=m_gAimArrow.m_root.m_trans.m_jx;
			float t_ay=m_gAimArrow.m_root.m_trans.m_jy;
			float t_ba=m_com.m_x*t_ax+m_com.m_y*t_ay;
			if(t_ba<0.0f){
				m_gAimArrow.p_Hide();
				return new c_Throwing_Player_Throw_Start().m_Throwing_Player_Throw_Start_new(m_com,t_ax,t_ay);
			}
		}
		float t_tx=bb_generated.g_tMinigame_TX.p_AsFloat()-m_com.m_x;
		float t_ty=bb_generated.g_tMinigame_TY.p_AsFloat()-m_com.m_y;
		float t_d=(float)(Math.sqrt(t_tx*t_tx+t_ty*t_ty));
		// An offset shorter than 20 units hides the arrow and keeps this step current.
		if(t_d<20.0f){
			m_gAimArrow.p_Hide();
			return this;
		}
		m_gAimArrow.p_Show();
		// The arrow length is the max aim radius truncated to an integer.
		float t_s=(float)((int)bb_generated.g_tmgThrowing_MaxAimRadius.p_AsFloat())/t_d;
		m_gAimArrow.p_SetPosition2(m_com.m_x,m_com.m_y,true);
		bb_std_lang.as(c_GelRect.class,m_gAimArrow.m_root).m_h=(float)((int)bb_generated.g_tmgThrowing_MaxAimRadius.p_AsFloat());
		// Multiplying both parts by the positive s leaves atan2 unchanged, so the arrow points
		// opposite the offset; an offset of (50,0) gives -90 degrees.
		float t_finAngle=(float)(Math.atan2(-t_tx*t_s,-t_ty*t_s)*bb_std_lang.R2D);
		m_gAimArrow.m_root.m_trans.p_SetAngle(t_finAngle);
		// Turns the first 3D element of the player's locator to 180 minus the arrow angle, which
		// is 270 in that example.
		m_com.m_gLocator.p_Get3DElement(0).p_SetEulerZ(180.0f-t_finAngle);
		m_gThrowSignal.p_SetPosition2(m_com.m_x,m_com.m_y,true);
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Player_Aim";
	}
}
