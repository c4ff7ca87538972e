/*
 * A serialisable string that converts to numbers, booleans and other expressions. Parse reads a
 * ref and a quoted value from the phrase buffer, and SerialiseSelf writes them back as a String
 * record. Numeric reads go through the TryStr helpers. Instances come from a per-class pool that
 * reuses a free node or builds a new one.
 */
package uk.seltedor.baseball;

class c_Serial_String extends c_Serialisable{
	String m_value=bb_empty.g_emptyString;
	@Override public final c_Expression p_Evaluate(){
		return(new c_EX_String()).m_EX_String_new(m_value);
	}
	@Override public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(m_value);
	}
	@Override public final int p_Set10(float t_f){
		// Uses Java's float formatting, so 2f is stored as "2.0".
		m_value=String.valueOf(t_f);
		return 0;
	}
	@Override public final int p_AsInt(){
		return bb_numberparser.g_TryStrToInt(m_value);
	}
	@Override public final int p_Set18(int t_i){
		m_value=String.valueOf(t_i);
		return 0;
	}
	@Override public final String p_AsString(){
		return m_value;
	}
	@Override public final int p_Set12(String t_s){
		m_value=t_s;
		return 0;
	}
	@Override public final boolean p_AsBool(){
		// Only the length counts, so "0" and "false" are both true.
		return m_value.length()>0;
	}
	@Override public final float p_Compare7(c_Expression t_e){
		// Lexicographic order as String.compareTo gives it: "abc" against "abd" yields -1, and
		// "ab" against "abcd" yields -2.
		return (float)(m_value.compareTo(t_e.p_AsString()));
	}
	static c_Serial_String m__inst_pool;
	public static c_Serial_String m__Inst_CreatePool(){
		return(new c_Serial_String()).m_Serial_String_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_String m_Serial_String_new(){
		super.m_Serialisable_new();
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_String()).m_Serial_String_new();
	}
	public static c_Serial_String m__Inst_Allocate(){
		c_Serial_String t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_String)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_String)(t_pool.m_nxt.p_Remove2());
	}
	@Override public final int p_Parse(String t_line){
		c_Serial_String t_s=m__Inst_Allocate();
		c_Serialisable.m_parsing=t_s;
		c_Serialisable.m_parsing.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_s.m_ref=t_p.p_PopString(bb_empty.g_emptyString);
		// Both the ref and the value default to the empty string when missing.
		t_s.m_value=t_p.p_PopString(bb_empty.g_emptyString);
		t_s.p_ParseTags();
		// The object the data policy returns is the one recorded as parselast and publicised.
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,t_s);
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		t_p.p_Shelve();
		return 0;
	}
	@Override public final boolean p_SerialiseSelf(c_StringBuilder t_s){
		t_s.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
		t_s.p_Append2("String:(");
		t_s.p_Append2(m_ref);
		t_s.p_Append2(",\"");
		// The value is written as it is between double quotes.
		t_s.p_Append2(m_value);
		t_s.p_Append2("\")\n");
		return true;
	}
	@Override public final int p_Set9(c_Expression t_e){
		// Another Serial_String is copied directly. Any other expression is converted through
		// AsString.
		c_Serial_String t_i=bb_std_lang.as(c_Serial_String.class,t_e);
		if((t_i)!=null){
			m_value=t_i.m_value;
		}else{
			m_value=t_e.p_AsString();
		}
		return 0;
	}
}
