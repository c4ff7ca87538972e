/*
 * Base for infix operators whose result is a boolean: subclasses supply p_AsBool, and this class
 * maps it to 1 or 0 for numeric reads and to the shared c_EX_True or c_EX_False instance on
 * evaluation.
 */
package uk.seltedor.baseball;

class c_EX_BoolInlineOp extends c_EX_InlineOp{
	public final c_EX_BoolInlineOp m_EX_BoolInlineOp_new(){
		super.m_EX_InlineOp_new();
		return this;
	}
	public static c_EX_BoolInlineOp m__Inst_CreatePool(){
		return new c_EX_BoolInlineOp().m_EX_BoolInlineOp_new();
	}
	static c_EX_BoolInlineOp m__inst_pool;
	public c_Instantiatable p__Inst_Pool(){
		return c_EX_BoolInlineOp.m__inst_pool;
	}
	public c_Instantiatable p__Inst_Fact(){
		return new c_EX_BoolInlineOp().m_EX_BoolInlineOp_new();
	}
	public final float p_AsFloat(){
		if(p_AsBool()){
			return 1.0f;
		}
		return 0.0f;
	}
	public final int p_AsInt(){
		if(p_AsBool()){
			return 1;
		}
		return 0;
	}
	public final c_Expression p_Evaluate(){
		if(p_AsBool()){
			return (c_Expression)(c_EX_True.m_inst);
		}
		return (c_Expression)(c_EX_False.m_inst);
	}
	public final boolean p_BlockLeft(){
		// Blocking on both sides mirrors p_Complete: blocked while incomplete, open once complete.
		return !p_Complete();
	}
	public final boolean p_BlockRight(){
		return !p_Complete();
	}
}
