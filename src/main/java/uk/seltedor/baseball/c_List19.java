package uk.seltedor.baseball;

/**
 * Circular list of tickers behind a sentinel head.
 */
class c_List19 {
    c_Node34 m__head = new c_HeadNode19().m_HeadNode_new();

    public final c_List19 m_List_new() {
        return this;
    }

    public final c_List19 m_List_new2(c_Ticker[] _data) {

        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast23(_data[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node34 p_AddLast23(c_Ticker _data) {
        c_Node34 n = new c_Node34();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    // Remove all items from list
    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    public final c_Node34 p_FirstNode() {
        // Null on an empty list so callers cannot receive the sentinel.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }
}
