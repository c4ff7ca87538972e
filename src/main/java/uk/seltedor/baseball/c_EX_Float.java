/*
 * A numeric constant holding m_value. It is always complete and constant. m_one, m_zero and
 * m_negone hold shared instances. It can be set through m_EX_Float_new2 or reset in place with
 * p_Init6, which returns this for chaining.
 */
package uk.seltedor.baseball;

class c_EX_Float extends c_EX_NonInstantiated{
	float m_value;
	static c_EX_Float m_one;
	static c_EX_Float m_zero;
	static c_EX_Float m_negone;
	public c_EX_Float(){
		 m_value=0f;
	}
	public static c_EX_Float m__Inst_CreatePool(){
		return new c_EX_Float().m_EX_Float_new();
	}
	public final c_EX_Float m_EX_Float_new(){
		super.m_EX_NonInstantiated_new();
		m_value=0.0f;
		return this;
	}
	public final c_EX_Float m_EX_Float_new2(float value){
		super.m_EX_NonInstantiated_new();
		m_value=value;
		return this;
	}
	static c_EX_Float m__inst_pool;
	public final boolean p_AsBool(){
		// Any nonzero value counts as true, including fractions such as 0.5 and negatives.
		return m_value!=0;
	}
	public final float p_AsFloat(){
	    return m_value;
	}
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	public final float p_Compare7(c_Expression p_other){
		// The result is positive when this value is larger: 3 compared with 5 gives -2. Equal
		// treats only 0 as a match.
		return m_value-p_other.p_AsFloat();
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_EX_Float p_Init6(float value){
	    m_value=value;
	    return this;
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_Float().m_EX_Float_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
}
