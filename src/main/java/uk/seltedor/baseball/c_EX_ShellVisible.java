/*
 * A one-argument expression over a shell's visibility setting, where the child yields the shell
 * name. Reading returns m_settings.m_Visible as a float or as text, and returns true when that
 * value is above zero. Assigning passes the right side's boolean to SetVisible. Instances are
 * taken from a pool during parsing, after the shared cursor moves past the token.
 */
package uk.seltedor.baseball;

class c_EX_ShellVisible extends c_Expression_1 {
	static String m_TOKEN;
	static c_EX_ShellVisible m__inst_pool;
	static c_EX_ShellVisible m_inst;
	static int m_tokenLength;
	public final c_EX_ShellVisible m_EX_ShellVisible_new() { ((c_Expression_1)(this)).m_Expression_1_new();  return this; }
	@Override public final String p_token(){ return c_EX_ShellVisible.m_TOKEN; }
	public static c_EX_ShellVisible m__Inst_CreatePool(){ return new c_EX_ShellVisible().m_EX_ShellVisible_new(); }
	@Override public final c_Instantiatable p__Inst_Pool(){ return c_EX_ShellVisible.m__inst_pool; }
	@Override public final c_Instantiatable p__Inst_Fact(){ return (new c_EX_ShellVisible().m_EX_ShellVisible_new()); }
	@Override public final boolean p_AsBool(){ return c_GShell.m_Get( this.m_children0.p_AsString() ).m_settings.m_Visible > 0; }
	@Override public final float p_AsFloat(){ return ((float)( ((float)(c_GShell.m_Get( this.m_children0.p_AsString() ).m_settings.m_Visible)) )); }
	/**
	 * The text comes from Java float concatenation, so a visible value of 1 reads as "1.0".
	 */
	@Override public final String p_AsString(){ return ""+this.p_AsFloat(); }
	// Reuse a pooled instance if one is free, otherwise create a new one
	public static c_EX_ShellVisible m__Inst_Allocate(){
		c_EX_ShellVisible _ret;
		_ret = c_EX_ShellVisible.m__inst_pool;
		if( _ret.p_Alone() ){
			return (c_EX_ShellVisible)_ret.p__Inst_Fact();
		}
		else{
			// The node after the pool head is the one handed out; its flags are reset before it is
			// unlinked.
			_ret.m_nxt.m__flags=0;
			return (c_EX_ShellVisible)_ret.m_nxt.p_Remove2();
		}
	}
	@Override public final c_Expression p_Make(){
		c_Phrase.m_toke = c_Phrase.m_toke + c_EX_ShellVisible.m_tokenLength;
		return c_EX_ShellVisible.m__Inst_Allocate();
	}
	@Override public final int p_Set9( c_Expression _r ) {
		// The visibility change is wrapped in a push and pop of render-time volatiles, as in the
		// other shell setters.
		bb_gui_frameworks.g_PushRenderTimeVolatiles();
		c_GShell.m_SetVisible( this.m_children0.p_AsString(), _r.p_AsBool() );
		bb_gui_frameworks.g_PopRenderTimeVolatiles();
		return 0;
	}
	@Override public final int p_Bake2( c_PooledNode2 __n ) { return 0; }
	/**
	 * Non-constant, so the setting is looked up again on every read.
	 */
	@Override public final boolean p_IsConst(){ return false; }
	@Override public final int p_ParamsAfter(){ return 1; }
}
