/*
 * Resolves a "(uri)" entry to existing content of the current parse parent and leaves the result
 * in m_parselast. It does not allocate, register or publicise anything when the target is found.
 */
package uk.seltedor.baseball;

class c_Serial_Dummy extends c_BufferParsable{

	public final c_Serial_Dummy m_Serial_Dummy_new(){
		super.m_BufferParsable_new();
		return this;
	}
	
	//PARSER FUNCTIONS
	@Override public final int p_Parse(String notusedfornow){
		
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		
		String contenturi=phrase.p_PopString(bb_empty.g_emptyString);
		
		c_Serialisable.m_parselast=c_Serialisable.m_parseparent.p_GetContent2(contenturi);
		if(c_Serialisable.m_parselast==null){
			//not found: stand in with a bare serialisable carrying the ref
			c_Serialisable.m_parselast=new c_Serialisable().m_Serialisable_new();
			c_Serialisable.m_parselast.m_ref=contenturi;
		}
		phrase.p_Shelve();
		return 0;
	}
}
