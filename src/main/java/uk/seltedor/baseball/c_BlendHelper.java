/*
 * Reads a tuple of two blend factor names from the parse buffer and sets the matching numeric
 * codes as the doodad gel's source and destination blend modes.
 */
package uk.seltedor.baseball;

class c_BlendHelper extends c_SceneFactory {
	static String m_s_INV_IMAGE_ALPHA;
	static String m_s_ONE;
	c_StringMap2 m_blendModes = new c_StringMap2().m_StringMap_new();
	public final c_BlendHelper m_BlendHelper_new() {
		super.m_SceneFactory_new();
		m_blendModes.p_Add("ONE",1);
		m_blendModes.p_Add("ZERO",0);
		m_blendModes.p_Add("IMAGE_COLOUR",768);
		m_blendModes.p_Add("SCREEN_COLOUR",774);
		m_blendModes.p_Add("IMAGE_ALPHA",770);
		m_blendModes.p_Add("SCREEN_ALPHA",772);
		m_blendModes.p_Add("INV_IMAGE_ALPHA",771);
		m_blendModes.p_Add("INV_SCREEN_ALPHA",773);
		m_blendModes.p_Add("INV_SCREEN_COLOUR",775);
		m_blendModes.p_Add("INV_IMAGE_COLOUR",769);
		return this;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase t_phr=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// Missing entries fall back to the names held in m_s_ONE and m_s_INV_IMAGE_ALPHA, for
		// source then destination.
		int t_sFactor=m_blendModes.p_Get(t_phr.p_PopString(m_s_ONE));
		int t_dFactor=m_blendModes.p_Get(t_phr.p_PopString(m_s_INV_IMAGE_ALPHA));
		c_SceneFactory.m_gelForDoodads.p_SetBlendModes(t_sFactor,t_dFactor);
		// Returns the phrase after both factors are read.
		t_phr.p_Shelve();
		return 0;
	}
}
