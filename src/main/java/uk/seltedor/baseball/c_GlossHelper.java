/*
 * Handles a gloss command during parsing by setting fixed destination and source blend modes on
 * the current doodad gel. If that gel is not a draw gel, it reports a parse error instead.
 */
package uk.seltedor.baseball;

class c_GlossHelper extends c_SceneFactory {
	public final c_GlossHelper m_GlossHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String args2) {
		c_GelDraw thinger = bb_std_lang.as(c_GelDraw.class, c_SceneFactory.m_gelForDoodads);

		if (thinger != null) {
			thinger.p_SetDestBlend(1);
			thinger.p_SetSrcBlend(774);
		} else {
			c_Language.m_ParseError("Gloss command attached to non-rendering GEL", false);
		}

		// Advances past the command line in both cases.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
