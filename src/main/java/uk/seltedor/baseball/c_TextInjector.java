/*
 * Applies a c_TextInjectionMap to a string, replacing every occurrence of each token with its
 * value in map order.
 */
package uk.seltedor.baseball;

class c_TextInjector{
	c_TextInjectionMap m_textMap=null;
	public final c_TextInjector m_TextInjector_new(c_TextInjectionMap t_map){
		this.m_textMap=t_map;
		return this;
	}
	public final c_TextInjector m_TextInjector_new2(){
		return this;
	}
	public final String p_inject(String t_source){
		String t_result=t_source;
		int t_injectionMarkerLocation=0;
		int t_i=0;
		while(t_i<=m_textMap.m_textMap.p_Size()-1){
			c_TextInjectionPair t_mapPair=m_textMap.m_textMap.p_Get4(t_i);
			// Replaces only when the token is present. Later pairs see text already changed by
			// earlier ones, so with A->B and then B->C, "A" ends as "C".
			t_injectionMarkerLocation=t_result.indexOf(t_mapPair.p_getToken());
			if(t_injectionMarkerLocation!=-1){
				t_result=bb_std_lang.replace(t_result,t_mapPair.p_getToken(),t_mapPair.p_getValue());
			}
			t_i+=1;
		}
		return t_result;
	}
}
