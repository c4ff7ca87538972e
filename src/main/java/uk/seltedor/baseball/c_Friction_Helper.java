/*
 * Friction handler: reads a phrase from the shared parse buffer, takes its tuple contents, pops
 * one float (argument 0.0f) into m_parsing's friction, then shelves the phrase.
 */
package uk.seltedor.baseball;

class c_Friction_Helper extends c_BufferParsable {
  public final c_Friction_Helper m_Friction_Helper_new() {
    super.m_BufferParsable_new();
    return this;
  }
  @Override
  public final int p_Parse(String s) {
    c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
    c_Physical.m_parsing.m_friction=t_phrase.p_PopFloat(0.0f);
    t_phrase.p_Shelve();
    return 0;
  }
}
