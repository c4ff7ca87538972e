package uk.seltedor.baseball;

/**
 * Circular list of sound entries behind a sentinel head.
 */
class c_List3 {
    // type members
    c_Node8 m__head = new c_HeadNode3().m_HeadNode_new();

    // Add a new item to the back of the list
    public final c_Node8 p_AddLast3(c_SoundEntry _data) {
        c_Node8 n = new c_Node8();
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final c_List3 m_List_new2(c_SoundEntry[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast3(_data[i]);
        }

        return this;
    }

    // Remove all items from list
    public final int p_Clear() {
        // clear the List
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    // Returns the size (number of Nodes)
    public final int p_Count() {
        // Starts after the head, so the sentinel is never counted.
        c_Node8 curr = m__head.m__succ;

        int size = 0;
        while (curr != m__head) {
            ++size;
            curr = curr.m__succ;
        }

        return size;
    }

    public final c_Node8 p_FirstNode() {
        // Null rather than the sentinel when the list is empty.
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

    public final c_List3 m_List_new() {
        return this;
    }
}
