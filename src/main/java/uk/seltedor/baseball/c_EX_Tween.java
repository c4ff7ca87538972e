/*
 * Expression for the current tween value: p_Make only steps the parse cursor past its token and
 * returns this same object, and p_AsFloat reads c_Tweener.m_tween on every call.
 */
package uk.seltedor.baseball;

class c_EX_Tween extends c_EX_NonInstantiated{
	static c_EX_Tween m__inst_pool;
	static c_EX_Tween m_inst;
	static String m_TOKEN;
	static int m_tokenLength;
	public final c_EX_Tween m_EX_Tween_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final String p_token(){
		return m_TOKEN;
	}
	public static c_EX_Tween m__Inst_CreatePool(){
		return new c_EX_Tween().m_EX_Tween_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Tween().m_EX_Tween_new();
	}
	public final float p_AsFloat(){
		return c_Tweener.m_tween;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=m_tokenLength;
		return this;
	}
	public final boolean p_Complete(){
		return true;
	}
	/**
	 * Non-constant because its result is read from shared state when evaluated rather than fixed
	 * when parsed.
	 */
	public final boolean p_IsConst(){
		return false;
	}
}
