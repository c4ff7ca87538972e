/*
 * A scene-script command that pops two floats from the parsed tuple and sets them as the X and Y
 * scale of the gel currently receiving doodad commands. Each pop is given the gel's current si or
 * sj.
 */
package uk.seltedor.baseball;

class c_ScaleHelper extends c_SceneFactory{
	public final c_ScaleHelper m_ScaleHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override public final int p_Parse(String t_buf) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase t_phrase = c_Phrase.m_parsed.p_PopTupleContents();
		float t_scaleX = t_phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_si);
		float t_scaleY = t_phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_sj);
		c_SceneFactory.m_gelForDoodads.m_trans.p_SetScale(t_scaleX, t_scaleY);
		t_phrase.p_Shelve();
		return 0;
	}
}
