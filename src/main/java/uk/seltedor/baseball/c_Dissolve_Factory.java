/*
 * Builds a dissolve gel from a tuple read in order as x, y, width, height, angle and colour. Its
 * transform is made relative to the current origin, and it joins the top root when one has been
 * pushed. It is then added to the loading screen and becomes the gel that later doodads attach to.
 */
package uk.seltedor.baseball;

class c_Dissolve_Factory extends c_SceneFactory {
	public final c_Dissolve_Factory m_Dissolve_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_args) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_p.p_PopFloat(0.0f);
		float t_w = t_p.p_PopFloat(0.0f);
		float t_h = t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_p.p_PopFloat(0.0f));
		c_GelDissolve t_g = c_GelDissolve.m__Inst_Allocate();
		t_g.m_w = t_w;
		t_g.m_h = t_h;
		t_g.m_colour = t_p.p_PopColour(null);
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		t_g.m_trans.p_Clone5(c_SceneFactory.m_workTrans);
		if (c_SceneFactory.m_rootStackTop >= 0) {
			t_g.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_g.p_ParseCaveats();
		t_p.p_Shelve();
		c_GScreen.m_loading.m_content.p_AddLast9((t_g));
		c_SceneFactory.m_SetGelForDoodads((t_g));
		return 0;
	}
}
