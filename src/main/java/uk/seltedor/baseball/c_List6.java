/*
 * Stores strings in a circular doubly linked list around a sentinel head: head.m__succ is the
 * first element, head.m__pred the last, and an empty list has the head pointing to itself both
 * ways. Every walk starts at the head and stops when it comes back to it.
 */
package uk.seltedor.baseball;

class c_List6 {
    /**
     * Sentinel created in the constructor and never replaced, so each walk uses it as its end
     * marker.
     */
    c_Node15 m__head;

    public c_List6() {
        m__head = new c_HeadNode6().m_HeadNode_new();
    }

    public final c_List6 m_List_new() {
        return this;
    }

    public final c_List6 m_List_new2(String[] arr) {
        int i = 0;
        while (i < bb_std_lang.length(arr)) {
            String t = arr[i];
            i++;
            p_AddLast7(t);
        }
        return this;
    }

    public final int p_RemoveEach2(String value) {
        c_Node15 node = m__head.m__succ;
        while (node != m__head) {
            // The successor is read before any removal so the walk carries on past an unlinked
            // node.
            c_Node15 succ = node.m__succ;
            if (p_Equals5(node.m__data, value)) {
                node.p_Remove2();
            }
            node = succ;
        }
        return 0;
    }

    public boolean p_Equals5(String lhs, String rhs) {
        // Matches by content via compareTo; a null lhs throws NullPointerException.
        return lhs.compareTo(rhs) == 0;
    }

    public final c_Node15 p_AddLast7(String data) {
        // Passes the head as successor and the current last node as predecessor, so the new node
        // lands at the tail.
        return new c_Node15().m_Node_new(m__head, m__head.m__pred, data);
    }

    public final c_Node15 p_AddFirst2(String data) {
        // The new node goes between the head and the old first node, i.e. at the front.
        return new c_Node15().m_Node_new(m__head.m__succ, m__head, data);
    }

    public final c_Node15 p_FirstNode() {
        if (m__head.m__succ != m__head) {
            return m__head.m__succ;
        }
        return null;
    }

    public final boolean p_IsEmpty() {
        return m__head.m__succ == m__head;
    }

    public final c_Enumerator8 p_ObjectEnumerator() {
        return new c_Enumerator8().m_Enumerator_new(this);
    }

    public final boolean p_Contains(String value) {
        c_Node15 node = m__head;
        while (true) {
            node = node.m__succ;
            if (node == m__head) {
                return false;
            }
            if (p_Equals5(node.m__data, value)) {
                return true;
            }
        }
    }

    public final int p_Count() {
        int n = 0;
        c_Node15 node = m__head.m__succ;
        while (node != m__head) {
            node = node.m__succ;
            n++;
        }
        return n;
    }

    public final int p_Clear() {
        // Only the head's links are reset; the old nodes become unreachable from this list.
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;
        return 0;
    }

    public final void p_Remove(String value) {
        p_RemoveEach2(value);
    }

    public final int p_Absorb(c_List6 src) {
        if (src.p_IsEmpty()) {
            return 0;
        }
        // Splices src's whole chain after this list's last node without copying, then empties src;
        // e.g. [a] absorbing [b, c] gives [a, b, c] and leaves src as [].
        if (p_IsEmpty()) {
            m__head.m__succ = src.m__head.m__succ;
            src.m__head.m__succ.m__pred = m__head;
        } else {
            m__head.m__pred.m__succ = src.m__head.m__succ;
            src.m__head.m__succ.m__pred = m__head.m__pred;
        }
        src.m__head.m__pred.m__succ = m__head;
        m__head.m__pred = src.m__head.m__pred;
        src.m__head.m__succ = src.m__head;
        src.m__head.m__pred = src.m__head;
        return 0;
    }
}
