/*
 * Holds one pack's bone positions and its named clips; the static map indexes packs by label,
 * while mapGet and clipsGet look entries up by string key and cast the result.
 */
package uk.seltedor.baseball;

class BoneAnimPack
{

	// Global Fields
	static StringMap3 map;
	
	public static BoneAnimPack mapGet(String label)
	{
		return (BoneAnimPack)BoneAnimPack.map.get(label);
	}
	
	// Fields
	float[] bonePositions;
	StringMap3 clips;
	
	public final BoneAnimPack init()
	{
		bonePositions = bb_empty.emptyFloatArray;
		clips=new StringMap3().init();
		return this;
	}
	
	public final c_BoneAnim clipsGet(String l)
	{
		return (c_BoneAnim)clips.get(l);
	}
}
