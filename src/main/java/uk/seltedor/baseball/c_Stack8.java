/*
 * Holds c_DirectoryCache values with push, indexed read and count, and p_Clear empties it so it
 * can be reused.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_DirectoryCache. It grows to 2n+10 when full.
 */
class c_Stack8{
	c_DirectoryCache[] m_data=new c_DirectoryCache[0];
	int m_length=0;
	public final c_Stack8 m_Stack_new(){
		return this;
	}
	public final void p_Push22(c_DirectoryCache t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_DirectoryCache[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DirectoryCache.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Clear(){
		// Nulling the live slots drops the references to the caches, while the array keeps its
		// capacity for later pushes.
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=null;
		}
		this.m_length=0;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_DirectoryCache p_Get4(int t_index){
		return this.m_data[t_index];
	}
}
