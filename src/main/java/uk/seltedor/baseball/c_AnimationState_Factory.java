/*
 * Turns one animation-state tuple from the shared parse buffer into a pooled c_GelAnimationState,
 * publishes it through the static m_parsing and appends it to the screen being built.
 */
package uk.seltedor.baseball;

class c_AnimationState_Factory extends c_SceneFactory {
	static c_GelAnimationState m_parsing;

	public final c_AnimationState_Factory m_AnimationState_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String str) {
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_GelAnimationState t_interim = c_GelAnimationState.m__Inst_Allocate();
		m_parsing = t_interim;
		// Missing values fall back to speed 1.0 and duration -1.0.
		t_interim.m_speed = t_phrase.p_PopFloat(1.0f);
		m_parsing.m_duration = t_phrase.p_PopFloat(-1.0f);
		c_SceneFactory.m_AppendToScreen(m_parsing);
		t_phrase.p_Shelve();
		return 0;
	}
}
