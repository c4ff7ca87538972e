/*
 * A serialisable integer that converts to and from floats, strings, booleans and other
 * expressions. Parse reads a ref and a value from the phrase buffer, and SerialiseSelf writes them
 * back as an Int record. The Set methods overwrite m_value from each source type. Instances come
 * from a per-class pool that reuses a free node or builds a new one.
 */
package uk.seltedor.baseball;

class c_Serial_Int extends c_Serialisable{
	int m_value=0;
	@Override public final c_Expression p_Evaluate(){
		// Evaluates to a float expression, so magnitudes above 2^24 can lose precision.
		return(new c_EX_Float()).m_EX_Float_new2(((float)(m_value)));
	}
	@Override public final int p_AsInt(){
		return m_value;
	}
	@Override public final float p_AsFloat(){
		return (float)m_value;
	}
	@Override public final int p_Set10(float t_f){
		// The Java cast truncates toward zero: 2.9 becomes 2, -2.9 becomes -2, and NaN becomes 0.
		m_value=(int)t_f;
		return 0;
	}
	@Override public final int p_Set18(int t_i){
		m_value=t_i;
		return 0;
	}
	@Override public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(m_value);
	}
	@Override public final int p_Set12(String t_s){
		m_value=bb_numberparser.g_TryStrToInt(t_s);
		return 0;
	}
	@Override public final boolean p_AsBool(){
		return m_value!=0;
	}
	@Override public final float p_Compare7(c_Expression t_e){
		// The sign of the difference gives the order: a value of 7 compared with 10 gives -3.
		return (float)(m_value-t_e.p_AsInt());
	}
	static c_Serial_Int m__inst_pool;
	public static c_Serial_Int m__Inst_CreatePool(){
		return(new c_Serial_Int()).m_Serial_Int_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_Int m_Serial_Int_new(){
		super.m_Serialisable_new();
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_Int()).m_Serial_Int_new();
	}
	/**
	 * Reuses the node after the pool head with its flags cleared, or builds a fresh instance when
	 * the pool is alone.
	 */
	public static c_Serial_Int m__Inst_Allocate(){
		c_Serial_Int t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_Int)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_Int)(t_pool.m_nxt.p_Remove2());
	}
	@Override public final int p_Parse(String t_line){
		c_Serial_Int t_i=m__Inst_Allocate();
		c_Serialisable.m_parsing=t_i;
		c_Serialisable.m_parsing.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_i.m_ref=t_p.p_PopString(bb_empty.g_emptyString);
		// A missing value defaults to 0, and a missing ref defaults to the empty string.
		t_i.m_value=t_p.p_PopInt(0);
		t_i.p_ParseTags();
		// The object the data policy returns is the one recorded as parselast and publicised.
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t_i);
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		t_p.p_Shelve();
		return 0;
	}
	@Override public final boolean p_SerialiseSelf(c_StringBuilder t_s){
		t_s.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
		t_s.p_Append2("Int:(");
		t_s.p_Append2(m_ref);
		t_s.p_Append2(",");
		t_s.p_Append(m_value);
		t_s.p_Append2(")\n");
		return true;
	}
	@Override public final int p_Set9(c_Expression t_e){
		// Another Serial_Int is copied directly. Any other expression is converted through AsInt.
		c_Serial_Int t_i=bb_std_lang.as(c_Serial_Int.class,t_e);
		if((t_i)!=null){
			m_value=t_i.m_value;
		}else{
			m_value=t_e.p_AsInt();
		}
		return 0;
	}
}
