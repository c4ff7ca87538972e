/*
 * Builds a list of c_TweakCategory values on a circular chain with a sentinel head; items can only
 * be appended, one by one or in order from an array.
 */
package uk.seltedor.baseball;

class c_List9 {
    c_Node18 m__head;

    public c_List9() {
        m__head = new c_HeadNode8().m_HeadNode_new();
    }

    public final c_List9 m_List_new() {
        return this;
    }

    public final c_List9 m_List_new2(c_TweakCategory[] arr) {
        int i = 0;
        while (i < bb_std_lang.length(arr)) {
            c_TweakCategory t = arr[i];
            i++;
            p_AddLast10(t);
        }
        return this;
    }

    public final c_Node18 p_AddLast10(c_TweakCategory data) {
        return new c_Node18().m_Node_new(m__head, m__head.m__pred, data);
    }
}
