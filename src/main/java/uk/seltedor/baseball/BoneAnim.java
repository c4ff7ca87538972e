package uk.seltedor.baseball;

/**
 * One animation clip: frameData holds frameCount frames of 3 + boneCount*7 floats, plus 3 more.
 */
class BoneAnim
{

	// Fields
	int boneCount;
	float[] bonePositions;
	int frameCount;
	float[] boneMask;
	String name;
	float[] frameData;
	
	public final BoneAnim init()
	{
		boneCount = 0;
		bonePositions = bb_empty.emptyFloatArray;
		frameCount = 0;
		boneMask = bb_empty.emptyFloatArray;
		name = bb_empty.emptyString;
		frameData=bb_empty.emptyFloatArray;
		return this;
	}
}
