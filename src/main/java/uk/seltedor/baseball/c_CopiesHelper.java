/*
 * Parses a copies command and stores its two numbers as the tile counts of the current doodad gel.
 * When that gel is not a c_GelDrawTiled, it reports a parse error instead.
 */
package uk.seltedor.baseball;

class c_CopiesHelper extends c_SceneFactory
{	
	public final c_CopiesHelper m_CopiesHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_data)
	{
		//read copies data
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
		// The cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
		int t_tx=(int)t_p.p_PopFloat(0);
		int t_ty=(int)t_p.p_PopFloat(0);
		//gelforDoodad should be tiledDrawer
		c_GelDrawTiled t_td=bb_std_lang.as(c_GelDrawTiled.class,c_SceneFactory.m_gelForDoodads);
		if(t_td !=null)
		{
			t_td.m_tx=t_tx;
			t_td.m_ty=t_ty;
		}else{
			c_Language.m_ParseError("Copies command attached to non-tiled image GEL", false);
		}
		t_p.p_Shelve();
		return 0;
	}
}
