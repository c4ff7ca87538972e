/*
 * Tracks nested levels, each tagged with an id, and keeps m_current equal to the id stored at
 * m_top after every call.
 */
package uk.seltedor.baseball;

/**
 * Fixed capacity of 1500 levels, so m_top must stay within 0..1499. Each Push or Modify takes a
 * fresh id from m_last.
 */
class c_StateStack {
	int m_last = 0;
	int m_current = 0;
	int m_top = 0;
	int[] m_stack = new int[1500];

	public final c_StateStack m_StateStack_new() {
		return this;
	}

	/**
	 * Replaces the id at the current level without changing depth.
	 */
	public final int p_Modify2() {
		this.m_last += 1;
		this.m_stack[this.m_top] = this.m_last;
		this.m_current = this.m_last;
		return 0;
	}

	/**
	 * Restores the id stored one level down.
	 */
	public final int p_Pop() {
		// Pop does not advance m_last, so after a Push (id 1) and then a Pop, m_current goes back
		// to level 0's stored value, which starts as 0, and the next Push gets id 2.
		this.m_top -= 1;
		this.m_current = this.m_stack[this.m_top];
		return 0;
	}

	public final int p_Push44() {
		this.m_top += 1;
		this.m_last += 1;
		this.m_stack[this.m_top] = this.m_last;
		this.m_current = this.m_last;
		return 0;
	}
}
