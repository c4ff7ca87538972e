/*
 * Baseman behaviour for the catching game that does nothing. p_Pump keeps returning itself, so
 * this state never ends or hands over.
 */
package uk.seltedor.baseball;

class c_Catching_Baseman extends c_Baseballer
{
	public final c_Catching_Baseman m_Catching_Baseman_new(c_Baseballer_Common t_com){
		super.m_Baseballer_new();
		this.m_com=t_com;
		return this;
	}
	public final c_Catching_Baseman m_Catching_Baseman_new2(){
		super.m_Baseballer_new();
		return this;
	}
	public final c_Flow p_Pump(){
		return this;
	}
	public final String p___GetClassName(){
		return "Catching_Baseman";
	}
}
