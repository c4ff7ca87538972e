/*
 * Reads a tuple of three floats from the parsed phrase, with missing ones defaulting to 0. It
 * stores them as the velocity of c_Physical.m_parsing and then shelves the tuple.
 */
package uk.seltedor.baseball;

class c_Velocity_Helper extends c_BufferParsable {
    public final c_Velocity_Helper m_Velocity_Helper_new() {
        super.m_BufferParsable_new();
        return this;
    }
    public final int p_Parse(String t_pase) {
        c_Phrase t_tup=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        float t_vx=t_tup.p_PopFloat(0.0f);
        float t_vy=t_tup.p_PopFloat(0.0f);
        float t_vz=t_tup.p_PopFloat(0.0f);
        c_Physical.m_parsing.m_velocity.p_Set24(t_vx,t_vy,t_vz);
        t_tup.p_Shelve();
        return 0;
    }
}
