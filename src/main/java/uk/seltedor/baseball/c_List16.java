package uk.seltedor.baseball;

/**
 * Circular list of spine events behind a sentinel head.
 */
class c_List16 {
    c_Node30 m__head = new c_HeadNode16().m_HeadNode_new();

    public final c_List16 m_List_new() {
        return this;
    }

    public final c_List16 m_List_new2(c_SpineEvent[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast20(_data[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node30 p_AddLast20(c_SpineEvent _data) {
        c_Node30 n = new c_Node30();
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final int p_Clear() {
        // Setting both head links is what makes p_IsEmpty and p_FirstNode report empty.
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    //---------------------------------
    // Return the first Node in the List
    // The Node.m__data will contain the data
    //---------------------------------
    public final c_Node30 p_FirstNode() {
        // Returns null rather than the sentinel on an empty list.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

    public final boolean p_IsEmpty() {
        // Uses the same test as p_FirstNode, so the two always agree.
        return m__head.m__succ == m__head;
    }
}
