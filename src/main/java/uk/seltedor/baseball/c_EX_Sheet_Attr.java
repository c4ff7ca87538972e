/*
 * Base class for sheet attribute expressions, each holding a reference whose subject the attribute
 * reads or writes.
 */
package uk.seltedor.baseball;

class c_EX_Sheet_Attr extends c_EX_NonInstantiated{
	public final c_EX_Sheet_Attr m_EX_Sheet_Attr_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	/**
	 * Subclasses override this to return their shared parent instance; this default reports an
	 * error and returns null.
	 */
	public c_EX_Sheet_Attr p_GetParInst(){
		bb_std_lang.error("Sam didn't implement GetParInst on something that needs it.");
		return null;
	}
	static c_EX_Sheet_Attr m__inst_pool;
	public static c_EX_Sheet_Attr m__Inst_CreatePool() { return new c_EX_Sheet_Attr().m_EX_Sheet_Attr_new(); }
	public c_Instantiatable p__Inst_Pool() { return m__inst_pool; }
	public c_Instantiatable p__Inst_Fact() { return new c_EX_Sheet_Attr().m_EX_Sheet_Attr_new(); }
	c_QuickGelRef m_qgr=null;
	/**
	 * Consumes the subclass token's length; it returns this node only while the pending reference
	 * is the current-reference instance, and otherwise returns the parent instance.
	 */
	public final c_Expression p_Make() {
		c_Phrase.m_toke+=p_token().length();
		if (c_QuickGelRef.m_pending==c_QGR_Current.m_inst) return this;
		return p_GetParInst();	
	}
}
