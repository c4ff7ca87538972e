package uk.seltedor.baseball;

/**
 * Parses one float and sets it as the line-spacing scale of the gel being built, if that gel is a
 * c_GelTextBox; any other gel gets a parse error.
 */
class c_LineSpacingHelper extends c_SceneFactory {

	public final c_LineSpacingHelper m_LineSpacingHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String key) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Phrase param = c_Phrase.m_parsed.p_PopTupleContents();
		c_GelTextBox thing = bb_std_lang.as(c_GelTextBox.class, c_SceneFactory.m_gelForDoodads);
		if (thing != null) {
			thing.m_lineSpacingScale = param.p_PopFloat(0.0f);
		} else {
			c_Language.m_ParseError("Line Spacing attached to non-textboxfr GEL", false);
		}
		param.p_Shelve();
		return 0;
	}
}
