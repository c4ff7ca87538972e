/*
 * Maps blend-mode names to integer codes and applies a source/destination pair: parse pops two
 * names from a phrase's tuple, looks each up in blendModes, passes both codes to the shared
 * SceneFactory.gelForDoodads, then shelves the phrase.
 */
package uk.seltedor.baseball;

class BlendHelper extends SceneFactory
{

	// Global Fields
	static String one;
	static String invImageAlpha;
	
	// Fields
	StringMap2 blendModes;
	
	public final BlendHelper BlendHelper_new()
	{
		super.init();
		
		// blendModes must be filled here before parse runs, since parse resolves both popped names
		// through this map.
		blendModes=new StringMap2().init();
		
		blendModes.add("ONE", 1);
		blendModes.add("ZERO", 0);
		blendModes.add("IMAGE_COLOUR", 768);
		blendModes.add("SCREEN_COLOUR", 774);
		blendModes.add("IMAGE_ALPHA", 770);
		blendModes.add("SCREEN_ALPHA", 772);
		blendModes.add("INV_IMAGE_ALPHA", 771);
		blendModes.add("INV_SCREEN_ALPHA", 773);
		blendModes.add("INV_SCREEN_COLOUR", 775);
		blendModes.add("INV_IMAGE_COLOUR", 769);
		return this;
	}
	
	@Override
	public final int parse(String source)
	{
		// Locals
		Phrase p=Phrase.parseFromBuffer(null).popTupleContents();
		int src=blendModes.get(p.popString(BlendHelper.one));
		int dst=blendModes.get(p.popString(BlendHelper.invImageAlpha));

		// Statements
		SceneFactory.gelForDoodads.setBlendModes(src, dst);
		p.shelve();
		return 0;
	}
}
