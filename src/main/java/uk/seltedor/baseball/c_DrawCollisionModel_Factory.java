/*
 * Creates a collision-model gel from a tuple of model name and optional atlas image name, then
 * appends it to the screen. The gel is drawn only if an image is found.
 */
package uk.seltedor.baseball;

class c_DrawCollisionModel_Factory extends c_SceneFactory
{
	public final c_DrawCollisionModel_Factory m_DrawCollisionModel_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDrawCollisionModel t_model = c_GelDrawCollisionModel.m__Inst_Allocate();
		t_model.m_model = c_StaticModel.m_mapGet(t_ph.p_PopString(bb_empty.g_emptyString));
		final String t_s = t_ph.p_PopString(bb_empty.g_emptyString);
		// A blank or whitespace-only image name skips the atlas lookup entirely.
		if (t_s.trim().compareTo(bb_empty.g_emptyString)!=0)
		{
			t_model.m_source = c_AtlasManager.m_GetAtlasedImage(t_s);
		}
		// A model without a usable image is still appended, but with m_should_draw false.
		t_model.m_should_draw = t_model.m_source!=null;
		c_SceneFactory.m_AppendToScreen(t_model);
		t_ph.p_Shelve();
		return 0;
	}
}
