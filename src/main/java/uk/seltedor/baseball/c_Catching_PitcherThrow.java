/*
 * Pitcher behaviour for the throw. Creation puts the common object into the "Pitch" state, and
 * p_Pump then keeps returning itself, so it never hands over.
 */
package uk.seltedor.baseball;

class c_Catching_PitcherThrow extends c_Baseballer
{
	public final c_Catching_PitcherThrow m_Catching_PitcherThrow_new(c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		t_com.p_EnterState("Pitch",0);
		return this;
	}
	public final c_Catching_PitcherThrow m_Catching_PitcherThrow_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_PitcherThrow";
	}
}
