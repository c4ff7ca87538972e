/*
 * Holds c_TQuickMessage objects in a sentinel-headed circular list; p_AddLast22 appends at the
 * back and p_RemoveFirst takes from the front, giving first-in, first-out order, while other
 * members count, find by reference, enumerate or remove a given item.
 */
package uk.seltedor.baseball;

class c_List18 {
    c_Node33 m__head = new c_HeadNode18().m_HeadNode_new();

    public final c_List18 m_List_new() {
        return this;
    }

    public final c_List18 m_List_new2(c_TQuickMessage[] _values) {
        for (int i = 0; i < bb_std_lang.length(_values); i++) {
            p_AddLast22(_values[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node33 p_AddLast22(c_TQuickMessage _data) {
        c_Node33 n = new c_Node33();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    /**
     * Walks from the head's successor round to the head, so it costs one step per node and gives 0
     * on an empty list.
     */
    public final int p_Count() {
        c_Node33 curr = m__head;

        int size = 0;
        curr = curr.m__succ;
        while (curr != m__head) {
            ++size;
            curr = curr.m__succ;
        }

        return size;
    }

    public final boolean p_Equals11(c_TQuickMessage _left, c_TQuickMessage _right) {
        return _left == _right;
    }

    /**
     * Scans forward from the given node until it wraps round to the head, comparing by reference
     * through p_Equals11; starting at the head itself finds nothing.
     */
    public final c_Node33 p_Find6(c_TQuickMessage _data, c_Node33 _node) {
        while (_node != m__head) {
            if (p_Equals11(_data, _node.m__data)) {
                return _node;
            }

            _node = _node.m__succ;
        }

        return null;
    }

    public final c_Node33 p_Find7(c_TQuickMessage _data) {
        return p_Find6(_data, m__head.m__succ);
    }

    public final c_Node33 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

    public final c_Enumerator5 p_ObjectEnumerator() {
        return new c_Enumerator5().m_Enumerator_new(this);
    }

    public final c_TQuickMessage p_RemoveFirst() {
        c_TQuickMessage data = m__head.m__succ.m__data;
        m__head.m__succ.p_Remove2();
        return data;
    }

    /**
     * Only the first node holding the same reference is removed; later duplicates stay, and a
     * value not in the list changes nothing.
     */
    public final void p_RemoveFirst2(c_TQuickMessage value) {
        c_Node33 node = p_Find7(value);
        if (node != null) {
            node.p_Remove2();
        }
    }
}
