/*
 * Parses an optional x and y spacing tuple onto the current doodad GEL when it is a tiled-image
 * GEL, keeping the existing values for missing entries. For any other GEL it reports a parse error
 * instead.
 */
package uk.seltedor.baseball;

class c_SpacingHelper extends c_SceneFactory{
	public final c_SpacingHelper m_SpacingHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_phraseText){
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_buff=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelDrawTiled t_t=bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
		if((t_t)!=null){
			t_t.m_sx=t_buff.p_PopFloat(t_t.m_sx);
			t_t.m_sy=t_buff.p_PopFloat(t_t.m_sy);
		}else{
			c_Language.m_ParseError("Copies command attached to non-tiled image GEL",false);
		}
		t_buff.p_Shelve();
		return 0;
	}
}
