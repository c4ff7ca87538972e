/*
 * Creates a static-model gel from a tuple holding a model name and a texture image, and appends it
 * to the screen. A missing texture is reported but does not stop the gel being added.
 */
package uk.seltedor.baseball;

class c_DrawStaticModel_Factory extends c_SceneFactory
{
	public final c_DrawStaticModel_Factory m_DrawStaticModel_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDrawStaticModel t_model = c_GelDrawStaticModel.m__Inst_Allocate();
		final c_EX_TempExp t_name_exp = bb_std_lang.as(c_EX_TempExp.class, t_ph.p_PopTempParameter(null));
		// The name is matched by its start and end offsets inside c_Phrase.m_line, taken from the
		// temp expression, rather than by a copied string.
		t_model.m_model = c_StaticModel.m_mapGetRange(c_Phrase.m_line, t_name_exp.m_s, t_name_exp.m_e);
		t_model.m_source = t_ph.p_PopImage(null);
		// A missing texture only prints a warning, and the gel is still appended below.
		if (t_model.m_source==null)
		{
			bb_std_lang.print((("NULL TEXTURE ON STATIC MODEL : ")+t_name_exp.p_AsString()));
		}
		c_SceneFactory.m_AppendToScreen(t_model);
		t_ph.p_Shelve();
		return 0;
	}
}
