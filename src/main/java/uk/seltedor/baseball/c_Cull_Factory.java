/*
 * Parses a cull rectangle as x, y, width, height and colour, places it relative to the current
 * origin and appends a pooled c_GelCull to the screen.
 */
package uk.seltedor.baseball;

class c_Cull_Factory extends c_SceneFactory
{	
	/**
	 * Format 1 reads the third and fourth numbers as the far corner instead of as a size.
	 */
	int m_fmt=0;
	public final c_Cull_Factory m_Cull_Factory_new(int t_format)
	{
		super.m_SceneFactory_new();
		m_fmt=t_format;
		return this;
	}
	public final c_Cull_Factory m_Cull_Factory_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}
	
	public final int p_Parse(String t_data)
	{
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_p.p_PopFloat(0);
		c_SceneFactory.m_workTrans.m_y=t_p.p_PopFloat(0);
		float t_w=t_p.p_PopFloat(0);
		float t_h=t_p.p_PopFloat(0);
		if(m_fmt==1)
		{
			// Example: x=10 and y=20 followed by 50 and 60 give w=40 and h=40.
			t_w-=c_SceneFactory.m_workTrans.m_x;
			t_h-=c_SceneFactory.m_workTrans.m_y;
		}
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_GelCull t_go=c_GelCull.m__Inst_Allocate();
		t_go.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		t_go.m_w=t_w;t_go.m_h=t_h;
		t_go.m_colour=t_p.p_PopColour(null);
		c_SceneFactory.m_AppendToScreen(t_go);
		t_p.p_Shelve();
		return 0;
	}
}
