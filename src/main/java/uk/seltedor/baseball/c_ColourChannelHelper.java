/*
 * Sets the channel mask of the current scene gel from a word in the parse buffer, and does nothing
 * when that gel is not a c_GelSheet.
 */
package uk.seltedor.baseball;

class c_ColourChannelHelper extends c_SceneFactory {
	public final c_ColourChannelHelper m_ColourChannelHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_word) {
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelSheet t_gel=bb_std_lang.as(c_GelSheet.class,c_SceneFactory.m_gelForDoodads);
		if(t_gel==null){
			return 0;
		}
		final c_Phrase t_params=c_Phrase.m_parsed.p_PopTupleContents();
		final c_EX_TempExp t_expColours=bb_std_lang.as(c_EX_TempExp.class,t_params.p_GetParameter());
		// Each of four character codes found in the word sets its own bit, 1, 2, 4 or 8, so the
		// mask runs 0 to 15 regardless of order or repeats; e.g. the first and third codes give 5.
		int t_colorCombination=0;
		if(t_expColours.p_ContainsChar(82)!=0){
			t_colorCombination|=1;
		}
		if(t_expColours.p_ContainsChar(71)!=0){
			t_colorCombination|=2;
		}
		if(t_expColours.p_ContainsChar(66)!=0){
			t_colorCombination|=4;
		}
		if(t_expColours.p_ContainsChar(65)!=0){
			t_colorCombination|=8;
		}
		t_gel.m_channelMask=t_colorCombination;
		t_params.p_Shelve();
		return 0;
	}
}
