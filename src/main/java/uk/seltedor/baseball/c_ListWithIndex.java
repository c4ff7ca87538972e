/*
 * Adds lookup by position over the c_SoundEntry values held in the inherited list.
 */
package uk.seltedor.baseball;

class c_ListWithIndex extends c_List3 {

    public c_ListWithIndex() {

    }

    public final c_ListWithIndex m_ListWithIndex_new() {
        super.m_List_new();
        return this;
    }

    public final c_SoundEntry p_Get4(int index) {
        // Walks from the first node counting positions, so lookup takes linear time; a negative or
        // too-large index returns null.
        int t = 0;
        c_Node8 m = p_FirstNode();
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
