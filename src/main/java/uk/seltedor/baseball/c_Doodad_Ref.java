/*
 * Marker doodad carrying a name, m_ref, that does nothing on update. p_Find uses the name to
 * return the doodad chained after it, and instances come from a static pool.
 */
package uk.seltedor.baseball;

class c_Doodad_Ref extends c_Doodad{
	public final c_Doodad_Ref m_Doodad_Ref_new(){
		super.m_Doodad_new();
		return this;
	}
	String m_ref=bb_empty.g_emptyString;
	static c_Doodad_Ref m__inst_pool;
	/**
	 * On a name match this returns m_chain rather than this, so a lookup yields the node following
	 * the marker. Otherwise the search continues down the chain and ends in null.
	 */
	public final c_Doodad p_Find(String t_name){
		if(t_name.compareTo(m_ref)==0){
			return m_chain;
		}
		if(m_chain!=null){
			return m_chain.p_Find(t_name);
		}
		return null;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Doodad_Ref t_i=((c_Doodad_Ref)this.m_instance);
		t_i.m_ref=m_ref;
		return 0;
	}
	public final int p_ResolveLinks(){
		m_chain=c_Doodad.m__Inst_Of(m_chain);
		return 0;
	}
	public final int p_Update2(c_Gel t_g){
		return 0;
	}
	public static c_Doodad_Ref m__Inst_CreatePool(){
		return new c_Doodad_Ref().m_Doodad_Ref_new();
	}
	public final c_Instantiatable p__Inst_Fact(){
		c_Doodad_Ref t_i=new c_Doodad_Ref().m_Doodad_Ref_new();
		return (c_Instantiatable)t_i;
	}
	public final c_Instantiatable p__Inst_Pool(){
		return (c_Instantiatable)m__inst_pool;
	}
	/**
	 * When the pool is alone, a fresh object is made. Otherwise the entry after the pool head has
	 * its flags reset to 0 and is unlinked for reuse.
	 */
	public static c_Doodad_Ref m__Inst_Allocate(){
		c_Doodad_Ref t_r=null;
		if(m__inst_pool.p_Alone()){
			t_r=((c_Doodad_Ref)m__inst_pool.p__Inst_Fact());
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			t_r=((c_Doodad_Ref)m__inst_pool.m_nxt.p_Remove2());
		}
		return t_r;
	}
}
