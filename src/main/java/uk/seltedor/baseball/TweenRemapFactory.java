package uk.seltedor.baseball;

class TweenRemapFactory extends SceneFactory
{
	public final TweenRemapFactory initTweenRemapFactory()
	{
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse(String string)
	{
		GelTweenRemap gelTweenRemap = GelTweenRemap.allocate();
		// Reads the first tuple from the parse buffer; a missing value gives 0 for both ends of
		// the remap.
		Phrase phrase = Phrase.parseFromBuffer(null).popTupleContents();
		gelTweenRemap.from = phrase.popFloat(0.0f);
		gelTweenRemap.to = phrase.popFloat(0.0f);
		// The remap is appended to the screen being built, not to the current doodad gel.
		SceneFactory.appendToScreen(gelTweenRemap);
		phrase.shelve();
		return 0;
	}
}
