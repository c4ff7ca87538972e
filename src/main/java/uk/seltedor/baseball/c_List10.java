package uk.seltedor.baseball;

/**
 * Circular list of c_StringMap3 held behind a sentinel head; items are matched by reference, not
 * content.
 */
class c_List10 {
    // type members
    c_Node19 m__head = new c_HeadNode9().m_HeadNode_new();

    public final c_List10 m_List_new() {
        return this;
    }

    public final c_List10 m_List_new2(final c_StringMap3[] _data) {

        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast11(_data[i]);

        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node19 p_AddLast11(c_StringMap3 _data) {

        c_Node19 n = new c_Node19();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    // clear the List
    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    // list comparator functor for equality...
    public final boolean p_Equals9(final c_StringMap3 _left, final c_StringMap3 _right) {
        // Identity comparison, so two maps with equal contents count as different.
        return _left == _right;
    }

    //-------------------------------------------------------------
    // Search on the list data (not Node) from the given Node backwards.
    // Returns the found Node or null if the item is not found.
    //-------------------------------------------------------------
    public final c_Node19 p_FindLast(final c_StringMap3 _value, c_Node19 _after) {
        // The walk stops at the sentinel head, so the search never wraps around into the front of
        // the list.
        while (_after != m__head) {
            if (p_Equals9(_value, _after.m__data)) {
                return _after;
            }

            // Moves toward the front, so the node nearest the back is found first.
            _after = _after.m__pred;
        }

        return null;
    }

    public final c_Node19 p_FindLast2(final c_StringMap3 _value) {
        return p_FindLast(_value, m__head.m__pred);
    }

    public final c_StringMap3 p_Last() {
        // On an empty list this reads the head's data instead of failing.
        return m__head.m__pred.m__data;
    }

    public final c_Node19 p_LastNode() {
        if (m__head.m__pred == m__head) {
            return null;
        } else {
            return m__head.m__pred;
        }
    }

    public final c_StringMap3 p_RemoveLast() {
        // Take the data before unlinking; an empty list makes this act on the head itself.
        final c_StringMap3 result = m__head.m__pred.m__data;
        m__head.m__pred.p_Remove2();
        return result;
    }

    /**
     * Removes only the last matching node; nothing happens when there is no match.
     */
    public final void p_RemoveLast2(final c_StringMap3 _value) {
        final c_Node19 node = p_FindLast2(_value);
        if (node != null) {
            node.p_Remove2();
        }
    }
}
