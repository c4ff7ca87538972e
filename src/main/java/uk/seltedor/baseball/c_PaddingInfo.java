/*
 * Plain container for left, right, top, middle and bottom padding, all zero by default.
 */
package uk.seltedor.baseball;

class c_PaddingInfo
{
	float m_Left=0.0f;
	float m_Right=0.0f;
	float m_Top=0.0f;
	float m_Middle=0.0f;
	float m_Bottom=0.0f;
	public final c_PaddingInfo m_PaddingInfo_new()
	{
		return this;
	}
}
