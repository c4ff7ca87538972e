/*
 * Growable array list of c_Command backed by m_elements, whose first m_size slots are live; growth
 * and appends bump the inherited m_modCount, and indexed reads go through p_RangeCheck.
 */
package uk.seltedor.baseball;

class c_ArrayList extends c_IList {
	Object[] m_elements = new Object[0];
	int m_size = 0;

	public final c_ArrayList m_ArrayList_new() {
		super.m_IList_new();
		this.m_elements = new Object[10];
		return this;
	}

	public final c_ArrayList m_ArrayList_new2(int t_initialCapacity) {
		super.m_IList_new();
		if (t_initialCapacity < 0) {
			throw new c_IllegalArgumentException().m_IllegalArgumentException_new("ArrayList.New: Capacity must be >= 0", null);
		}
		this.m_elements = new Object[t_initialCapacity];
		return this;
	}

	/**
	 * Takes the source's array as its backing store, so capacity equals size at first.
	 */
	public final c_ArrayList m_ArrayList_new3(c_ICollection t_source) {
		super.m_IList_new();
		if (t_source == null) {
			throw new c_IllegalArgumentException().m_IllegalArgumentException_new("ArrayList.New: Source collection must not be null", null);
		}
		this.m_elements = t_source.p_ToArray();
		this.m_size = bb_std_lang.length(this.m_elements);
		return this;
	}

	/**
	 * Grows by half plus one, or straight to the requested size if larger; from 10 slots this
	 * gives 16, and from 0 it gives 1.
	 */
	public final void p_EnsureCapacity(int t_minCapacity) {
		int t_oldCapacity = bb_std_lang.length(this.m_elements);
		if (t_minCapacity > t_oldCapacity) {
			int t_newCapacity = t_oldCapacity * 3 / 2 + 1;
			if (t_newCapacity < t_minCapacity) {
				t_newCapacity = t_minCapacity;
			}
			this.m_elements = (Object[])bb_std_lang.resize(this.m_elements, t_newCapacity, Object.class);
			this.m_modCount += 1;
		}
	}

	@Override
	public final boolean p_Add7(c_Command t_element) {
		if (this.m_size + 1 > bb_std_lang.length(this.m_elements)) {
			p_EnsureCapacity(this.m_size + 1);
		}
		this.m_elements[this.m_size] = t_element;
		this.m_size += 1;
		this.m_modCount += 1;
		return true;
	}

	@Override
	public final c_IDepEnumerator2 p_Enumerator() {
		return new c_ArrayListEnumerator().m_ArrayListEnumerator_new(this);
	}

	/**
	 * Copies just the first m_size slots, so spare capacity is not included.
	 */
	@Override
	public final Object[] p_ToArray() {
		Object[] t_array = new Object[this.m_size];
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			t_array[t_i] = this.m_elements[t_i];
		}
		return t_array;
	}

	@Override
	public final int p_Size() {
		return this.m_size;
	}

	/**
	 * Checks against m_size, not capacity, so unused slots past the end are out of bounds.
	 */
	@Override
	public final void p_RangeCheck(int t_index) {
		if (t_index < 0 || t_index >= this.m_size) {
			throw new c_IndexOutOfBoundsException().m_IndexOutOfBoundsException_new("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(t_index) + " is not 0<=index<" + String.valueOf(this.m_size), null);
		}
	}

	@Override
	public final c_Command p_Get4(int t_index) {
		p_RangeCheck(t_index);
		return (c_Command) this.m_elements[t_index];
	}
}
