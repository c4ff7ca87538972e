/*
 * Reports the current volume of a named channel. The channel name comes from the single parameter
 * following the token. The lookup by name happens on each evaluation, so the node is never treated
 * as constant or baked.
 */
package uk.seltedor.baseball;

class c_EX_NamedChannel_Volume extends c_Expression_1{
	static String m_TOKEN;
	public final c_EX_NamedChannel_Volume m_EX_NamedChannel_Volume_new(){
		super.m_Expression_1_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	@Override public int p_ParamsAfter(){
		return 1;
	}
	static c_EX_NamedChannel_Volume m__inst_pool;
	public static c_EX_NamedChannel_Volume m__Inst_CreatePool(){
		return new c_EX_NamedChannel_Volume().m_EX_NamedChannel_Volume_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_NamedChannel_Volume m_inst;
	static int m_tokenLength;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_NamedChannel_Volume().m_EX_NamedChannel_Volume_new();
	}
	@Override public float p_AsFloat(){
		c_NamedChannel nc=c_NamedChannel.m_mapGet(m_children0.p_AsString());
		// A negative m_underlyingChannel gives 0 instead of m_currentVolume.
		if(nc.m_underlyingChannel<0){
			return 0.0f;
		}
		return nc.m_currentVolume;
	}
	@Override public String p_AsString(){
		// Shares p_AsFloat's lookup, formatted by String.valueOf, so a volume of 0.25 reads
		// "0.25".
		return String.valueOf(p_AsFloat());
	}
	public static c_EX_NamedChannel_Volume m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_NamedChannel_Volume)m__inst_pool.p__Inst_Fact();
		}
		 m__inst_pool.m_nxt.m__flags=0;
		return (c_EX_NamedChannel_Volume)m__inst_pool.m_nxt.p_Remove2();
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return m__Inst_Allocate();
	}
	/**
	 * Non-constant because the current volume is read live each time.
	 */
	@Override public boolean p_IsConst(){
		return false;
	}
	@Override public int p_Bake2(c_PooledNode2 n){
		//bake nowt
		return 0;
	}
}
