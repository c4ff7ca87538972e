/*
 * Reads a tuple and stores its first float as the angular drag of the physical being parsed.
 */
package uk.seltedor.baseball;

class c_AngularDrag_Helper extends c_BufferParsable{
	public final c_AngularDrag_Helper m_AngularDrag_Helper_new(){
		super.m_BufferParsable_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase t_tph=c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_p=t_tph.p_PopTupleContents();
		// An empty tuple sets the drag to 0.
		c_Physical.m_parsing.m_angularDrag=t_p.p_PopFloat(0.0f);
		t_p.p_Shelve();
		return 0;
	}
}
