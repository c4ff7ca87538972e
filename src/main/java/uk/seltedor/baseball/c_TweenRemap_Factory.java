package uk.seltedor.baseball;

class c_TweenRemap_Factory extends c_SceneFactory
{
	public final c_TweenRemap_Factory m_TweenRemap_Factory_new()
	{
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse(String string)
	{
		c_GelTweenRemap gelTweenRemap = c_GelTweenRemap.allocate();
		// Reads the first tuple from the parse buffer; a missing value gives 0 for both ends of
		// the remap.
		c_Phrase phrase = c_Phrase.parseFromBuffer(null).popTupleContents();
		gelTweenRemap.from = phrase.popFloat(0.0f);
		gelTweenRemap.to = phrase.popFloat(0.0f);
		// The remap is appended to the screen being built, not to the current doodad gel.
		c_SceneFactory.appendToScreen(gelTweenRemap);
		phrase.shelve();
		return 0;
	}
}
