/*
 * Stores c_IconData items in a sentinel-headed circular list filled in array order and read
 * through an enumerator bound to the list.
 */
package uk.seltedor.baseball;

class c_List2 {
    c_Node4 m__head = new c_HeadNode2().m_HeadNode_new();

    public final c_List2 m_List_new() {
        return this;
    }

    public final c_List2 m_List_new2(c_IconData[] _iconDatas) {
        for (int i = 0; i < bb_std_lang.length(_iconDatas); i++) {
            p_AddLast2(_iconDatas[i]);
        }

        return this;
    }

    //----------------------------------------
    // Add a new item to the back of the list
    //----------------------------------------
    public final c_Node4 p_AddLast2(c_IconData _data) {
        // New items go between the last node and the head, so iteration order matches the order of
        // p_AddLast2 calls.
        c_Node4 n = new c_Node4();
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final c_Enumerator p_ObjectEnumerator() {
        return new c_Enumerator().m_Enumerator_new(this);
    }
}
