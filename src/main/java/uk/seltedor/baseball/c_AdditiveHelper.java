/*
 * Handles the "additive" scene token by setting destination blend 1 on the GEL currently receiving
 * doodads.
 */
package uk.seltedor.baseball;

class c_AdditiveHelper extends c_SceneFactory {
	public final c_AdditiveHelper m_AdditiveHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}

	public final int p_Parse(String t_token) {
		c_GelDraw t_gel = (c_GelDraw)null;
		t_gel = bb_std_lang.as(c_GelDraw.class, c_SceneFactory.m_gelForDoodads);
		if (t_gel != null) {
			t_gel.p_SetDestBlend(1);
		} else {
			// A non-rendering target is reported as a parse error rather than thrown.
			c_Language.m_ParseError("Additive command attached to non-rendering GEL", false);
		}
		// The line is consumed whether or not the blend was set.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
