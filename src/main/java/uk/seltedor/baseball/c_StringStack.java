/*
 * Stores strings in m_data, whose first m_length slots are live. The push methods grow the array
 * as needed, p_Length shrinks or extends it, and p_ToArray, p_Join and p_Contains read only the
 * live slots.
 */
package uk.seltedor.baseball;

/**
 * Growable array of strings. Slots from m_length up to the capacity are spare.
 */
class c_StringStack {
	String[] m_data = bb_std_lang.emptyStringArray;
	int m_length = 0;

	/**
	 * Copies t_data through sliceArray and treats every element as live, so capacity equals length
	 * until the next push.
	 */
	public final c_StringStack m_Stack_new2(String[] t_data) {
		this.m_data = (String[])bb_std_lang.sliceArray(t_data, 0);
		this.m_length = bb_std_lang.length(t_data);
		return this;
	}

	/**
	 * When full, capacity grows to length*2+10, so 0 becomes 10, then 30, then 70.
	 */
	public final void p_Push25(String t_value) {
		if (this.m_length == bb_std_lang.length(this.m_data)) {
			this.m_data = bb_std_lang.resize(this.m_data, this.m_length * 2 + 10);
		}
		this.m_data[this.m_length] = t_value;
		this.m_length += 1;
	}

	/**
	 * Pushes t_values[t_offset] through t_values[t_offset+t_count-1] in order. A count of zero or
	 * less pushes nothing, and indexes outside t_values throw ArrayIndexOutOfBoundsException.
	 */
	public final void p_Push26(String[] t_values, int t_offset, int t_count) {
		int t_i = 0;
		while (t_i < t_count) {
			p_Push25(t_values[t_offset + t_i]);
			t_i += 1;
		}
	}

	/**
	 * Pushes every element from t_offset to the end of t_values.
	 */
	public final void p_Push27(String[] t_values, int t_offset) {
		// An offset equal to the array length gives a count of zero.
		p_Push26(t_values, t_offset, bb_std_lang.length(t_values) - t_offset);
	}

	/**
	 * Returns a new array of exactly m_length elements, with none of the spare capacity.
	 */
	public final String[] p_ToArray() {
		String[] t_t = bb_std_lang.stringArray(this.m_length);
		int t_i = 0;
		while (t_i < this.m_length) {
			t_t[t_i] = this.m_data[t_i];
			t_i += 1;
		}
		return t_t;
	}

	/**
	 * Shrinking sets the dropped slots to m_NIL. Growing only reallocates when capacity is short,
	 * to at least length*2+10.
	 */
	public final void p_Length(int t_newlength) {
		if (t_newlength < this.m_length) {
			int t_i = t_newlength;
			while (t_i < this.m_length) {
				this.m_data[t_i] = m_NIL;
				t_i += 1;
			}
		} else {
			if (t_newlength > bb_std_lang.length(this.m_data)) {
				// Example: length 5 and capacity 10; asking for 12 grows to Max(20,12) = 20, while
				// asking for 50 grows to exactly 50.
				this.m_data = bb_std_lang.resize(this.m_data, bb_math2.g_Max(this.m_length * 2 + 10, t_newlength));
			}
		}
		this.m_length = t_newlength;
	}

	public final int p_Length2() {
		return this.m_length;
	}

	public final String p_Get4(int t_index) {
		return this.m_data[t_index];
	}

	/**
	 * Calls compareTo on t_lhs, so a null left-hand value throws.
	 */
	public boolean p_Equals5(String t_lhs, String t_rhs) {
		return t_lhs.compareTo(t_rhs) == 0;
	}

	public final boolean p_Contains(String t_value) {
		int t_i = 0;
		while (t_i < this.m_length) {
			if (this.p_Equals5(this.m_data[t_i], t_value)) {
				return true;
			}
			t_i += 1;
		}
		return false;
	}

	public final c_StringStack m_Stack_new() {
		return this;
	}

	public final c_StringStack m_StringStack_new2() {
		m_Stack_new();
		return this;
	}

	/**
	 * Joins the first m_length strings with t_separator between them.
	 */
	public final String p_Join(String t_separator) {
		// Goes through p_ToArray so spare slots are left out. An empty stack joins to "".
		return String.join(t_separator, p_ToArray());
	}

	static String m_NIL;
}
