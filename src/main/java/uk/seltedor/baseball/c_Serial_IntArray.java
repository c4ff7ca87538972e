/*
 * An integer array variant of the serial array. It supports linear and binary search, conversion
 * of each element, reading from a phrase, and parsing a decimal substring into one slot. m_values
 * is held by the base class. Instances come from a per-class pool.
 */
package uk.seltedor.baseball;

class c_Serial_IntArray extends c_Serial_Array2{
	static String m_TOKEN;
	/**
	 * Linear scan that returns the first index equal to the expression's integer value, or -1.
	 */
	@Override public final int p_Find2(c_Expression t_from){
		int t_c=bb_std_lang.length(m_values);
		int t_f=t_from.p_AsInt();
		for(int t_i=0;t_i<t_c;t_i=t_i+1){
			if(m_values[t_i]==t_f){
				return t_i;
			}
		}
		return -1;
	}
	@Override public final int p_Find3(int t_i){
		int t_c=bb_std_lang.length(m_values);
		for(int t_c2=0;t_c2<t_c;t_c2=t_c2+1){
			if(m_values[t_c2]==t_i){
				return t_c2;
			}
		}
		return -1;
	}
	static c_Serial_IntArray m__inst_pool;
	public static c_Serial_IntArray m__Inst_CreatePool(){
		return(new c_Serial_IntArray()).m_Serial_IntArray_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Serial_IntArray m_Serial_IntArray_new(){
		super.m_Serial_Array_new();
		return this;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return(new c_Serial_IntArray()).m_Serial_IntArray_new();
	}
	@Override public final String p_token(){
		return m_TOKEN;
	}
	/**
	 * Requires m_values to be ascending. For example, searching [1,3,5,7,9] for 7 starts at pos 2,
	 * where 5<7 moves b to 3; pos becomes (3+4)>>1=3, which matches and returns 3.
	 */
	@Override public final int p_FindSorted2(int t_i){
		// binary search over the inclusive range [t_b, t_e]
		int t_b=0;
		int t_e=bb_std_lang.length(m_values)-1;
		if(t_e<0){
			return -1;
		}
		int t_pos=(t_e/2);
		for(;;){
			int t_temp=m_values[t_pos];
			if(t_temp==t_i){
				return t_pos;
			}
			if(t_temp<t_i){
				// The range is exhausted on the high side, so the value is absent.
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
		return p_FindSorted2(t_from.p_AsInt());
	}
	@Override public final float p_AsFloat2(int t_index){
		return (float)m_values[t_index];
	}
	@Override public final int p_AsInt2(int t_index){
		return m_values[t_index];
	}
	@Override public final String p_AsString2(int t_num){
		return bb_math3.g_StringIntOrFloat(m_values[t_num]);
	}
	/**
	 * Reads characters from t_start up to but not including t_end, with an optional leading minus
	 * sign, each digit being its character minus '0'. For example, "x-42," with start 1 and end 4
	 * stores -42. t_start must index a character in t_s.
	 */
	@Override public final int p_Set16(String t_s,int t_i,int t_start,int t_end){
		int t_neg=1;
		if(t_s.charAt(t_start)==45){
			t_neg=-1;
			t_start+=1;
		}
		int t_res=0;
		while(t_start<t_end){
			t_res*=10;
			t_res+=(t_s.charAt(t_start)-48);
			t_start+=1;
		}
		m_values[t_i]=t_res*t_neg;
		return 0;
	}
	@Override public final int p_Set9(c_Expression t_e){
		p_SetInt(t_e.p_AsInt());
		return 0;
	}
	/**
	 * The first integer is the element count, defaulting to 1. Each element that follows defaults
	 * to 0.
	 */
	@Override public final int[] p_ParseArray(c_Phrase t_p){
		int t_cutoff=t_p.p_PopInt(1);
		int[] t_res=new int[t_cutoff];
		for(int t_i=0;t_i<t_cutoff;t_i=t_i+1){
			t_res[t_i]=t_p.p_PopInt(0);
		}
		return t_res;
	}
	public static c_Serial_IntArray m__Inst_Allocate(){
		c_Serial_IntArray t_pool=m__inst_pool;
		if(t_pool.p_Alone()){
			return(c_Serial_IntArray)(t_pool.p__Inst_Fact());
		}
		t_pool.m_nxt.m__flags=0;
		return(c_Serial_IntArray)(t_pool.m_nxt.p_Remove2());
	}
}
