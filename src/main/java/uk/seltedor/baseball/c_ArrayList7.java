/*
 * Holds c_Team references in a growable array whose first m_size slots are live. It supports
 * appending, membership and removal by reference identity, bulk removal against another
 * collection, copying out and in-place sorting. All removals go through RemoveAt, which packs the
 * live range and nulls the freed slot. Every change, including capacity growth, bumps the
 * inherited modification count.
 */
package uk.seltedor.baseball;

/**
 * Array-backed list of c_Team; full capacity grows by half plus one.
 */
class c_ArrayList7 extends c_IList7 {
	Object[] m_elements = new Object[0];
	int m_size = 0;

	@Override
	public final boolean p_Add17(c_Team t_element) {
		if (this.m_size + 1 > bb_std_lang.length(this.m_elements)) {
			p_EnsureCapacity(this.m_size + 1);
		}
		this.m_elements[this.m_size] = t_element;
		this.m_size += 1;
		this.m_modCount += 1;
		return true;
	}

	@Override
	/**
	 * Removes every element that the other collection contains; true when any was removed.
	 */
	public final boolean p_RemoveAll(c_ICollection7 t_collection) {
		boolean t_modified = false;
		// The loop walks from the end because RemoveAt shifts only later elements, and those have
		// already been checked. For [a, b, c] with a and c to remove, c goes first, then a, and b
		// ends at index 0.
		for (int t_i = this.m_size - 1; t_i >= 0; t_i = t_i - 1) {
			// The test runs against the other collection's own Contains7, so what counts as a
			// match depends on that collection.
			if (t_collection.p_Contains7((c_Team) this.m_elements[t_i])) {
				p_RemoveAt(t_i);
				t_modified = true;
			}
		}
		return t_modified;
	}

	@Override
	public final void p_Clear() {
		// Only the live slots are nulled, and the capacity is kept.
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			this.m_elements[t_i] = null;
		}
		this.m_modCount += 1;
		this.m_size = 0;
	}

	@Override
	public final boolean p_Contains7(c_Team t_element) {
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			// Uses == only, so a distinct but equal team does not count as contained.
			if (this.m_elements[t_i] == t_element) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean p_IsEmpty() {
		return this.m_size == 0;
	}

	@Override
	/**
	 * Removes the first occurrence, matched by reference identity.
	 */
	public final boolean p_Remove4(c_Team t_element) {
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			if (this.m_elements[t_i] == t_element) {
				// Only the first match is removed; a team added twice keeps its later copy.
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}

	@Override
	public final int p_Size() {
		return this.m_size;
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
	 * Copies the elements to the front of the given array and returns how many there are.
	 */
	public final int p_FillArray(Object[] t_array) {
		// The caller's array needs at least size slots. Entries past size are left untouched, so
		// the return value tells where the copied data ends.
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			t_array[t_i] = this.m_elements[t_i];
		}
		return this.m_size;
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
		// Only the live range 0 to size-1 is sorted.
		bb_collections.g_DepQuickSort(this.m_elements, 0, this.m_size - 1, t_comp, t_reverse);
		this.m_modCount += 1;
	}

	@Override
	public final c_Team p_Get4(int t_index) {
		p_RangeCheck(t_index);
		return (c_Team) this.m_elements[t_index];
	}

	@Override
	public final boolean p_AddLast16(c_Team t_element) {
		return p_Add17(t_element);
	}

	@Override
	public final c_Team p_RemoveAt(int t_index) {
		p_RangeCheck(t_index);
		c_Team t_element = (c_Team) this.m_elements[t_index];
		// Shifts later teams left one slot to close the gap.
		for (int t_i = t_index; t_i < this.m_size - 1; t_i = t_i + 1) {
			this.m_elements[t_i] = this.m_elements[t_i + 1];
		}
		// The vacated last slot is nulled so it keeps no stale reference.
		this.m_elements[this.m_size - 1] = null;
		this.m_size -= 1;
		this.m_modCount += 1;
		return t_element;
	}

	public final c_ArrayList7 m_ArrayList_new() {
		super.m_IList_new();
		this.m_elements = new Object[10];
		return this;
	}

	public final void p_EnsureCapacity(int t_minCapacity) {
		int t_oldCapacity = bb_std_lang.length(this.m_elements);
		if (t_minCapacity > t_oldCapacity) {
			// Capacity 10 needing 11 grows to 16.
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
