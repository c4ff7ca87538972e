/*
 * Holds c_Gel references in a circular doubly linked list anchored by a sentinel head, and adds
 * counting, access to both ends and array export; c_ListWithIndex2 builds indexed lookup on top of
 * it.
 */
package uk.seltedor.baseball;

class c_List8 {
    c_Node24 m__head;

    public c_List8() {
        m__head = new c_HeadNode13().m_HeadNode_new();
    }

    public final c_List8 m_List_new() {
        return this;
    }

    public final c_List8 m_List_new2(c_Gel[] arr) {
        int i = 0;
        while (i < bb_std_lang.length(arr)) {
            c_Gel t = arr[i];
            i++;
            p_AddLast9(t);
        }
        return this;
    }

    public final int p_Count() {
        int n = 0;
        // Counts by walking the whole ring, so the cost grows with the length.
        c_Node24 node = m__head.m__succ;
        while (node != m__head) {
            node = node.m__succ;
            n++;
        }
        return n;
    }

    public final boolean p_IsEmpty() {
        return m__head.m__succ == m__head;
    }

    public final c_Node24 p_FirstNode() {
        if (m__head.m__succ != m__head) {
            return m__head.m__succ;
        }
        return null;
    }

    public final c_Node24 p_AddLast9(c_Gel data) {
        return new c_Node24().m_Node_new(m__head, m__head.m__pred, data);
    }

    public final c_Gel p_First() {
        // Reads the node after the head directly; meaningful only when the list is not empty.
        return m__head.m__succ.m__data;
    }

    public final c_Gel p_Last() {
        return m__head.m__pred.m__data;
    }

    public final int p_Clear() {
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;
        return 0;
    }

    public final c_Enumerator3 p_ObjectEnumerator() {
        return new c_Enumerator3().m_Enumerator_new(this);
    }

    public final c_Gel[] p_ToArray() {
        // The array is sized from p_Count first and then filled in enumeration order, so both
        // walks must see the same nodes.
        c_Gel[] arr = new c_Gel[p_Count()];
        int i = 0;
        c_Enumerator3 e = p_ObjectEnumerator();
        while (e.p_HasNext()) {
            arr[i] = e.p_NextObject();
            i += 1;
        }
        return arr;
    }
}
