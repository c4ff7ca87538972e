/*
 * Parses an animation header tuple into a pooled, parentless c_GelAnimation appended to scene
 * content, and keeps its length in m_currentAnimLength for later parsing.
 */
package uk.seltedor.baseball;

class c_Animation_Factory extends c_SceneFactory {
	static float m_currentAnimLength;

	public final c_Animation_Factory m_Animation_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String str) {
		c_GelAnimation t_interim = c_GelAnimation.m__Inst_Allocate();
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		t_interim.m_length = t_phrase.p_PopFloat(0.0f);
		m_currentAnimLength = t_interim.m_length;
		t_interim.m_loopstart = 0.0f;
		// The first letter picks the type: L gives 0 and reads a loop start, O (the default) gives
		// 2, C gives 1; other letters leave m_type unchanged.
		int t_c2 = t_phrase.p_PopString("O").charAt(0);
		if (t_c2 == 76/* L */) {
			t_interim.m_type = 0;
			t_interim.m_loopstart = t_phrase.p_PopFloat(0.0f);
		} else if (t_c2 == 79/* O */) {
			t_interim.m_type = 2;
		} else if (t_c2 == 67/* C */) {
			t_interim.m_type = 1;
		}
		t_interim.p_SetParent(null);
		c_SceneFactory.m_AppendToContent(t_interim);
		t_phrase.p_Shelve();
		return 0;
	}
}
