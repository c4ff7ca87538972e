/*
 * Implements a growable array stack of c_Catalogue entries. m_length counts the pushed items at
 * the front of m_data, and p_Get4 reads one by index.
 */
package uk.seltedor.baseball;

class c_Stack10{
	c_Catalogue[] m_data=new c_Catalogue[0];
	int m_length=0;
	public final c_Stack10 m_Stack_new2(c_Catalogue[] t_data){
		this.m_data=(c_Catalogue[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push28(c_Catalogue t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// When storage is full, it grows to length*2+10; for example, 10 grows to 30.
			this.m_data=(c_Catalogue[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Catalogue.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push29(c_Catalogue[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push28(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push30(c_Catalogue[] t_values,int t_offset){
		p_Push29(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_Catalogue p_Get4(int t_index){
		// Reads m_data directly, so only indices below m_length hold pushed entries.
		return this.m_data[t_index];
	}
	public final c_Stack10 m_Stack_new(){
		return this;
	}
}
