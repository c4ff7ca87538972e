package uk.seltedor.baseball;

/**
 * Circular doubly linked list whose head node is a sentinel; an empty list has the head pointing
 * to itself both ways.
 */
class c_List {
    // type members
    c_Node3 m__head = new c_HeadNode().m_HeadNode_new();

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node3 p_AddLast(c_Image _data) {
        c_Node3 n = new c_Node3();

        // insert n into this List
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final c_List m_List_new2(c_Image[] _data) {
        for (int i = 0; i < bb_std_lang.length(_data); i++) {
            p_AddLast(_data[i]);
        }

        return this;
    }

    public final c_List m_List_new() {
        return this;
    }
}
