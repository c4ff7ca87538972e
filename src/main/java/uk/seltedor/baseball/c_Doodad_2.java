/*
 * Two-expression doodad. m_exps0 and m_exps1 are popped in order from the tuple, passed to
 * instance copies, redirected to their instances during link resolution and shelved with the
 * doodad.
 */
package uk.seltedor.baseball;

abstract class c_Doodad_2 extends c_Doodad{
	c_Expression m_exps0=null;
	c_Expression m_exps1=null;
	public final c_Doodad_2 m_Doodad_2_new(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		c_Doodad_2 t_i=((c_Doodad_2)this.m_instance);
		if(m_chain!=null){
			m_chain.p_InstantiateOnce();
		}
		m_exps0.p_InstantiateOnce();
		m_exps1.p_InstantiateOnce();
		t_i.m_exps0=m_exps0;
		t_i.m_exps1=m_exps1;
		t_i.m_chain=m_chain;
		t_i.p_CloneUserFlags(this);
		return 0;
	}
	public int p_ResolveLinks(){
		m_chain=c_Doodad.m__Inst_Of(m_chain);
		m_exps0=c_Expression.m__Inst_Of(m_exps0);
		m_exps1=c_Expression.m__Inst_Of(m_exps1);
		return 0;
	}
	/**
	 * Both expressions are shelved before the base shelve releases the chain.
	 */
	public int p_Shelve(){
		if(m_exps0!=null){
			m_exps0.p_Shelve();
		}
		if(m_exps1!=null){
			m_exps1.p_Shelve();
		}
		m_exps0=null;
		m_exps1=null;
		super.p_Shelve();
		return 0;
	}
	public final c_Doodad p_CaptureExps(int t_count){
		p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		if(t_ph!=null){
			// Pop order fixes the mapping: the first tuple item goes to slot 0 and the second to
			// slot 1, and absent items become c_EX_Null.
			m_exps0=t_ph.p_PopParameter(c_EX_Null.m_inst);
			m_exps1=t_ph.p_PopParameter(c_EX_Null.m_inst);
			t_ph.p_Shelve();
		}
		p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	/**
	 * Indexes other than 0 and 1 return null.
	 */
	public final c_Expression p_GetExp(int t_num){
		if(t_num==0){
			return m_exps0;
		}
		if(t_num==1){
			return m_exps1;
		}
		return null;
	}
	public final int p_ReplaceExp(int t_r,c_Expression t_newExp){
		if(t_r==0){
			m_exps0=t_newExp;
		}
		if(t_r==1){
			m_exps1=t_newExp;
		}
		return 0;
	}
}
