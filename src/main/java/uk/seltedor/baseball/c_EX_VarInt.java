/*
 * Mutable integer variable for the expression system, pooled like the other variable types; float
 * inputs are cast to int and string inputs go through bb_numberparser.g_TryStrToInt.
 */
package uk.seltedor.baseball;

class c_EX_VarInt extends c_Expression{
	int m_value;
	static c_EX_VarInt m__inst_pool;
	public static c_EX_VarInt m__Inst_Allocate(){
		c_EX_VarInt dummy=m__inst_pool;
		while( !dummy.p_Alone() ){
			dummy.m_nxt.m__flags=0;
			return (c_EX_VarInt)dummy.m_nxt.p_Remove2();
		}
		return (c_EX_VarInt)dummy.p__Inst_Fact();
	}
	public static c_EX_VarInt m__Inst_CreatePool(){
		return new c_EX_VarInt().m_EX_VarInt_new();
	}
	public final c_EX_VarInt m_EX_VarInt_new(){
		super.m_Expression_new();
		m_value=0;
		return this;
	}
	public final c_EX_VarInt m_EX_VarInt_new2(float f){
		super.m_Expression_new();
		// The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2; NaN becomes 0.
		m_value=(int)(f);
		return this;
	}
	public final boolean p_AsBool(){
		return m_value!=0;
	}
	public final float p_AsFloat(){
		return (float)(m_value);
	}
	public final String p_AsString(){
		return String.valueOf(m_value);
	}
	/**
	 * Integer difference converted to float, so 7 against 3 gives 4.0; the int subtraction wraps
	 * before conversion when the values are far apart.
	 */
	public final float p_Compare7(c_Expression r){
		return (float)(m_value-r.p_AsInt());
	}
	public final boolean p_Complete(){
		return true;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		(bb_std_lang.as(c_EX_VarInt.class,m_instance)).m_value=m_value;
		return 0;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_Set10(float t){
		// Same truncation as the float constructor: 5.7 is stored as 5.
		m_value=(int)(t);
		return 0;
	}
	public final int p_Set12(String t){
		m_value=bb_numberparser.g_TryStrToInt(t);
		return 0;
	}
	public final int p_Set18(int t){
		m_value=t;
		return 0;
	}
	public final int p_Set9(c_Expression expression){
		m_value=expression.p_AsInt();
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_VarInt().m_EX_VarInt_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
