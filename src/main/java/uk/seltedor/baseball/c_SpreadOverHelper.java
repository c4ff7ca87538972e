/*
 * Sets the first and last values of the current doodad gel when it is a c_GelSequence, and each
 * keeps its current value if the command omits it. Any other gel gets a parse error instead.
 */
package uk.seltedor.baseball;

class c_SpreadOverHelper extends c_SceneFactory{
	public final c_SpreadOverHelper m_SpreadOverHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_cmd){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelSequence t_gs=bb_std_lang.as(c_GelSequence.class,c_SceneFactory.m_gelForDoodads);
		if(t_gs!=null){
			t_gs.m_first=t_p.p_PopFloat(t_gs.m_first);
			t_gs.m_last=t_p.p_PopFloat(t_gs.m_last);
		}else{
			c_Language.m_ParseError("Spreadover command attached to non-sequence GEL",false);
		}
		t_p.p_Shelve();
		return 0;
	}
}
