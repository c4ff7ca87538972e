/*
 * Makes a doodad that spins a gel. Each p_Update2 rotates the gel by m_spin and then multiplies
 * m_spin by the angular drag, so the spin decays geometrically. In timewarp mode the step is
 * scaled by the script frame delta, and the drag goes through the script lerp. Instances come from
 * a pool and are configured by p_Parse.
 */
package uk.seltedor.baseball;

class c_Spinner extends c_Doodad{
	boolean m_timewarp=false;
	float m_spin=0.0f;
	float m_angularDrag=0.0f;
	public final c_Spinner m_Spinner_new(boolean t_tw){
		super.m_Doodad_new();
		this.m_timewarp=t_tw;
		return this;
	}
	public final c_Spinner m_Spinner_new2(){
		super.m_Doodad_new();
		return this;
	}
	static c_Spinner m__inst_pool;
	public static c_Spinner m__Inst_CreatePool(){
		return new c_Spinner().m_Spinner_new2();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_Spinner().m_Spinner_new2();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Spinner t_s2=bb_std_lang.as(c_Spinner.class,m_instance);
		t_s2.m_spin=m_spin;
		t_s2.m_angularDrag=m_angularDrag;
		t_s2.m_timewarp=m_timewarp;
		return 0;
	}
	public static c_Spinner m__Inst_Allocate(){
		// An empty pool makes a fresh instance; otherwise the next pooled node has its flags
		// cleared and is removed from the pool.
		if(c_Spinner.m__inst_pool.p_Alone()){
			return (c_Spinner)c_Spinner.m__inst_pool.p__Inst_Fact();
		}else{
			c_Spinner.m__inst_pool.m_nxt.m__flags=0;
			return (c_Spinner)c_Spinner.m__inst_pool.m_nxt.p_Remove2();
		}
	}
	public int p_Parse(String t_cmd){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Spinner t_sp=m__Inst_Allocate();
		t_sp.p_SetAllFlags(c_Language.m_Flags);
		t_sp.m_spin=t_p.p_PopFloat(0.0f);
		// Drag defaults to 1, which keeps the spin constant; a spin of 10 with a drag of 0.9
		// rotates by 10, then 9, then 8.1.
		t_sp.m_angularDrag=t_p.p_PopFloat(1.0f);
		t_sp.m_timewarp=m_timewarp;
		t_sp.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_sp);
		t_p.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_x){
		if(m_timewarp){
			t_x.m_trans.p_Rotate(m_spin*bb_geltimewarp.g_scriptFrameDelta);
			m_spin=m_spin*bb_geltimewarp.g_scriptLerp.p_Scale2(m_angularDrag);
		}else{
			t_x.m_trans.p_Rotate(m_spin);
			m_spin=m_spin*m_angularDrag;
		}
		return 0;
	}
}
