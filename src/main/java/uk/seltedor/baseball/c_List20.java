package uk.seltedor.baseball;

/**
 * Circular list of special products behind a sentinel head.
 */
class c_List20 {
    c_Node35 m__head = new c_HeadNode20().m_HeadNode_new();

    public final c_List20 m_List_new() {
        return this;
    }

    public final c_List20 m_List_new2(c_SpecialProduct[] _data) {

        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast26(_data[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node35 p_AddLast26(c_SpecialProduct _data) {
        // create new node
        c_Node35 n = new c_Node35();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    //---------------------------------
    // Return the first Node in the List
    //---------------------------------
    public final c_Node35 p_FirstNode() {
        // Empty when the head links to itself, in which case null is returned.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }
}
