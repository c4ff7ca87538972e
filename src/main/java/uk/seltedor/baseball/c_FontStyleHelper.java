/*
 * Prepends new style elements to the tail of a text gel's style list, each one read as a colour
 * followed by x and y offsets. Elements ahead of the original tail are dropped: style A->B with
 * two triples c1, c2 becomes c2->c1->B.
 */
package uk.seltedor.baseball;

class c_FontStyleHelper extends c_SceneFactory{
	public c_FontStyleHelper m_FontStyleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	@Override
	public int p_Parse(String buffer){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase phr=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText txt=bb_std_lang.as(c_GelText.class,m_gelForDoodads);
		if((txt)!=null){
			// m_style must be non-null here, because the walk reads m_nxt straight away.
			c_StyleElement nextStyle=txt.m_style;
			while(nextStyle.m_nxt!=null){
				nextStyle=nextStyle.m_nxt;
			}
			while(!phr.p_IsEmpty()){
				c_StyleElement addMe=new c_StyleElement().m_StyleElement_new();
				addMe.m_col=phr.p_PopColour(null);
				addMe.m_offX=phr.p_PopFloat(0.0f);
				addMe.m_offY=phr.p_PopFloat(0.0f);
				addMe.m_nxt=nextStyle;
				nextStyle=addMe;
			}
			txt.m_style=nextStyle;
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL",false);
		}
		phr.p_Shelve();
		return 0;
	}
}
