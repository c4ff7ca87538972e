/*
 * Holds a slot's u and v values plus its row, slot and index numbers.
 */
package uk.seltedor.baseball;

class c_SlotInfo {
	int m_u=0;
	int m_v=0;
	int m_row=0;
	int m_slot=0;
	int m_index=0;

	//Is valid?
	public final boolean p_Valid() {
		// A u of 65535 marks the slot invalid; any other u, including the default 0, counts as
		// valid.
		if(m_u!=65535) {
			return true;
		}
		return false;
	}

	public final c_SlotInfo m_SlotInfo_new() {
		return this;
	}
}
