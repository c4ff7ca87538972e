/*
 * Resets screen requirements on shell stacks and registers the layering keywords with the shared
 * LangPair table.
 */
package uk.seltedor.baseball;

class bb_strata_framework {
	/**
	 * Gives every screen on a shell stack a new one-bit atlas requirement field, as
	 * g_DirtyAllScreenRequirements does for the loaded screens; always returns 0.
	 */
	public static int g_DirtyAllShellRequirements() {
		// Walks c_GShell's shell list node by node and, within each shell, its screen stack by
		// index.
		c_Node10 t_=c_GShell.m_shellList.p_FirstNode();
		while(t_!=null){
			c_Shell t_shell=(c_Shell)t_.p_Value();
			for(int t_i=0;t_i<t_shell.m_stack.p_Length2();t_i=t_i+1){
				// Each screen gets a fresh c_Bitfield object rather than having the old one
				// cleared.
				t_shell.m_stack.p_Get4(t_i).m_atlasRequirements=new c_Bitfield().m_Bitfield_new(1);
			}
			t_=t_.p_NextNode();
		}
		return 0;
	}

	/**
	 * Registers the strata keywords: layer definitions of a screen and the layer and depth of a
	 * gel.
	 */
	public static int g_Init_Strata_Framework(boolean t_forexport, boolean t_forpreload) {
		// m_ignore follows t_forexport only while these four keys are set, and is reset to false
		// afterwards, so later registrations see false.
		bb_parsable_framework.g_LangPair.m_ignore = t_forexport;
		bb_parsable_framework.g_LangPair.p_Set8("SortedLayer:(", new c_SortedLayerHelper().m_SortedLayerHelper_new(), bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("UnsortedLayer:(", new c_UnsortedLayerHelper().m_UnsortedLayerHelper_new(), bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("Layer(", new c_LayerHelper().m_LayerHelper_new(), bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.p_Set8("Depth(", new c_DepthHelper().m_DepthHelper_new(), bb_empty.g_emptyString);
		bb_parsable_framework.g_LangPair.m_ignore = false;
		return 0;
	}
}
