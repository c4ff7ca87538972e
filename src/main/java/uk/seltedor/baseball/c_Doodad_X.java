/*
 * Doodad with a variable number of expressions in m_exps, sized at capture time from a requested
 * count or from the tuple's own length.
 */
package uk.seltedor.baseball;

abstract class c_Doodad_X extends c_Doodad{
	public final c_Doodad_X m_Doodad_X_new(){
		super.m_Doodad_new();
		return this;
	}
	c_Expression[] m_exps=new c_Expression[0];
	public int p_ImprintInstance(){
		c_Doodad_X t_i=((c_Doodad_X)this.m_instance);
		if(m_chain!=null){
			m_chain.p_InstantiateOnce();
		}
		// The instance gets an array of the same length from resize, and each element is
		// instantiated. p_ResolveLinks later replaces each slot with its m__Inst_Of result.
		c_Expression[] t_exps=m_exps;
		int t_len=bb_std_lang.length(t_exps);
		t_i.m_exps=(c_Expression[])bb_std_lang.resize(t_exps,t_len,c_Expression.class);
		for(int t_e=0;t_e<t_len;t_e=t_e+1){
			m_exps[t_e].p_InstantiateOnce();
		}
		t_i.m_chain=m_chain;
		t_i.p_CloneUserFlags(this);
		return 0;
	}
	public int p_ResolveLinks(){
		m_chain=c_Doodad.m__Inst_Of(m_chain);
		c_Expression[] t_exps=m_exps;
		int t_len=bb_std_lang.length(t_exps);
		for(int t_e=0;t_e<t_len;t_e=t_e+1){
			m_exps[t_e]=c_Expression.m__Inst_Of(m_exps[t_e]);
		}
		return 0;
	}
	public int p_Shelve(){
		c_Expression[] t_exps=m_exps;
		int t_len=bb_std_lang.length(t_exps);
		for(int t_e=0;t_e<t_len;t_e=t_e+1){
			if(t_exps[t_e]!=null){
				t_exps[t_e].p_Shelve();
			}
			// Slots are nulled, but the array keeps its length.
			t_exps[t_e]=null;
		}
		super.p_Shelve();
		return 0;
	}
	public final c_Doodad p_CaptureExps(int t_count){
		p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		if(t_ph!=null){
			// -1 means take every item, so a tuple of 3 gives a 3-slot array. Any other negative
			// count captures nothing but still shelves the tuple.
			if(t_count==(-1)){
				t_count=t_ph.p_Count();
			}
			if(t_count>=0){
				if(bb_std_lang.length(m_exps)!=t_count){
					m_exps=new c_Expression[t_count];
				}
				for(int t_e=0;t_e<t_count;t_e=t_e+1){
					m_exps[t_e]=t_ph.p_PopParameter(c_EX_Null.m_inst);
				}
			}
			t_ph.p_Shelve();
		}
		p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	/**
	 * t_num must lie in 0..length-1 of m_exps.
	 */
	public final c_Expression p_GetExp(int t_num){
		return m_exps[t_num];
	}
	public final int p_ReplaceExp(int t_r,c_Expression t_newExp){
		m_exps[t_r]=t_newExp;
		return 0;
	}
}
