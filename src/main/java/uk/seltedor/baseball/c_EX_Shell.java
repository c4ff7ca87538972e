/*
 * A one-argument expression that names a GUI shell. Reading it gives the name of the screen
 * currently shown in that shell, or an empty string when there is none, and its boolean form tells
 * whether any screen is current. Assigning a non-empty string activates that screen in the shell,
 * and assigning an empty string clears the shell. Instances come from a pool as the parser meets
 * the token.
 */
package uk.seltedor.baseball;

class c_EX_Shell extends c_Expression_1 {
	static String m_TOKEN;
	static c_EX_Shell m__inst_pool;
	static c_EX_Shell m_inst;
	static int m_tokenLength;
	public final c_EX_Shell m_EX_Shell_new() { ((c_Expression_1)(this)).m_Expression_1_new();  return this; }
	@Override public final String p_token(){ return c_EX_Shell.m_TOKEN; }
	public static c_EX_Shell m__Inst_CreatePool(){ return new c_EX_Shell().m_EX_Shell_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_Shell.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_Shell().m_EX_Shell_new()); }
	@Override public final boolean p_AsBool(){ return c_GShell.m_GetCurrent( this.m_children0.p_AsString() ) != null; }
	@Override public final String p_AsString(){
		c_GScreen _c;
		_c = c_GShell.m_GetCurrent( this.m_children0.p_AsString() );
		if( ((_c) != null) ){
			return (_c).m_name;
		}
		return bb_empty.g_emptyString;
	}
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_Shell m__Inst_Allocate(){
		c_EX_Shell _ret;
		_ret = c_EX_Shell.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_Shell)_ret.p__Inst_Fact();
		}
		else{
			_ret.m_nxt.m__flags=0;
			return (c_EX_Shell)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		// Moves the shared parse cursor past this token's length before allocating the node.
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_Shell.m_tokenLength;
		return c_EX_Shell.m__Inst_Allocate();
	}
	/**
	 * Orders the two sides by Java string comparison, so "a" against "b" gives a negative number.
	 */
	@Override public final float p_Compare7( c_Expression _a ) { return ((float)( ((float)(this.p_AsString().compareTo( _a.p_AsString() ))) )); }
	@Override public final int p_Set9( c_Expression _r ) {
		String _s;
		_s=_r.p_AsString();
		// Both the activate branch and the clear branch run between the push and the pop of
		// render-time volatiles.
		bb_gui_frameworks.g_PushRenderTimeVolatiles();
		if( (_s.length() > 0) ){
			c_GShell.m_SetActive( this.m_children0.p_AsString(), _r.p_AsString(), false, true );
		}
		else{
			c_GShell.m_ClearShell( this.m_children0.p_AsString() );
		}
		bb_gui_frameworks.g_PopRenderTimeVolatiles();
		return 0;
	}
	/**
	 * Marked non-constant because the value is read from live shell state on each call.
	 */
	@Override public final boolean p_IsConst(){ return false; }
	@Override public final int p_Bake2( c_PooledNode2 __n ) { return 0; }
	@Override public final int p_ParamsAfter(){ return 1; }
}
