/*
 * Sets the style colour of the current doodad gel from a parsed colour tuple, when that gel is
 * text with a suitable style.
 */
package uk.seltedor.baseball;

class c_ShadowColourHelper extends c_SceneFactory
{

	public final c_ShadowColourHelper m_ShadowColourHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	/**
	 * t_text is ignored; the tuple comes from Phrase's shared parse buffer.
	 */
	@Override public final int p_Parse(String t_text){
		c_Phrase.m_ParseFromBuffer(null);
		// The parse result is discarded; the tuple is popped from the static parsed phrase.
		c_Phrase o=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText act=bb_std_lang.as(c_GelText.class, c_SceneFactory.m_gelForDoodads);
		// The colour is applied only for a GelText whose style has a next entry; the tuple is
		// shelved either way.
		if(act!=null && act.m_style!=null && act.m_style.m_nxt!=null){
			act.m_style.m_col=o.p_PopColour(null);
		}
		// The tuple is shelved on every path, whether or not its colour was used.
		o.p_Shelve();
		return 0;
	}
}
