/*
 * Stores a set of non-negative integers as bits. Value v lives in word v>>5 at bit v&31; for
 * example, 37 maps to word 1 with mask 32. p_Tick and p_Combine grow the storage on demand, while
 * p_Ticked treats values beyond it as unset.
 */
package uk.seltedor.baseball;

// internal class that manages its data as an array of 32-bit words
class c_Bitfield {
	int[] m_data = bb_std_lang.emptyIntArray;
	int m_capacity = 0;

	public final c_Bitfield m_Bitfield_new(int t_initialCapacity) {
		// Capacity counts words and rounds down: 100 gives 3 words (96 bits), and later ticks grow
		// it further.
		int t_intCapacity=t_initialCapacity>>5;
		m_data = new int[t_intCapacity];
		m_capacity=t_intCapacity;
		return this;
	}
	public final c_Bitfield m_Bitfield_new2(c_Bitfield t_from) {
		int[] t_data=t_from.m_data;
		this.m_data = (int[])bb_std_lang.resize(t_data,bb_std_lang.length(t_data),int.class);
		m_capacity=t_from.m_capacity;
		return this;
	}
	public final int p_Clear() {
		int t_i=0;
		while(t_i<m_capacity){
			m_data[t_i]=0;
			t_i+=1;
		}
		return 0;
	}
	public final int p_Untick(int t_val) {
		int t_intIndex=t_val>>5;
		// An index past capacity grows the array and returns without masking.
		if(t_intIndex>=m_capacity){
			m_capacity=t_intIndex+1;
			m_data = (int[])bb_std_lang.resize(m_data,m_capacity,int.class);
			return 0;
		}
		// -1-(1<<b) equals the complement of the bit mask, so only bit b is cleared.
		m_data[t_intIndex]&=-1-(1<<(t_val&31));
		return 0;
	}
	public final int p_Combine(c_Bitfield t_with) {
		int t_toCapacity=t_with.m_capacity;
		// Grows first so that every word of t_with can be ORed in.
		if(t_toCapacity>m_capacity){
			m_capacity=t_toCapacity;
			m_data = (int[])bb_std_lang.resize(m_data,m_capacity,int.class);
		}
		int[] t_toData=t_with.m_data;
		int t_i=0;
		while(t_i<t_toCapacity){
			m_data[t_i]|=t_toData[t_i];
			t_i+=1;
		}
		return 0;
	}
	public final int p_EnsureCapacity(int t_c) {
		if(t_c>m_capacity){
			m_data = (int[])bb_std_lang.resize(m_data,t_c,int.class);
			m_capacity=t_c;
		}
		return 0;
	}
	public final int p_Tick(int t_val) {
		int t_intIndex=t_val>>5;
		if(t_intIndex>=m_capacity){
			m_capacity=t_intIndex+1;
			m_data = (int[])bb_std_lang.resize(m_data,m_capacity,int.class);
		}
		m_data[t_intIndex]|=1<<(t_val&31);
		return 0;
	}
	public final boolean p_Ticked(int t_val) {
		int t_intIndex=t_val>>5;
		if(t_intIndex>=m_capacity){
			return false;
		}
		return (m_data[t_intIndex]&(1<<(t_val&31)))!=0;
	}
	public final int p_Clone6(c_Bitfield t_from) {
		int[] t_data=t_from.m_data;
		this.m_data = (int[])bb_std_lang.resize(t_data,bb_std_lang.length(t_data),int.class);
		m_capacity=t_from.m_capacity;
		return 0;
	}
	public final c_Bitfield m_Bitfield_new3() {
		return this;
	}
}
