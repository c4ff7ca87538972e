/*
 * Drives a baseballer through three durable gadgets, locator, control and render, each named from
 * the id. State and speed are written into locator variables, facing turns the locator's first 3D
 * element, and Hide and Show switch all three gadgets together.
 */
package uk.seltedor.baseball;

class c_Skinned_Baseballer_Common extends c_Baseballer_Common{
	public final c_Skinned_Baseballer_Common m_Skinned_Baseballer_Common_new(String t_id,String t_zone,float t_accel,float t_decel,float t_topSpeed){
		super.m_Baseballer_Common_new2();
		m_id = t_id;
		m_gLocator = c_GGadget.m_CreateDurable3("Locator" + t_id, 0, 0);
		m_gControl = c_GGadget.m_CreateDurable3("Control" + t_id, 0, 0);
		m_gRender = c_GGadget.m_CreateDurable3(("Control" + t_id) + "MainRender", 0, 0);
		// The random placement runs before the reads below, so m_x and m_y pick up the chosen
		// spot; when the id equals the zone, the locator stays where it was created.
		if(t_id.compareTo(t_zone)!=0){
			p_PickRandomPosition(t_zone);
		}
		m_x = m_gLocator.p_Get3DElement(0).p_GetPos().m_x;
		m_y = m_gLocator.p_Get3DElement(0).p_GetPos().m_y;
		m_accel = t_accel;
		m_decel = t_decel;
		m_topSpeed = t_topSpeed;
		m_vx = 0.0f;
		m_vy = 0.0f;
		return this;
	}
	public final c_Skinned_Baseballer_Common m_Skinned_Baseballer_Common_new2(){
		super.m_Baseballer_Common_new2();
		return this;
	}
	c_GGadget m_gControl=null;
	c_GGadget m_gRender=null;
	public final int p_ApplyAnimSpeed(boolean t_applyAnimSpeed,float t_forceAnimSpeedRatio){
		// Both arguments are ignored; the only thing written is m_currentSpeed.
		m_gLocator.p_Var("vel").p_Set10(m_currentSpeed);
		return 0;
	}
	public final int p_EnterState(String t_s,int t_lyr){
		// Layer 0 writes "state" and layer 1 writes "upperstate"; any other layer is ignored, and
		// State returns an empty string for it.
		if(t_lyr==0){
			m_gLocator.p_Var("state").p_Set12(t_s);
		}else{
			if(t_lyr==1){
				m_gLocator.p_Var("upperstate").p_Set12(t_s);
			}
		}
		return 0;
	}
	public final int p_Face(float t_angle,float t_amt){
		m_gLocator.p_Get3DElement(0).p_LerpEulerZ(t_angle, t_amt);
		return 0;
	}
	public final int p_Face2(float t_dx,float t_dy,float t_amt){
		// Skips turning when the offset is shorter than 1: dx 0.6 and dy 0.6 give 0.72, so the
		// facing stays as it is.
		if(t_dx * t_dx + t_dy * t_dy<1.0f){
			return 0;
		}
		m_gLocator.p_Get3DElement(0).p_LerpEulerZ(p_AngleFromDxDy(t_dx, t_dy), t_amt);
		return 0;
	}
	public final int p_Hide(){
		m_gLocator.p_Hide();
		m_gControl.p_Hide();
		m_gRender.p_Hide();
		return 0;
	}
	public final int p_Show(){
		m_gLocator.p_Show();
		m_gControl.p_Show();
		m_gRender.p_Show();
		return 0;
	}
	public final String p_State(int t_lyr){
		if(t_lyr==0){
			return m_gLocator.p_Var("state").p_AsString();
		}else{
			if(t_lyr==1){
				return m_gLocator.p_Var("upperstate").p_AsString();
			}
		}
		return "";
	}
}
