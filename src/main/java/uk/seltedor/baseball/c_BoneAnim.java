/*
 * A plain holder for one clip's data: the constructor sets empty defaults, and the bone anim pack
 * factory then fills each field.
 */
package uk.seltedor.baseball;

/**
 * One animation clip: frameData holds frameCount frames of 3 + boneCount*7 floats, plus 3 more.
 */
class c_BoneAnim
{

	// Fields
	int m_boneCount;
	float[] m_bonePositions;
	int m_frameCount;
	float[] m_boneMask;
	String m_name;
	float[] m_frameData;
	
	public final c_BoneAnim m_BoneAnim_new()
	{
		m_boneCount = 0;
		m_bonePositions = bb_empty.g_emptyFloatArray;
		m_frameCount = 0;
		m_boneMask = bb_empty.g_emptyFloatArray;
		m_name = bb_empty.g_emptyString;
		m_frameData=bb_empty.g_emptyFloatArray;
		return this;
	}
}
