/*
 * Collects c_GlobalInfo values in push order and returns them as an exact-length array; only the
 * first m_length slots of m_data are live.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_GlobalInfo. It grows to 2n+10 when full.
 */
class c_Stack3{
	c_GlobalInfo[] m_data=new c_GlobalInfo[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new2(c_GlobalInfo[] t_data){
		this.m_data=(c_GlobalInfo[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_GlobalInfo t_value){
		// Growth happens only when the array is full: from empty, the first push makes 10 slots,
		// then 30, then 70.
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GlobalInfo[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GlobalInfo.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_GlobalInfo[] p_ToArray(){
		c_GlobalInfo[] t_t=new c_GlobalInfo[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
