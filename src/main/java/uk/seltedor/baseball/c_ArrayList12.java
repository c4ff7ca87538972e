/*
 * Keeps elements in m_elements[0, m_size), with every slot past m_size null. Adds append after
 * growing the array through p_EnsureCapacity, and p_RemoveAt shifts the tail left. p_Get4 and
 * p_RemoveAt check the index with p_RangeCheck first, and every structural change, capacity growth
 * included, bumps the inherited m_modCount.
 */
package uk.seltedor.baseball;

/**
 * Array-backed list of c_QueuedSound; full capacity grows by half plus one.
 */
class c_ArrayList12 extends c_IList12 {
	/**
	 * Starts empty; m_ArrayList_new swaps in ten slots.
	 */
	Object[] m_elements = new Object[0];
	int m_size = 0;

	@Override
	public final int p_Size() {
		return this.m_size;
	}

	@Override
	public final boolean p_Add22(c_QueuedSound t_element) {
		if (this.m_size + 1 > bb_std_lang.length(this.m_elements)) {
			p_EnsureCapacity(this.m_size + 1);
		}
		this.m_elements[this.m_size] = t_element;
		this.m_size += 1;
		this.m_modCount += 1;
		return true;
	}

	@Override
	public final Object[] p_ToArray() {
		Object[] t_array = new Object[this.m_size];
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			t_array[t_i] = this.m_elements[t_i];
		}
		return t_array;
	}

	@Override
	public final c_QueuedSound p_Get4(int t_index) {
		p_RangeCheck(t_index);
		return (c_QueuedSound) this.m_elements[t_index];
	}

	@Override
	public final c_QueuedSound p_RemoveAt(int t_index) {
		p_RangeCheck(t_index);
		c_QueuedSound t_element = (c_QueuedSound) this.m_elements[t_index];
		for (int t_i = t_index; t_i < this.m_size - 1; t_i = t_i + 1) {
			this.m_elements[t_i] = this.m_elements[t_i + 1];
		}
		// Nulls the vacated last slot so the list no longer holds the moved reference.
		this.m_elements[this.m_size - 1] = null;
		this.m_size -= 1;
		this.m_modCount += 1;
		return t_element;
	}

	public final c_ArrayList12 m_ArrayList_new() {
		super.m_IList_new();
		this.m_elements = new Object[10];
		return this;
	}

	public final void p_EnsureCapacity(int t_minCapacity) {
		int t_oldCapacity = bb_std_lang.length(this.m_elements);
		if (t_minCapacity > t_oldCapacity) {
			// Example: 10 slots needing 11 grow to 10*3/2+1 = 16; from 0 slots the formula gives
			// 1, so t_minCapacity wins if it is larger.
			int t_newCapacity = t_oldCapacity * 3 / 2 + 1;
			if (t_newCapacity < t_minCapacity) {
				t_newCapacity = t_minCapacity;
			}
			this.m_elements = (Object[])bb_std_lang.resize(this.m_elements, t_newCapacity, Object.class);
			this.m_modCount += 1;
		}
	}

	@Override
	public final void p_RangeCheck(int t_index) {
		// Valid indices are 0 to m_size-1, so any access on an empty list throws.
		if (t_index < 0 || t_index >= this.m_size) {
			throw new c_IndexOutOfBoundsException().m_IndexOutOfBoundsException_new("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(t_index) + " is not 0<=index<" + String.valueOf(this.m_size), null);
		}
	}
}
