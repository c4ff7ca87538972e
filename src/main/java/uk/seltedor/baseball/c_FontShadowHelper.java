/*
 * Reads shadow x and y offsets into the first element of a text gel's style list. If both offsets
 * come out zero, that first element is dropped, so the list starts at the next element.
 */
package uk.seltedor.baseball;

class c_FontShadowHelper extends c_SceneFactory{
	public c_FontShadowHelper m_FontShadowHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override
	public int p_Parse(String buffer){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase phr=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText txt=bb_std_lang.as(c_GelText.class,m_gelForDoodads);
		// The style list needs at least two elements; otherwise a parse error is reported and
		// nothing changes.
		if((txt)!=null && txt.m_style!=null && txt.m_style.m_nxt!=null){
			txt.m_style.m_offX=phr.p_PopFloat(txt.m_style.m_offX);
			txt.m_style.m_offY=phr.p_PopFloat(txt.m_style.m_offY);
			if(txt.m_style.m_offX==0.0f && txt.m_style.m_offY==0.0f){
				txt.m_style=txt.m_style.m_nxt;
			}		
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL",false);
		}
		phr.p_Shelve();
		return 0;
	}
}
