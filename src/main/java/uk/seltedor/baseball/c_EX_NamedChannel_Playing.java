/*
 * Reads the m_playing string of a named channel. The channel name is the one parameter following
 * the token. Each p_AsString call looks the channel up again through c_NamedChannel.m_mapGet, so
 * the value tracks current channel state. The node is therefore marked non-constant and left
 * unbaked.
 */
package uk.seltedor.baseball;

class c_EX_NamedChannel_Playing extends c_Expression_1{
	static String m_TOKEN;
	public final c_EX_NamedChannel_Playing m_EX_NamedChannel_Playing_new(){
		super.m_Expression_1_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	@Override public int p_ParamsAfter(){
		return 1;
	}
	static c_EX_NamedChannel_Playing m__inst_pool;
	public static c_EX_NamedChannel_Playing m__Inst_CreatePool(){
		return new c_EX_NamedChannel_Playing().m_EX_NamedChannel_Playing_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_NamedChannel_Playing m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NamedChannel_Playing().m_EX_NamedChannel_Playing_new();
	}
	@Override public String p_AsString(){
		c_NamedChannel nc=c_NamedChannel.m_mapGet(m_children0.p_AsString());
		// A channel whose m_underlyingChannel is negative reports an empty string instead of its
		// m_playing value.
		if(nc.m_underlyingChannel<0){
			return bb_empty.g_emptyString;
		}
		return nc.m_playing;
	}
	public static c_EX_NamedChannel_Playing m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_NamedChannel_Playing)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_NamedChannel_Playing)m__inst_pool.m_nxt.p_Remove2();
	}
	/**
	 * Advances the shared c_Phrase.m_toke by this token's length, then takes an instance from the
	 * pool.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	@Override public boolean p_IsConst(){
		return false;
	}
	@Override public float p_Compare7(c_Expression e){
		// Orders by string comparison. The int from compareTo is widened to float, so callers can
		// test it against zero or by sign.
		return (p_AsString()).compareTo(e.p_AsString());
	}
	@Override public int p_Bake2(c_PooledNode2 n){
		//bake nowt
		return 0;
	}
}
