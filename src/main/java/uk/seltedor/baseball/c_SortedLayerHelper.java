/*
 * Parses a tuple of layer name, layer number and option string, then adds a sorted layer to the
 * loading screen's strata. Options are matched as substrings: HTL turns touch off, BFC turns on
 * back-face culling and ATST sets touch-sets-target. For example, "BFC ATST" gives touch on,
 * culling on and target on.
 */
package uk.seltedor.baseball;

class c_SortedLayerHelper extends c_BufferParsable{
	public final c_SortedLayerHelper m_SortedLayerHelper_new(){
		super.m_BufferParsable_new();
		return this;
	}
	public final int p_Parse(String t_phraseText){
		c_Phrase t_buff=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		String t_name=t_buff.p_PopString(bb_empty.g_emptyString);
		int t_layerNum=t_buff.p_PopInt(0);
		String t_options=t_buff.p_PopString(bb_empty.g_emptyString);
		boolean t_hasTouch=t_options.indexOf("HTL")==-1;
		boolean t_useBackFaceCulling=t_options.indexOf("BFC")!=-1;
		boolean t_touchSetsTarget=t_options.indexOf("ATST")!=-1;
		c_GScreen.m_loading.m_strata.p_AddSortedLayer(t_name,t_layerNum,t_hasTouch,t_useBackFaceCulling,t_touchSetsTarget);
		t_buff.p_Shelve();
		return 0;
	}
}
