/*
 * Float array serial that adds element reads, assignment, linear and sorted searches and parsing
 * on top of c_Serial_Array. The elements live in m_values.
 */
package uk.seltedor.baseball;

class c_Serial_FloatArray extends c_Serial_Array{
   
	//CONSTRUCTOR
	public final c_Serial_FloatArray m_Serial_FloatArray_new(){
		super.m_Serial_Array_new();
    	return this;
	}
  
	public static c_Serial_FloatArray m__Inst_CreatePool(){
		return new c_Serial_FloatArray().m_Serial_FloatArray_new();
	}

	//ALLOCATION SYSTEM
	static c_Serial_FloatArray m__inst_pool;
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_Serial_FloatArray().m_Serial_FloatArray_new();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	
	static String m_TOKEN;
	
	
   
	//override these
	@Override public final String p_token(){
		return m_TOKEN;
	}
	
	@Override public final float p_AsFloat2(int index){
		return m_values[index];
	}
	@Override public final int p_AsInt2(int index){
		return (int)m_values[index];
	}
	@Override public final String p_AsString2(int index){
		return bb_math3.g_StringIntOrFloat(m_values[index]);
	}
	
	
	@Override public final int p_Set16(String args,int index,int s,int e){
		
		float sgn=1;
		// Character 45 is '-'. The sign is removed here and applied after the number is read from
		// the next position.
		if(args.charAt(s)==45){	//leading '-'
			sgn=-1;
			s=s+1;
		}
		m_values[index]=bb_math3.g_FloatInString(args,s)*sgn;
		return 0;
	}
   	
	@Override public final int p_Set9(c_Expression args){
		float setval=args.p_AsFloat();
		this.p_SetFloat(setval);
		return 0;
	}
	
	/**
	 * The linear searches compare values exactly and return the first matching index, or -1 when
	 * nothing matches.
	 */
	@Override public final int p_Find2(c_Expression val){
		
		int cnt=bb_std_lang.length(m_values);
		float find=val.p_AsFloat();
		for(int i=0;
				i<cnt;
				i=i+1){
			if(m_values[i]==find){
				return i;
			}
		}
		return -1;
	}
	
	@Override public final int p_Find4(float find){
		int cnt=bb_std_lang.length(m_values);
		for(int i=0;
				i<cnt;
				i=i+1){
			if(m_values[i]==find){
				return i;
			}
		}
		return -1;
	}
	
	//binary search over ascending values
	@Override public final int p_FindSorted3(float find){
		int cnt=bb_std_lang.length(m_values);
		if(cnt==0){
			return -1;
		}
		int lp=0;
		int rp=cnt-1;
		int mp=cnt/2;
		for(;;){
			if(m_values[mp]==find){
				return mp;
			}else if(m_values[mp]<find){
				if(mp==rp){
					return -1;
				}else{
					lp=mp+1;
				}
			}else{
				if(mp==lp){
					return -1;
				}else{
					rp=mp-1;
				}
			}
			mp=(lp+rp)>>1;
		}
	}
	
	@Override public final int p_FindSorted(c_Expression val){
		return this.p_FindSorted3(val.p_AsFloat());
	}
	
	@Override public final float[] p_ParseArray(c_Phrase args){
		// The first tuple value is the element count, 1 if missing. That many floats follow, each
		// defaulting to 0.
		int maxc=args.p_PopInt(1);
		float[] values=new float[maxc];
		for(int count=0;count<maxc;count=count+1){
			values[count]=args.p_PopFloat(0);
		}
		return values;
	}
	
	public static c_Serial_FloatArray m__Inst_Allocate(){
		if(m__inst_pool.p_Alone()){
			return (c_Serial_FloatArray)m__inst_pool.p__Inst_Fact();
		}
		m__inst_pool.m_nxt.m__flags = 0;
		return (c_Serial_FloatArray)m__inst_pool.m_nxt.p_Remove2();
	}

}
