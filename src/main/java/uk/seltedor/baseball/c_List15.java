package uk.seltedor.baseball;

/**
 * Circular list whose items are themselves c_Node6 values, behind its own sentinel head.
 */
class c_List15 {
    // type members
    c_Node26 m__head = new c_HeadNode15().m_HeadNode_new();

    public final c_List15 m_List_new() {
        return this;
    }

    public final c_List15 m_List_new2(final c_Node6[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast19(_data[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node26 p_AddLast19(c_Node6 _data) {
        c_Node26 n = new c_Node26();
        // Wraps the given node in a fresh c_Node26; the given node is not relinked.
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    //---------------------------------
    // Return the first Node in the List
    // The Node.m__data will contain the data
    //---------------------------------
    public final c_Node26 p_FirstNode() {
        // Null on an empty list, so the sentinel is never returned as an item.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

}
