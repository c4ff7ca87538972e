package uk.seltedor.baseball;

/**
 * Creates an embedded-draw gel that holds the external reference string from the parsed tuple and
 * appends it to the screen. The reference is stored as text and not resolved here.
 */
class c_DrawEmbedded_Factory extends c_SceneFactory
{
	public final c_DrawEmbedded_Factory m_DrawEmbedded_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDrawEmbedded t_emb = c_GelDrawEmbedded.m__Inst_Allocate();
		t_emb.m_externalref = t_ph.p_PopString(bb_empty.g_emptyString);
		c_SceneFactory.m_AppendToScreen(t_emb);
		t_ph.p_Shelve();
		return 0;
	}
}
