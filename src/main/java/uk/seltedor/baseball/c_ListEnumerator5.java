/*
 * Steps through a c_IList5 of c_IntBox by index, comparing the list's m_modCount with the value
 * copied at creation and throwing c_ConcurrentModificationException from HasNext or NextObject on
 * any mismatch.
 */
package uk.seltedor.baseball;

class c_ListEnumerator5 extends c_IDepEnumerator5 {
    int m_expectedModCount;
    c_IList5 m_lst;
    int m_index;
    int m_lastIndex;

    public c_ListEnumerator5() {
        m_lst = null;
        m_expectedModCount = 0;
        m_index = 0;
        m_lastIndex = 0;
    }

    public final c_ListEnumerator5 m_ListEnumerator_new(c_IList5 lst) {
        super.m_IDepEnumerator_new();
        m_lst = lst;
        m_expectedModCount = m_lst.m_modCount;
        return this;
    }

    /**
     * Leaves m_lst null, so only the one-argument form prepares the enumerator for iteration.
     */
    public final c_ListEnumerator5 m_ListEnumerator_new2() {
        super.m_IDepEnumerator_new();
        return this;
    }

    public final void p_CheckConcurrency() {
        if (m_lst.m_modCount != m_expectedModCount) {
            throw (new c_ConcurrentModificationException()).m_ConcurrentModificationException_new("ListEnumerator.CheckConcurrency: Concurrent list modification", null);
        }
    }

    @Override
    public boolean p_HasNext() {
        p_CheckConcurrency();
        return m_index < m_lst.p_Size();
    }

    @Override
    public c_IntBox p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex records the position returned, while m_index advances past it.
        m_lastIndex = m_index;
        m_index += 1;
        return m_lst.p_Get4(m_index - 1);
    }
}
