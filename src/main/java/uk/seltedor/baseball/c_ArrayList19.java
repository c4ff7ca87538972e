/*
 * Holds c_TCard references in a growable array where only the first m_size slots are live. Adds
 * append at m_size, reads pass through the range check, and sorting reorders the live range in
 * place. Every change bumps the inherited modification count, including a capacity growth.
 */
package uk.seltedor.baseball;

/**
 * Array-backed list of c_TCard; full capacity grows by half plus one.
 */
class c_ArrayList19 extends c_IList19 {
	/**
	 * Starts with no slots, and the constructor method replaces it with ten. Growth from zero
	 * capacity still yields one slot (0 * 3 / 2 + 1).
	 */
	Object[] m_elements = new Object[0];
	int m_size = 0;

	@Override
	public final int p_Size() {
		return this.m_size;
	}

	@Override
	public final void p_Clear() {
		// Nulling the live slots drops their references but keeps the capacity, so later adds
		// reuse the same array.
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			this.m_elements[t_i] = null;
		}
		this.m_modCount += 1;
		this.m_size = 0;
	}

	@Override
	public final boolean p_Add29(c_TCard t_element) {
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
	/**
	 * Sorts in place; the first argument reverses the order, so true puts the greatest first.
	 * Without a comparator the collection's own is used, then the default one; elements that
	 * compare themselves take precedence over either.
	 */
	public final void p_Sort2(boolean t_reverse, c_IDepComparator t_comp) {
		if (this.m_size <= 1) {
			return;
		}
		if (t_comp == null) {
			t_comp = p_Comparator();
		}
		if (t_comp == null) {
			t_comp = bb_collections.g_DEFAULT_COMPARATOR;
		}
		// Only indices 0 to size-1 are sorted, so the spare null slots past size never reach the
		// comparator.
		bb_collections.g_DepQuickSort(this.m_elements, 0, this.m_size - 1, t_comp, t_reverse);
		this.m_modCount += 1;
	}

	@Override
	public final c_TCard p_GetFirst() {
		// On an empty list index 0 fails the range check and throws rather than returning null.
		return p_Get4(0);
	}

	@Override
	public final c_TCard p_GetLast() {
		// On an empty list this asks for index -1, which the range check rejects.
		return p_Get4(this.m_size - 1);
	}

	@Override
	public final boolean p_AddLast32(c_TCard t_element) {
		return p_Add29(t_element);
	}

	@Override
	public final c_TCard p_Get4(int t_index) {
		p_RangeCheck(t_index);
		return (c_TCard) this.m_elements[t_index];
	}

	public final c_ArrayList19 m_ArrayList_new() {
		super.m_IList_new();
		this.m_elements = new Object[10];
		return this;
	}

	public final void p_EnsureCapacity(int t_minCapacity) {
		int t_oldCapacity = bb_std_lang.length(this.m_elements);
		if (t_minCapacity > t_oldCapacity) {
			// Capacity 10 needing 11 grows to 16; if growth by half plus one still falls short,
			// the requested minimum is used instead.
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
		if (t_index < 0 || t_index >= this.m_size) {
			throw new c_IndexOutOfBoundsException().m_IndexOutOfBoundsException_new("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(t_index) + " is not 0<=index<" + String.valueOf(this.m_size), null);
		}
	}
}
