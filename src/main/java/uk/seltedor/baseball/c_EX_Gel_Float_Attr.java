/*
 * Shared base for gel attributes whose value is a float. Subclasses supply p_AsFloat, and this
 * class derives the string form and the evaluated value from it.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Float_Attr extends c_EX_Gel_Attr{

	static c_EX_Gel_Float_Attr m__inst_pool;
	public final c_EX_Gel_Float_Attr m_EX_Gel_Float_Attr_new(){
		super.m_EX_Gel_Attr_new();
		return this;
	}
	@Override
	public String p_token(){
		// The base class has no token of its own, so p_Make in c_EX_Gel_Attr skips zero characters
		// for it.
		return bb_empty.g_emptyString;
	}
	
	public static c_EX_Gel_Float_Attr m__Inst_CreatePool(){
			return new c_EX_Gel_Float_Attr().m_EX_Gel_Float_Attr_new();
	}
	@Override
	public c_Instantiatable p__Inst_Pool(){
			return c_EX_Gel_Float_Attr.m__inst_pool;
	}

	@Override
	public c_Instantiatable p__Inst_Fact(){
			return new c_EX_Gel_Float_Attr().m_EX_Gel_Float_Attr_new();
	}

	
	@Override
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	@Override
	public final c_Expression p_Evaluate(){
		// Evaluation snapshots the current float into a new c_EX_Float, so later changes to the
		// gel do not alter the result.
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
	@Override
	public boolean p_Complete(){
		return true;
	}

}
