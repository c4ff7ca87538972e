/*
 * Handles an instance command. It reads a name, x, y and angle, looks up the loading screen's
 * matching elements, and instantiates each one's hierarchy as a gel under the current root.
 */
package uk.seltedor.baseball;

class c_InstanceHelper extends c_SceneFactory {
	public final c_InstanceHelper m_InstanceHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String text) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase parsed = c_Phrase.m_parsed.p_PopTupleContents();
		c_ListWithIndex2 transforms = (new c_ListWithIndex2().m_ListWithIndex_new());
		c_GScreen.m_loading.p_GetGraphicalElements(transforms, parsed.p_PopString(bb_empty.g_emptyString));
		// The transform is built from identity with the parsed offset and angle, then combined
		// with the current origin through p_InvConcat.
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = parsed.p_PopFloat(.0f);
		c_SceneFactory.m_workTrans.m_y = parsed.p_PopFloat(.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(parsed.p_PopFloat(.0f));
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Children get flag 1 (hidden) when the phrase's parameter is the c_EX_Hide instance,
		// otherwise 0.
		int hide = c_Phrase.m_parsed.p_GetParameter() == c_EX_Hide.m_inst ? 1 : 0;
		for (c_Node24 node = transforms.p_FirstNode(); node != null; node = node.p_NextNode()) {
			c_Gel gel = bb_std_lang.as(c_Gel.class, node.p_Value().p_InstantiateHierarchy());
			c_SceneFactory.m_SetGelForDoodads(gel);
			gel.p_SetFlags(hide);
			gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
			gel.m_bakedTrans.p_Clone5(c_SceneFactory.m_workTrans);
			// The local transform is derived from the parent's baked transform and the gel's own,
			// so the gel keeps its placement relative to the root.
			gel.m_trans.p_GetLocal(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].m_bakedTrans, gel.m_bakedTrans);
		}
		parsed.p_Shelve();
		return 0;
	}
}
