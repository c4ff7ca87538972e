/*
 * Keeps minimum and maximum frame sizes, a second adjusted copy of the maximums and a row count;
 * Setup3 resets all of them, and CanContain compares two helpers by their maximums.
 */
package uk.seltedor.baseball;

class c_SlotGenHelper{
	int m_minW=0;
	int m_minH=0;
	int m_maxW=0;
	int m_maxH=0;
	int m_maxWAdjusted=0;
	int m_maxHAdjusted=0;
	int m_rows=0;

	//Setup
	public final void p_Setup3(int m_minFrameW,int m_minFrameH,int m_maxFrameW,int m_maxFrameH) {
		m_minW=m_minFrameW;
		m_minH=m_minFrameH;
		m_maxW=m_maxFrameW;
		m_maxH=m_maxFrameH;
		// The adjusted maximums start equal to the given maximums, and the row count restarts at
		// zero.
		m_maxWAdjusted=m_maxW;
		m_maxHAdjusted=m_maxH;
		m_rows=0;
	}
	//Can contain
	public final boolean p_CanContain(c_SlotGenHelper m_nodeParam) {
		// Only the maximums are compared, with equal sizes counting as fitting; a maximum of 64x32
		// fits inside 64x64, but 65x32 does not.
		if(m_nodeParam.m_maxW<=m_maxW && m_nodeParam.m_maxH<=m_maxH) return true;
		return false;
	}
	public final c_SlotGenHelper m_SlotGenHelper_new() {
		return this;
	}
}
