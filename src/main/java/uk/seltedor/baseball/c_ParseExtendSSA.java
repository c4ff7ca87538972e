package uk.seltedor.baseball;

class c_ParseExtendSSA extends c_BufferParsable{
	public final c_ParseExtendSSA m_ParseExtendSSA_new() {
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String sourceLine) {
	
		//add more frames to an SSA
		//variables tind, path, left, top, right, bottom
		//identify the ssa via tind 
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase extendPhrase = c_Phrase.m_parsed;
		c_Phrase contents = extendPhrase.p_PopTupleContents();
		String tind = contents.p_PopString(bb_empty.g_emptyString);
		String path = contents.p_PopString(bb_empty.g_emptyString);
		// When values are missing the rectangle defaults to 0,0 to 1,1.
		int left = contents.p_PopInt(0);
		int top = contents.p_PopInt(0);
		int right = contents.p_PopInt(1);
		int bottom = contents.p_PopInt(1);
		
		// An unknown tind is ignored, and a complete SSA gets no more ranges.
		c_SubSurfaceArray ssa = c_SubSurfaceArray.m_Get(tind);
		if (ssa != null) {
			if (!ssa.m_complete) {
				ssa.p_AddRange(path,left,top,right,bottom);
			}
		}
		contents.p_Shelve();
		return 0;
	}
}
