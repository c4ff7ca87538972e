/*
 * Parses a colour from the parse buffer's tuple and assigns it to the current scene gel,
 * c_SceneFactory.m_gelForDoodads, which is dereferenced and so must be set.
 */
package uk.seltedor.baseball;

class c_ColourHelper extends c_SceneFactory {
	public final c_ColourHelper m_ColourHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_params=c_Phrase.m_parsed.p_PopTupleContents();
		c_SceneFactory.m_gelForDoodads.m_colour=t_params.p_PopColour(null);
		t_params.p_Shelve();
		return 0;
	}
}
