/*
 * Array-backed stack of catalogue listeners that a subclass can sort through its own p_Compare6.
 * Items are pushed and read by index. The pushed items are m_data[0..m_length-1]; array slots past
 * m_length are spare capacity.
 */
package uk.seltedor.baseball;

/**
 * Growable array stack of c_CatalogueListener. It grows to 2n+10 when full.
 */
abstract class c_Stack11{
	c_CatalogueListener[] m_data=new c_CatalogueListener[0];
	int m_length=0;
	public final c_Stack11 m_Stack_new(){
		return this;
	}
	public final c_Stack11 m_Stack_new2(c_CatalogueListener[] t_data){
		this.m_data=(c_CatalogueListener[])bb_std_lang.sliceArray(t_data,0);
		// The length is taken from the given array, so every entry counts as pushed.
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push31(c_CatalogueListener t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Growth from empty goes 0 to 10, then 30, then 70, so a push is amortised constant
			// time.
			this.m_data=(c_CatalogueListener[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_CatalogueListener.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_CatalogueListener p_Get4(int t_index){
		// There is no check against m_length; only indices below it hold pushed items.
		return this.m_data[t_index];
	}
	/**
	 * Stable insertion sort by p_Compare6; descending when ascending is false.
	 */
	public final void p_Sort(boolean t_ascending){
		for(int t_i=1;t_i<this.m_length;t_i=t_i+1){
			c_CatalogueListener t_v=this.m_data[t_i];
			int t_j=t_i-1;
			while(t_j>=0){
				// A positive result means the earlier item belongs after t_v. Negating it for
				// descending order reverses that without a second comparator.
				int t_c=p_Compare6(this.m_data[t_j],t_v);
				if(!t_ascending){
					t_c=-t_c;
				}
				// Equal items stop the shift, keeping their order. For example, ascending [3,1,2]
				// becomes [1,3,2] and then [1,2,3].
				if(t_c<=0){
					break;
				}
				this.m_data[t_j+1]=this.m_data[t_j];
				t_j=t_j-1;
			}
			this.m_data[t_j+1]=t_v;
		}
	}
	/**
	 * Returns a negative value when t_a sorts before t_b, zero when they are equal and a positive
	 * value otherwise.
	 */
	public abstract int p_Compare6(c_CatalogueListener t_a,c_CatalogueListener t_b);
}
