/*
 * Step that turns the batter toward the named point "BallPitchPos"; it defines no p_Pump of its
 * own.
 */
package uk.seltedor.baseball;

class c_Throwing_Batter_Wait extends c_Baseballer{
	public final c_Throwing_Batter_Wait m_Throwing_Batter_Wait_new(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Baseballer p_Start2(c_Baseballer_Common t_com){
		m_com=t_com;
		t_com.p_Face5("BallPitchPos");
		return this;
	}
	public final String p___GetClassName(){
		return "Throwing_Batter_Wait";
	}
}
