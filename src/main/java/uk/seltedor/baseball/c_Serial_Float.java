/*
 * Serialised float that holds a raw value plus a scale used only by the plain reads. Parsing takes
 * "(ref,value,scale)", with scale defaulting to 1, stores the result through the data policy and
 * publicises it. Serialising writes the same form back and drops the scale when it is 1, so a
 * reparse gives the same default.
 */
package uk.seltedor.baseball;

class c_Serial_Float extends c_Serialisable{

	float m_value=0.0F;
	/**
	 * Multiplies m_value only in p_AsFloat, p_AsInt and p_AsString; indexed reads, p_Evaluate and
	 * every setter use the raw value. For value 3 and scale 0.5, p_AsFloat gives 1.5, p_AsInt
	 * gives 1 and p_AsFloat2(0) gives 3.
	 */
	float m_scale=1.0F;
	
	public final c_Serial_Float m_Serial_Float_new(){
		super.m_Serialisable_new();
    	return this;
	}

	@Override public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(m_value);
	}
	
	@Override public final float p_AsFloat(){
		return m_value*m_scale;
	}
	
	@Override public final float p_AsFloat2(int i){
		// Only index 0 exists; any other index gives 0, or the empty string in p_AsString2.
		if(i==0){
			return m_value;
		}
		return 0;
	}
	@Override public final int p_Set10(float f){
		// The setters replace the raw value and keep the scale unchanged.
		m_value=f;
		return 0;
	}
	
	@Override public final int p_AsInt(){
		return (int)(m_value*m_scale);
	}
	
	@Override public final int p_AsInt2(int i){
		if(i==0){
			return (int)m_value;
		}
		return 0;
	}
	@Override public final int p_Set18(int i){
		m_value=i;
		return 0;
	}
	
	@Override public final String p_AsString(){
		return bb_math3.g_StringIntOrFloat(m_value*m_scale);
	}
	
	@Override public final String p_AsString2(int i){
		if(i==0){
			return bb_math3.g_StringIntOrFloat(m_value);
		}
		return bb_empty.g_emptyString;
	}
	
	@Override public final int p_Set12(String s){
		m_value=bb_numberparser.g_TryStrToFloat(s);
		return 0;
	}
	
	@Override public final int p_Set9(c_Expression also){
		m_value=also.p_AsFloat();
		return 0;
	}
	@Override public final int p_Overwrite(c_Expression also){
		c_Serial_Float f=bb_std_lang.as(c_Serial_Float.class, also);
		// From another Float, both value and scale are copied; any other expression supplies only
		// its float reading.
		if(f!=null){
			m_value=f.m_value;
			m_scale=f.m_scale;
		}else{
			m_value=also.p_AsFloat();
		}
		return 0;
	}
	
	static c_Serial_Float m__inst_pool;
	
	public static c_Serial_Float m__Inst_CreatePool(){
		return new c_Serial_Float().m_Serial_Float_new();
	}
	
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_Serial_Float().m_Serial_Float_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	public static c_Serial_Float m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_Float)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_Float)m__inst_pool.m_nxt.p_Remove2();
	}
	
	
	@Override public final int p_Parse(String notusedfornow){
		c_Serial_Float newone=m__Inst_Allocate();
		c_Serialisable.m_parsing=newone;
		newone.p_SetPriority(c_Serialisable.m_datapolicy.p_DefaultPriority());
		
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		
		newone.m_ref=phrase.p_PopString(bb_empty.g_emptyString);
		newone.m_value=phrase.p_PopFloat(0);
		newone.m_scale=phrase.p_PopFloat(1);
		newone.p_ParseTags();
		
		c_Serialisable.m_parselast=c_Serialisable.m_datapolicy.p_SetContent2(c_Serialisable.m_parseparent,newone);
		c_SerialPublicist.m_Publicise(c_Serialisable.m_parselast);
		phrase.p_Shelve();
		return 0;
	}
	
	
	@Override public final boolean p_SerialiseSelf(c_StringBuilder sb){
		sb.p_Append3(c_Serialisable.m_tabbing,0,c_Serialisable.m_tabdepth);
		sb.p_Append2("Float:(");
		sb.p_Append2(this.m_ref);
		sb.p_Append2(",");
		sb.p_Append7(this.m_value);
		if(this.m_scale!=1.0F){
			sb.p_Append2(",");
			sb.p_Append7(this.m_scale);
		}
		sb.p_Append2(")\n");
		
		return true;
	}
}
