/*
 * Walks a c_IList19 of c_TCard by position, checking before each step that the list's m_modCount
 * still equals the value copied at creation, and throwing c_ConcurrentModificationException if it
 * does not.
 */
package uk.seltedor.baseball;

class c_ListEnumerator7 extends c_IDepEnumerator8 {
    int m_expectedModCount;
    c_IList19 m_lst;
    int m_index;
    int m_lastIndex;

    public c_ListEnumerator7() {
        m_lst = null;
        m_expectedModCount = 0;
        m_index = 0;
        m_lastIndex = 0;
    }

    public final c_ListEnumerator7 m_ListEnumerator_new(c_IList19 lst) {
        super.m_IDepEnumerator_new();
        m_lst = lst;
        m_expectedModCount = m_lst.m_modCount;
        return this;
    }

    /**
     * Leaves m_lst null, so only the one-argument form readies the enumerator for HasNext and
     * NextObject.
     */
    public final c_ListEnumerator7 m_ListEnumerator_new2() {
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
    public c_TCard p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex holds the position returned now; m_index already points at the next one.
        m_lastIndex = m_index;
        m_index += 1;
        return m_lst.p_Get4(m_index - 1);
    }
}
