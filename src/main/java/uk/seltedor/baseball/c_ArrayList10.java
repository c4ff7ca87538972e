/*
 * Growable array list of c_AdAbstr with the same storage rules as the other array lists:
 * m_elements holds m_size live entries at the front, m_modCount counts changes, and removals shift
 * later entries down to keep the live slots contiguous.
 */
package uk.seltedor.baseball;

class c_ArrayList10 extends c_IList10 {
	Object[] m_elements = new Object[0];
	int m_size = 0;

	public final c_ArrayList10 m_ArrayList_new() {
		super.m_IList_new();
		this.m_elements = new Object[10];
		return this;
	}

	/**
	 * A zero capacity is allowed; the first add then grows the array to 1 slot.
	 */
	public final c_ArrayList10 m_ArrayList_new2(int t_initialCapacity) {
		super.m_IList_new();
		if (t_initialCapacity < 0) {
			throw new c_IllegalArgumentException().m_IllegalArgumentException_new("ArrayList.New: Capacity must be >= 0", null);
		}
		this.m_elements = new Object[t_initialCapacity];
		return this;
	}

	public final c_ArrayList10 m_ArrayList_new3(c_ICollection10 t_source) {
		super.m_IList_new();
		if (t_source == null) {
			throw new c_IllegalArgumentException().m_IllegalArgumentException_new("ArrayList.New: Source collection must not be null", null);
		}
		this.m_elements = t_source.p_ToArray();
		this.m_size = bb_std_lang.length(this.m_elements);
		return this;
	}

	@Override
	public final boolean p_Add20(c_AdAbstr t_element) {
		// Always returns true; growth happens only when every slot is filled.
		if (this.m_size + 1 > bb_std_lang.length(this.m_elements)) {
			p_EnsureCapacity(this.m_size + 1);
		}
		this.m_elements[this.m_size] = t_element;
		this.m_size += 1;
		this.m_modCount += 1;
		return true;
	}

	/**
	 * Nulls the used slots so removed objects are no longer referenced, but keeps the array's
	 * capacity.
	 */
	@Override
	public final void p_Clear() {
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			this.m_elements[t_i] = null;
		}
		this.m_modCount += 1;
		this.m_size = 0;
	}

	public final void p_EnsureCapacity(int t_minCapacity) {
		int t_oldCapacity = bb_std_lang.length(this.m_elements);
		if (t_minCapacity > t_oldCapacity) {
			// For example 10 slots grow to 16; a larger request such as 20 is used as is.
			int t_newCapacity = t_oldCapacity * 3 / 2 + 1;
			if (t_newCapacity < t_minCapacity) {
				t_newCapacity = t_minCapacity;
			}
			this.m_elements = (Object[])bb_std_lang.resize(this.m_elements, t_newCapacity, Object.class);
			this.m_modCount += 1;
		}
	}

	@Override
	public final c_IDepEnumerator7 p_Enumerator() {
		return new c_ArrayListEnumerator9().m_ArrayListEnumerator_new(this);
	}

	@Override
	public final c_AdAbstr p_Get4(int t_index) {
		p_RangeCheck(t_index);
		return (c_AdAbstr) this.m_elements[t_index];
	}

	@Override
	public final void p_RangeCheck(int t_index) {
		if (t_index < 0 || t_index >= this.m_size) {
			throw new c_IndexOutOfBoundsException().m_IndexOutOfBoundsException_new("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(t_index) + " is not 0<=index<" + String.valueOf(this.m_size), null);
		}
	}

	/**
	 * Matches by reference, not equality, and removes only the first match; m_modCount rises by
	 * two in total, once here and once in p_RemoveAt.
	 */
	@Override
	public final boolean p_Remove5(c_AdAbstr t_element) {
		for (int t_i = 0; t_i < this.m_size; t_i = t_i + 1) {
			if (this.m_elements[t_i] == t_element) {
				p_RemoveAt(t_i);
				this.m_modCount += 1;
				return true;
			}
		}
		return false;
	}

	/**
	 * Shifts the tail left one place; removing index 1 from [a,b,c,d] gives [a,c,d] with the old
	 * last slot set to null and m_size 3.
	 */
	@Override
	public final c_AdAbstr p_RemoveAt(int t_index) {
		p_RangeCheck(t_index);
		c_AdAbstr t_element = bb_std_lang.as(c_AdAbstr.class, this.m_elements[t_index]);
		for (int t_i = t_index; t_i < this.m_size - 1; t_i = t_i + 1) {
			this.m_elements[t_i] = this.m_elements[t_i + 1];
		}
		this.m_elements[this.m_size - 1] = null;
		this.m_size -= 1;
		this.m_modCount += 1;
		return t_element;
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
}
