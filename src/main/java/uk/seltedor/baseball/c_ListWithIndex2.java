/*
 * Extends the c_Gel list with lookup by position.
 */
package uk.seltedor.baseball;

class c_ListWithIndex2 extends c_List8 {

    public c_ListWithIndex2() {

    }

    public final c_ListWithIndex2 m_ListWithIndex_new() {
        super.m_List_new();
        return this;
    }

    public final c_Gel p_Get4(int index) {
        // Linear walk from p_FirstNode; an empty list, a negative index or an index past the end
        // returns null.
        int t = 0;
        c_Node24 m = p_FirstNode();
        while (m != null) {
            if (t == index) {
                return m.p_Value();
            }
            t += 1;
            m = m.p_NextNode();
        }
        return null;
    }

}
