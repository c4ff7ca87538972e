/*
 * Script doodad that sends its captured expressions, converted to strings, to the GUI interface's
 * analytics reporter when updated. Parse allocates a pooled instance, captures expressions with a
 * count of -1, and sets the instance's flags to the current language flags with 2 ORed in.
 */
package uk.seltedor.baseball;

class c_AnalyticsReporter extends c_Doodad_X{
	public final c_AnalyticsReporter m_AnalyticsReporter_new(){
		super.m_Doodad_X_new();
		return this;
	}
	static c_AnalyticsReporter m__inst_pool;
	public static c_AnalyticsReporter m__Inst_CreatePool(){
		return new c_AnalyticsReporter().m_AnalyticsReporter_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return c_AnalyticsReporter.m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_AnalyticsReporter().m_AnalyticsReporter_new();
	}
	public static c_AnalyticsReporter m__Inst_Allocate(){
		c_AnalyticsReporter t_pool=c_AnalyticsReporter.m__inst_pool;
		if(t_pool.p_Alone()){
			return (c_AnalyticsReporter)t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags=0;
		return (c_AnalyticsReporter)t_pool.m_nxt.p_Remove2();
	}
	@Override
	public final int p_Parse(String t_key){
		c_Phrase.m_ParseFromBuffer(null);
		int t_hit_count=-1;
		c_AnalyticsReporter t_r=m__Inst_Allocate();
		t_r.p_CaptureExps(t_hit_count);
		t_r.p_SetAllFlags(c_Language.m_Flags|2);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_g){
		// When no analytics interface is set, the update does nothing.
		c_IAnalyticsInterface t_analytics=c_GUIInterface.m_Get().m_analyticsInt;
		if((t_analytics)!=null){
			// The strings keep expression order, so expression i becomes element i of the report.
			String[] t_strings=bb_std_lang.stringArray(bb_std_lang.length(m_exps));
			for(int t_i=0;t_i<bb_std_lang.length(m_exps);t_i=t_i+1){
				t_strings[t_i]=m_exps[t_i].p_AsString();
			}
			t_analytics.p_Report(t_strings);
		}
		return 0;
	}
}
