/*
 * Doodad holding exactly one expression, m_exps0, which it captures from the parsed tuple, shares
 * with its instance copy and shelves along with itself.
 */
package uk.seltedor.baseball;

abstract class c_Doodad_1 extends c_Doodad{
	c_Expression m_exps0=null;
	public final c_Doodad_1 m_Doodad_1_new(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		c_Doodad_1 t_i=((c_Doodad_1)this.m_instance);
		if(m_chain!=null){
			m_chain.p_InstantiateOnce();
		}
		m_exps0.p_InstantiateOnce();
		t_i.m_exps0=m_exps0;
		t_i.m_chain=m_chain;
		t_i.p_CloneUserFlags(this);
		return 0;
	}
	public int p_ResolveLinks(){
		m_chain=c_Doodad.m__Inst_Of(m_chain);
		m_exps0=c_Expression.m__Inst_Of(m_exps0);
		return 0;
	}
	public int p_Shelve(){
		if(m_exps0!=null){
			m_exps0.p_Shelve();
		}
		m_exps0=null;
		super.p_Shelve();
		return 0;
	}
	public final c_Doodad p_CaptureExps(int t_count){
		p_SetAllFlags(c_Language.m_Flags);
		// A missing tuple leaves m_exps0 unchanged; otherwise an absent first item is filled with
		// the c_EX_Null singleton.
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		if(t_ph!=null){
			m_exps0=t_ph.p_PopParameter(c_EX_Null.m_inst);
			t_ph.p_Shelve();
		}
		p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	public final c_Expression p_GetExp(int t_num){
		if(t_num==0){
			return m_exps0;
		}
		return null;
	}
	/**
	 * Only slot 0 exists; any other index is ignored and 0 is returned.
	 */
	public final int p_ReplaceExp(int t_r,c_Expression t_newExp){
		if(t_r==0){
			m_exps0=t_newExp;
		}
		return 0;
	}
}
