/*
 * Array-backed stack of JSON values that is filled by push and copied out to an exact-size array.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_JsonValue. It grows to 2n+10 when full.
 */
class c_Stack25{
	c_JsonValue[] m_data=new c_JsonValue[0];
	int m_length=0;
	public final c_Stack25 m_Stack_new(){
		return this;
	}
	public final void p_Push75(c_JsonValue t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 10, 30, 70.
			this.m_data=(c_JsonValue[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_JsonValue.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_JsonValue[] p_ToArray(){
		// The copy has exactly m_length values and is independent of later pushes.
		c_JsonValue[] t_t=new c_JsonValue[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
