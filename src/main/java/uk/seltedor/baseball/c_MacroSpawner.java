/*
 * Creates pooled doodads that, when updated, build a gadget call string from their captured
 * expressions and attach the result to the screen. Expression 0 chooses where it goes, expression
 * 1 is the gadget name and the rest are its arguments.
 */
package uk.seltedor.baseball;

class c_MacroSpawner extends c_Doodad_X{
	public final c_MacroSpawner m_MacroSpawner_new(){
		super.m_Doodad_X_new();
		return this;
	}
	static c_MacroSpawner m__inst_pool;
	public static c_MacroSpawner m__Inst_CreatePool(){
		return (new c_MacroSpawner().m_MacroSpawner_new());
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_MacroSpawner().m_MacroSpawner_new());
	}
	/**
	 * Reuses the next pooled instance if the pool is not alone, clearing its flags first;
	 * otherwise it builds a new one through the factory.
	 */
	public static c_MacroSpawner m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return ((c_MacroSpawner)(m__inst_pool.p__Inst_Fact()));
		}
		m__inst_pool.m_nxt.m__flags=0;
		return ((c_MacroSpawner)(m__inst_pool.m_nxt.p_Remove2()));
	}
	public final int p_Parse(String t_key){
		c_Phrase.m_ParseFromBuffer(null);
		// The expressions are captured on a freshly allocated instance, not on this one.
		m__Inst_Allocate().p_CaptureExps(-1);
		return 0;
	}
	public final int p_Update2(c_Gel t_Up){
		c_StringBuilder t_sb=bb_stringbuilder.g_GlobalStringBuilder();
		t_sb.p_Append2(m_exps[1].p_AsString());
		t_sb.p_Append2(":(");
		int t_l=bb_std_lang.length(m_exps);
		// Arguments start at index 2, with a comma (44) before every one after the first.
		// Expressions [P, "Btn", "a", "b"] give "Btn:(a,b)".
		for(int t_i=2;t_i<t_l;t_i=t_i+1){
			if(t_i>2){
				t_sb.p_AppendChar(44);
			}
			t_sb.p_Append2(m_exps[t_i].p_AsString());
		}
		c_GGadget t_g=c_GGadget.m_ManufactureDisposable(c_GScreen.m_rendering,t_sb.p_ToString2(),bb_empty.g_emptyString);
		// Nothing is attached when the manufactured gadget has no root.
		if(t_g.m_root!=null){
			String t_placement=m_exps[0].p_AsString();
			c_Gel t_parent=t_Up;
			// When the placement equals m_sHere the gadget goes under t_Up; otherwise it goes
			// under the rendering element with that name.
			if(t_placement.compareTo(m_sHere)!=0){
				t_parent=c_GScreen.m_rendering.p_GetGraphicalElement(t_placement);
			}
			t_parent.p_AddLocalChild(t_g.m_root);
		}
		return 0;
	}
	static String m_sHere;
}
