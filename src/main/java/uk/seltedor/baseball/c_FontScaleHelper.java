/*
 * Reads an x and y scale for the gel this helper is attached to, passing the current values to
 * p_PopFloat. For a text gel it sets the text scale; for any other gel it reports a parse error
 * and applies the pair to the transform scale instead.
 */
package uk.seltedor.baseball;

class c_FontScaleHelper extends c_SceneFactory{
	public c_FontScaleHelper m_FontScaleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override
	public int p_Parse(String buffer){
		// The buffer argument is not used; the phrase is read through c_Phrase.m_parsed.
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase phr=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText txt=bb_std_lang.as(c_GelText.class,m_gelForDoodads);
		if((txt)!=null){
			txt.m_xscale=phr.p_PopFloat(txt.m_xscale);
			txt.m_yscale=phr.p_PopFloat(txt.m_yscale);
		}else{
			c_Language.m_ParseError(" FontScale helper attached to a non-text Gel. Blame Pat Q.",false);
			
			float a=phr.p_PopFloat(m_gelForDoodads.m_trans.m_si);
			float b=phr.p_PopFloat(m_gelForDoodads.m_trans.m_sj);
			m_gelForDoodads.m_trans.p_SetScale(a,b);
		}
		phr.p_Shelve();
		return 0;
	}
}
