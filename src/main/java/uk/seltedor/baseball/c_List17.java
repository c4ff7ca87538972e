package uk.seltedor.baseball;

/**
 * Circular list of stat histories behind a sentinel head.
 */
class c_List17 {
    // type members
    c_Node32 m__head = new c_HeadNode17().m_HeadNode_new();

    //----------------------------------------
    // Create an empty list, or one filled with the given items
    //----------------------------------------
    public final c_List17 m_List_new() {
        return this;
    }

    public final c_List17 m_List_new2(final c_StatHistory[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast21(_data[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node32 p_AddLast21(c_StatHistory _data) {
        c_Node32 n = new c_Node32();
        // The new node is put before the head, which makes it the last item.
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    //----------------------------------------
    // Remove all items from list
    //----------------------------------------
    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    public final c_Node32 p_FirstNode() {
        // An empty list yields null, never the sentinel head.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

}
