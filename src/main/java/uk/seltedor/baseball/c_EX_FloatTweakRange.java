/*
 * Maps its single following child, a scale, onto a c_TweakValueFloatRange. Reading interpolates by
 * the scale through p_LerpRange; writing stores into the minimum, the maximum or both, depending
 * on the scale. Both the bound constructor and p_Init11 request a tuple from c_Phrase so parsing
 * supplies the child. The pool constructor skips that request and leaves m_tvfr null.
 * p_ImprintInstance assigns this range reference to the instance before the base imprint, so both
 * share one range object.
 */
package uk.seltedor.baseball;

class c_EX_FloatTweakRange extends c_ExpressionWithTuple{
	c_TweakValueFloatRange m_tvfr;
	public c_EX_FloatTweakRange(){
		m_tvfr=null;
	}
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new(c_TweakValueFloatRange initialtvfr){
		super.m_ExpressionWithTuple_new();
		m_tvfr=initialtvfr;
		c_Phrase.m_RequestTuple();
		return this;
	}
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new2(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	public static c_EX_FloatTweakRange m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_EX_FloatTweakRange)m__inst_pool.p__Inst_Fact();
		}else{
			m__inst_pool.m_nxt.m__flags=0;
			return (c_EX_FloatTweakRange)m__inst_pool.m_nxt.p_Remove2();
		}
    }
	public static c_EX_FloatTweakRange m__Inst_CreatePool(){
		return new c_EX_FloatTweakRange().m_EX_FloatTweakRange_new2();
	}
	public final boolean p_AsBool(){
		// The value is truncated before testing, so a result of 0.9 counts as false.
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		return m_tvfr.p_LerpRange(m_children[0].p_AsFloat());
	}
	public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Bake2(c_PooledNode2 listentry){
		return 0;
	}
	public final int p_ImprintInstance(){
		c_EX_FloatTweakRange fexp=bb_std_lang.as(c_EX_FloatTweakRange.class,m_instance);
		fexp.m_tvfr=this.m_tvfr;
		super.p_ImprintInstance();
		return 0;
	}
	public final c_EX_FloatTweakRange p_Init11(c_TweakValueFloatRange initialtvfr){
		m_tvfr=initialtvfr;
		c_Phrase.m_RequestTuple();
		return this;
	}
	public final boolean p_IsConst(){
		return false;
	}
	/**
	 * The scale operand follows the token.
	 */
	public final int p_ParamsAfter(){
		return 1;
	}
	public final int p_Set9(c_Expression expression){
		float scale=m_children[0].p_AsFloat();
		float val=expression.p_AsFloat();
		// The scale picks which end is written: 0 sets only the minimum, 1 sets only the maximum,
		// and 0.5 sets both to the same value.
		if(scale<1.0f)m_tvfr.m_minvalue=val;
		if(scale>0.0f)m_tvfr.m_maxvalue=val;
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_EX_FloatTweakRange().m_EX_FloatTweakRange_new2();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	static c_EX_FloatTweakRange m__inst_pool;
}
