package uk.seltedor.baseball;

/**
 * Circular list of cards behind a sentinel head.
 */
class c_List22 {
    c_Node39 m__head = new c_HeadNode22().m_HeadNode_new();

    public final c_List22 m_List_new() {
        return this;
    }

    public final c_List22 m_List_new2(c_TCard[] _cardList) {
        for (int i = 0; i < bb_std_lang.length(_cardList); i++) {
            p_AddLast32(_cardList[i]);
        }
        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node39 p_AddLast32(c_TCard _data) {
        // create new node
        c_Node39 n = new c_Node39();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    //----------------------------------
    // Remove all items from list
    //----------------------------------
    public final int p_Clear() {
        // Relinking only the head drops every node at once.
        m__head.m__succ = m__head;
        m__head.m__pred = m__head;

        return 0;
    }

    //-----------------------------------
    // Returns the size (number of Nodes)
    //-----------------------------------
    public final int p_Count() {
        // Walks every node, since no size field is kept.
        c_Node39 curr = m__head;

        int size = 0;
        // Skip the sentinel so only real nodes are counted; empty gives 0.
        curr = curr.m__succ;
        while (curr != m__head) {
            ++size;
            curr = curr.m__succ;
        }

        return size;
    }

    public final c_Enumerator6 p_ObjectEnumerator() {
        return new c_Enumerator6().m_Enumerator_new(this);
    }
}
