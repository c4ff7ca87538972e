package uk.seltedor.baseball;

/**
 * Circular list of trophy logs behind a sentinel head, in insertion order.
 */
class c_List21 {
    c_Node37 m__head = new c_HeadNode21().m_HeadNode_new();

    public final c_List21 m_List_new() {
        return this;
    }

    public final c_List21 m_List_new2(c_TrophyLog[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast29(_data[i]);
        }

        return this;
    }

    // Add a new item to the back of the list
    public final c_Node37 p_AddLast29(c_TrophyLog _data) {
        // create new node
        c_Node37 n = new c_Node37();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    //----------------------------------------
    // Remove all items from list
    //----------------------------------------
    public final int p_Clear() {
        // Both links reset together; setting only one would leave the list inconsistent.
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }
}
