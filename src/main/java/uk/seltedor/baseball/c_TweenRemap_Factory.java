/*
 * Turns one script line into a GelTweenRemap. It takes a pooled instance and fills its f and t
 * from the first tuple in the parse buffer. It then appends the remap to the screen being built
 * and shelves the phrase once both floats are popped.
 */
package uk.seltedor.baseball;

class c_TweenRemap_Factory extends c_SceneFactory
{
	public final c_TweenRemap_Factory m_TweenRemap_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String string)
	{
		c_GelTweenRemap gelTweenRemap = c_GelTweenRemap.m__Inst_Allocate();
		// Reads the first tuple from the parse buffer; a missing value gives 0 for both ends of
		// the remap.
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		gelTweenRemap.m_f = phrase.p_PopFloat(0.0f);
		gelTweenRemap.m_t = phrase.p_PopFloat(0.0f);
		// The remap is appended to the screen being built, not to the current doodad gel.
		c_SceneFactory.m_AppendToScreen(gelTweenRemap);
		phrase.p_Shelve();
		return 0;
	}
}
