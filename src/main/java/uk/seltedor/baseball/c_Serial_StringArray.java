/*
 * A string array variant of the serial array. It supports linear and binary search by
 * String.compareTo, conversion of elements to numbers and colours, reading from a phrase, and
 * storing substrings into slots. m_values is held by the base class. Instances come from a
 * per-class pool.
 */
package uk.seltedor.baseball;

class c_Serial_StringArray extends c_Serial_Array3{
	static String m_TOKEN;
	/**
	 * Linear scan that returns the first index whose string compares equal to the expression's
	 * string form, or -1.
	 */
	@Override public final int p_Find2(c_Expression t_from){
		int t_c=bb_std_lang.length(m_values);
		String t_f=t_from.p_AsString();
		for(int t_i=0;t_i<t_c;t_i=t_i+1){
			if(m_values[t_i].compareTo(t_f)==0){
				return t_i;
			}
		}
		return -1;
	}
	@Override public final int p_Find(String t_s){
		int t_c=bb_std_lang.length(m_values);
		for(int t_c2=0;t_c2<t_c;t_c2=t_c2+1){
			if(m_values[t_c2].compareTo(t_s)==0){
				return t_c2;
			}
		}
		return -1;
	}
	/**
	 * Requires m_values to be in ascending compareTo order. For example, searching
	 * [ant,bee,cat,dog] for ant starts at pos 1, where bee is greater, so e becomes 0 and pos 0
	 * matches and returns 0.
	 */
	@Override public final int p_FindSorted4(String t_s){
		// binary search over the inclusive range [t_b, t_e]
		int t_b=0;
		int t_e=bb_std_lang.length(m_values)-1;
		if(t_e<0){
			return -1;
		}
		int t_pos=(t_e/2);
		for(;;){
			String t_temp=m_values[t_pos];
			if(t_temp.compareTo(t_s)==0){
				return t_pos;
			}
			if(t_temp.compareTo(t_s)<0){
				// The range is exhausted on the high side, so the string is absent.
				if(t_pos==t_e){
					return -1;
				}
				t_pos+=1;
				t_b=t_pos;
			}else{
				if(t_pos==t_b){
					return -1;
				}
				t_pos-=1;
				t_e=t_pos;
			}
			// Addition binds tighter than the shift, so this is the midpoint (t_b+t_e)/2.
			t_pos=t_b+t_e>>1;
		}
	}
	@Override public final int p_FindSorted(c_Expression t_from){
		return p_FindSorted4(t_from.p_AsString());
	}
	/**
	 * Stores the colour's string form, which AsColour2 turns back into a colour.
	 */
	@Override public final int p_Set15(c_GColour t_c,int t_i){
		m_values[t_i]=t_c.p_ToString2();
		return 0;
	}
	@Override public final float p_AsFloat2(int t_ind){
		// Each numeric read parses the stored text through the TryStr helpers.
		return bb_numberparser.g_TryStrToFloat(m_values[t_ind]);
	}
	@Override public final int p_AsInt2(int t_ind){
		return bb_numberparser.g_TryStrToInt(m_values[t_ind]);
	}
	@Override public final c_GColour p_AsColour2(int t_ind){
		return(new c_GColour()).m_GColour_new(m_values[t_ind]);
	}
	@Override public final String p_AsString2(int t_num){
		return m_values[t_num];
	}
	/**
	 * Stores the characters from t_start up to t_end: "a,bc,d" with 2 and 4 stores "bc".
	 */
	@Override public final int p_Set16(String t_s,int t_i,int t_start,int t_end){
		m_values[t_i]=bb_std_lang.slice(t_s,t_start,t_end);
		return 0;
	}
	@Override public final int p_Set9(c_Expression t_e){
		p_SetString(t_e.p_AsString());
		return 0;
	}
	@Override public final String[] p_ParseArray(c_Phrase t_p){
		// The first integer is the element count, defaulting to 1. Each string that follows
		// defaults to empty.
		int t_cutoff=t_p.p_PopInt(1);
		String[] t_res=bb_std_lang.stringArray(t_cutoff);
		for(int t_i=0;t_i<t_cutoff;t_i=t_i+1){
			t_res[t_i]=t_p.p_PopString(bb_empty.g_emptyString);
		}
		return t_res;
	}
	static c_Serial_StringArray m__inst_pool;
	public static c_Serial_StringArray m__Inst_CreatePool(){
		return(new c_Serial_StringArray()).m_Serial_StringArray_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_StringArray m_Serial_StringArray_new(){
		super.m_Serial_Array_new();
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_StringArray()).m_Serial_StringArray_new();
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	/**
	 * Reuses the node after the pool head with its flags cleared, or builds a fresh instance when
	 * the pool is alone.
	 */
	public static c_Serial_StringArray m__Inst_Allocate(){
		c_Serial_StringArray t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_StringArray)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_StringArray)(t_pool.m_nxt.p_Remove2());
	}
}
