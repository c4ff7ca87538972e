/*
 * Reads one number into a text gel's font size, truncating it, so 12.7 becomes 12. A gel that is
 * not text only gets a parse error.
 */
package uk.seltedor.baseball;

class c_FontSizeHelperFR extends c_SceneFactory{
	public c_FontSizeHelperFR m_FontSizeHelperFR_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override
	public int p_Parse(String buffer){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase thePhrase=c_Phrase.m_parsed;
		thePhrase=thePhrase.p_PopTupleContents();
		c_GelText theText=bb_std_lang.as(c_GelText.class,m_gelForDoodads);
		if((theText)!=null){
			theText.m_fntsize=(int)thePhrase.p_PopFloat(0.0f);
		}else{
			c_Language.m_ParseError("Fontsize attached to non-text GEL",false);
		}
		thePhrase.p_Shelve();
		return 0;
	}
}
