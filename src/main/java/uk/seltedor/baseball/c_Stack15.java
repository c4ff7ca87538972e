/*
 * Array-backed list of async event sources kept like a set. Callers can test membership by
 * identity, push, remove every copy of a value and read items by index. Nothing prevents
 * duplicates, so a p_Contains4 check before pushing keeps entries unique.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_IAsyncEventSource. It grows to 2n+10 when full.
 */
class c_Stack15{
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final boolean p_Contains4(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			// Compares references, not contents.
			if(this.m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final void p_Push45(c_IAsyncEventSource t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_IAsyncEventSource.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	/**
	 * Removes every occurrence, keeping the order of the rest.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		// Two-index compaction: for example, removing a from [a,b,a,c] copies b and c forward,
		// giving [b,c] with a length of 2.
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			if(this.m_data[t_i]!=t_value){
				this.m_data[t_j]=this.m_data[t_i];
				t_j+=1;
			}
		}
		// Clears the vacated tail so the removed sources are no longer referenced.
		for(int t_i=t_j;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=null;
		}
		this.m_length=t_j;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_IAsyncEventSource p_Get4(int t_index){
		return this.m_data[t_index];
	}
}
