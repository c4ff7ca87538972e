/*
 * Parses a phrase tuple and, when the current doodad gel has a doodad, walks its chain to the last
 * one and, if that is a c_SwipePanel, sets its index from the first parameter.
 */
package uk.seltedor.baseball;

class c_ChannelHelper extends c_SceneFactory{
	public final c_ChannelHelper m_ChannelHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_phrase){
		// The t_phrase argument is never read, and the tuple is shelved on both return paths.
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_Doodad t_d=c_SceneFactory.m_gelForDoodads.m_doodad;
		if(t_d==null){
			t_p.p_Shelve();
			return 0;
		}
		while(t_d.m_chain!=null){
			t_d=t_d.m_chain;
		}
		c_SwipePanel t_sp=bb_std_lang.as(c_SwipePanel.class, t_d);
		if(t_sp!=null){
			t_sp.m_index=t_p.p_PopParameter(null);
		}
		t_p.p_Shelve();
		return 0;
	}
}
