/*
 * Walks a c_ArrayList10 by index straight from its backing array and size. Each step first runs
 * the inherited concurrency check.
 */
package uk.seltedor.baseball;

/**
 * Enumerator over c_ArrayList10 that reads its backing array directly; like its base it fails fast
 * once the list changes.
 */
class c_ArrayListEnumerator9 extends c_ListEnumerator9 {
	c_ArrayList10 m_alst = null;

	public final c_ArrayListEnumerator9 m_ArrayListEnumerator_new(c_ArrayList10 t_lst) {
		super.m_ListEnumerator_new(t_lst);
		this.m_alst = t_lst;
		return this;
	}

	@Override
	public final boolean p_HasNext() {
		p_CheckConcurrency();
		return this.m_index < this.m_alst.m_size;
	}

	@Override
	public final c_AdAbstr p_NextObject() {
		p_CheckConcurrency();
		// The slot being returned is recorded in m_lastIndex before the index moves on, so the
		// read uses m_index - 1. There is no size check here, so HasNext must be called first.
		this.m_lastIndex = this.m_index;
		this.m_index += 1;
		return (c_AdAbstr) this.m_alst.m_elements[this.m_index - 1];
	}
}
