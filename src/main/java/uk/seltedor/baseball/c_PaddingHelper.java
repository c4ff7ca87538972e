/*
 * Parses a padding number into the current doodads gel when it is a GelText, and reports a parse
 * error otherwise.
 */
package uk.seltedor.baseball;

class c_PaddingHelper extends c_SceneFactory{
	public final c_PaddingHelper m_PaddingHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_gt=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_gt!=null){
			// A missing value gives 0 padding.
			t_gt.m_padding=t_p.p_PopFloat(0.0f);
		}else{
			c_Language.m_ParseError(("Padding attached to non-text GEL"),false);
		}
		t_p.p_Shelve();
		return 0;
	}
}
