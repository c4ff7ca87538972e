/*
 * Null constant. It is complete and constant, reads as false, 0, an empty string and white, and
 * reports itself undefined. Assignments to it are ignored.
 */
package uk.seltedor.baseball;

class c_EX_Null extends c_EX_NonInstantiated{
	static c_EX_Null m__inst_pool;
	public static c_EX_Null m__Inst_CreatePool(){
		return new c_EX_Null().m_EX_Null_new();
	}
	@Override public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_EX_Null m_EX_Null_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Null m_inst;
	@Override public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Null().m_EX_Null_new();
	}
	@Override public boolean p_IsConst(){
		return true;
	}
	@Override public boolean p_Complete(){
		return true;
	}
	@Override public boolean p_AsBool(){
		return false;
	}
	@Override public float p_AsFloat(){
		return 0.0f;
	}
	@Override public String p_AsString(){
		return bb_empty.g_emptyString;
	}
	@Override public c_GColour p_AsColour(){
		return (c_GColour.m_White);
	}
	@Override public boolean p_Defined(){
		return false;
	}
	@Override public float p_Compare7(c_Expression e){
		// Only the very same instance compares equal. Any other expression, including a separately
		// created null, compares as -1.
		if(e==this){
			return 0.0f;
		}
		return -1.0f;
	}
	@Override public int p_Set9(c_Expression e){
		return 0;
	}
}
