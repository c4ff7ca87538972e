/*
 * An expression bound to a c_TweakValueFloat. Reads go through p_Output and writes store into its
 * m_value. The pool constructor leaves m_tvf null, so only instances built with the bound
 * constructor can be read or written.
 */
package uk.seltedor.baseball;

class c_EX_FloatTweak extends c_EX_Tweak{
	c_TweakValueFloat m_tvf;
	public c_EX_FloatTweak(){
		m_tvf=null;
	}
	public final c_EX_FloatTweak m_EX_FloatTweak_new(c_TweakValueFloat tvf){
		super.m_EX_Tweak_new();
		m_tvf=tvf;
		return this;
	}
	public final c_EX_FloatTweak m_EX_FloatTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	public static c_EX_FloatTweak m__Inst_CreatePool(){
		return new c_EX_FloatTweak().m_EX_FloatTweak_new2();
	}
	public final boolean p_AsBool(){
		// The value is truncated to int before testing, so an output of 0.7 counts as false,
		// unlike c_EX_Float, where any nonzero value is true.
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		return m_tvf.p_Output();
	}
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(m_tvf.p_Output());
	}
	public final int p_Set9(c_Expression expression){
		// Writes go to m_value rather than to the output, so what p_AsFloat returns afterwards
		// depends on how p_Output derives from m_value.
		m_tvf.m_value=expression.p_AsFloat();
		return 0;
	}
	public final int p_Set10(float value){
		m_tvf.m_value=value;
	    return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_FloatTweak().m_EX_FloatTweak_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_FloatTweak m__inst_pool;
}
