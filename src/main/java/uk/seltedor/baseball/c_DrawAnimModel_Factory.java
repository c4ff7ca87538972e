/*
 * Turns a parsed tuple of model-buffer name and texture image into an animated-model gel and
 * appends it to the screen being built. Fields are popped in a fixed order, so the name must come
 * before the image.
 */
package uk.seltedor.baseball;

class c_DrawAnimModel_Factory extends c_SceneFactory
{
	public final c_DrawAnimModel_Factory m_DrawAnimModel_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDrawAnimModel t_model = c_GelDrawAnimModel.m__Inst_Allocate();
		// An absent name pops as the empty string and goes to the buffer lookup unchanged.
		t_model.m_buffer = c_ModelBuffer.m_Get(t_ph.p_PopString(bb_empty.g_emptyString));
		t_model.m_texture = t_ph.p_PopImage(null);
		c_SceneFactory.m_AppendToScreen(t_model);
		t_ph.p_Shelve();
		return 0;
	}
}
