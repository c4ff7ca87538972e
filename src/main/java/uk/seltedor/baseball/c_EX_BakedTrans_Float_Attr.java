/*
 * Base for expressions that expose one float attribute as a bare token. Subclasses supply
 * p_AsFloat and p_token, and this class does the rest. p_Make advances the token cursor by the
 * token's length and returns the shared instance. p_AsString formats the float through
 * g_StringIntOrFloat, and p_Evaluate snapshots the value into a c_EX_Float.
 */
package uk.seltedor.baseball;

class c_EX_BakedTrans_Float_Attr extends c_EX_NonInstantiated
{
	
	public c_EX_BakedTrans_Float_Attr m_EX_BakedTrans_Float_Attr_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public static c_EX_BakedTrans_Float_Attr m__Inst_CreatePool() {
		c_EX_BakedTrans_Float_Attr tmp = new c_EX_BakedTrans_Float_Attr();
		tmp.m_EX_BakedTrans_Float_Attr_new();
		return tmp;
	}
	
	/**
	 * Static pool head, returned unchanged by p__Inst_Pool.
	 */
	static c_EX_BakedTrans_Float_Attr m__inst_pool;
	public c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}
	
	public c_Instantiatable p__Inst_Fact() {
		c_EX_BakedTrans_Float_Attr tmp = new c_EX_BakedTrans_Float_Attr();
		tmp.m_EX_BakedTrans_Float_Attr_new();
		return tmp;
	}
	
	public final String p_AsString() {
		// g_StringIntOrFloat formats the value from the subclass's asFloat().
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	
	public final c_Expression p_Make()
	{
		// The cursor advances by the subclass token's length, for example 2 for "ix". With this
		// class's empty token it would not advance.
		c_Phrase.m_toke += p_token().length();
		// The node is not pooled; the single instance is returned.
		return this;
	}
	
	public final c_Expression p_Evaluate()
	{
		// Copies the current attribute value into a constant FloatExpression.
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
	
	public final boolean p_Complete()
	{
		// Always complete.
		return true;
	}
	
	
	public String p_token() {return "";} // subclasses override this with their attribute name
}
