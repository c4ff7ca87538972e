/*
 * Pops a trigger frame (default 0) and then a message string from one scene-script tuple into a
 * pooled c_GelEvent, then appends that event to the screen.
 */
package uk.seltedor.baseball;

class c_Event_Factory extends c_SceneFactory{
	public final c_Event_Factory m_Event_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_input){
		c_Phrase t_phr=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelEvent t_event=c_GelEvent.m__Inst_Allocate();
		t_event.m_triggerFrame=t_phr.p_PopFloat(0.0f);
		t_event.m_message=t_phr.p_PopString(bb_empty.g_emptyString);
		c_SceneFactory.m_AppendToScreen(t_event);
		t_phr.p_Shelve();
		return 0;
	}
}
