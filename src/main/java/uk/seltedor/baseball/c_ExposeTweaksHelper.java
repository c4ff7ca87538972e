/*
 * Looks up each comma-separated tweak category name from the parse buffer and adds every category
 * it finds to the loading screen's relevant categories.
 */
package uk.seltedor.baseball;

class c_ExposeTweaksHelper extends c_BufferParsable{
	public final c_ExposeTweaksHelper m_ExposeTweaksHelper_new(){
		super.m_BufferParsable_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_input){
		String[] t_list=c_LegacyParser.m_ParseParamsFromBuffer(1,0,",");
		int t_i=0;
		// An unknown name reports a parse error, but the loop goes on to the next name.
		while(t_i<=bb_std_lang.length(t_list)-1){
			c_TweakCategory t_tc=c_Tweaks.m_GetCategory(t_list[t_i]);
			t_i=t_i+1;
			if(t_tc!=null){
				c_GScreen.m_loading.m_relevantTweakCategories.p_AddLast10(t_tc);
			}else{
				c_Language.m_ParseError("Cannot expose tweak category - category not found!",false);
			}
		}
		return 0;
	}
}
