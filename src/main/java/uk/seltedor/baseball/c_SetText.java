/*
 * Doodad that sets the text of a named text gel on each update. p_Parse reads an external
 * reference and a text string into a pooled emitter, optionally localising the text through the
 * GUI interface, then appends the emitter to the current doodad gel. p_Update2 looks the reference
 * up in the rendering screen and writes the text.
 */
package uk.seltedor.baseball;

class c_SetText extends c_Doodad{
	static c_SetText m__inst_pool;
	boolean m_localised=false;
	String m_text=bb_empty.g_emptyString;
	String m_externalref=bb_empty.g_emptyString;
	
	c_SetText(){}
	
	public final c_SetText m_SetText_new(boolean t_localised){
		super.m_Doodad_new();
		m_localised=t_localised;
		return this;
	}
	
	public final c_SetText m_SetText_new2(){
		super.m_Doodad_new();
		return this;
	}
	
	public static c_SetText m__Inst_CreatePool(){
		return new c_SetText().m_SetText_new2();
	}
	@Override public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){
		return new c_SetText().m_SetText_new2();
	}
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SetText t_xcpy=bb_std_lang.as(c_SetText.class,m_instance);
		t_xcpy.m_text=m_text;
		t_xcpy.m_externalref=m_externalref;
		t_xcpy.m_localised=m_localised;
		return 0;
	}
	
	public static c_SetText m__Inst_Allocate(){
		c_SetText t_itm=c_SetText.m__inst_pool;
		if(t_itm.p_Alone()){
			return (c_SetText)t_itm.p__Inst_Fact();
		}else{
			t_itm.m_nxt.m__flags=0;
			return (c_SetText)t_itm.m_nxt.p_Remove2();
		}
	}
	
	@Override public final int p_Parse(String t_params){
		c_SetText t_emitter=m__Inst_Allocate();
		t_emitter.p_SetAllFlags(c_Language.m_Flags);
		c_Phrase t_data=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_emitter.m_externalref=t_data.p_PopString(bb_empty.g_emptyString);
		t_emitter.m_text=t_data.p_PopString(bb_empty.g_emptyString);
		// Localisation is decided by the prototype's flag at parse time, so the emitter already
		// holds the looked-up text and its own m_localised stays false.
		if(m_localised){
			t_emitter.m_text=c_GUIInterface.m_Get().p_GetText(t_emitter.m_text);
		}
		t_emitter.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_emitter);
		t_data.p_Shelve();
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_src_gel){
		c_GelText t_target=bb_std_lang.as(c_GelText.class,c_GScreen.m_rendering.p_GetGraphicalElement(m_externalref));
		// When the lookup yields null, the update does nothing.
		if(t_target!=null){
			t_target.p_SetText(m_text);
		}
		return 0;
	}
}
