/*
 * Holds arbitrary Object values in a sentinel-headed circular list, appended in array order and
 * walked from the first node, which is null when the list is empty.
 */
package uk.seltedor.baseball;

class c_List4 {
    c_Node10 m__head = new c_HeadNode4().m_HeadNode_new();

    public final c_Node10 p_AddLast4(Object _data) {
        c_Node10 n = new c_Node10();
        return n.m_Node_new(m__head, m__head.m__pred, _data);
    }

    public final c_List4 m_List_new2(Object[] _imagesCellData) {

        for (int i = 0; i < bb_std_lang.length(_imagesCellData); i++) {
            p_AddLast4(_imagesCellData[i]);

        }

        return this;
    }

    public final c_Node10 p_FirstNode() {
        if (m__head.m__succ == m__head) {
            return null;
        } else {
            return m__head.m__succ;
        }
    }

    public final c_List4 m_List_new() {
        return this;
    }
}
