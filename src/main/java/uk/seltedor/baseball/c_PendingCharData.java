/*
 * Plain record grouping a key with font, character, face and size ids and a metrics flag.
 */
package uk.seltedor.baseball;

class c_PendingCharData
{
	int m_key=0;
	int m_fontId=0;
	int m_character=0;
	int m_faceId=0;
	int m_sizeId=0;
	boolean m_isMetrics=false;
	
	public final c_PendingCharData m_PendingCharData_new()
	{
		return this;
	}
}
