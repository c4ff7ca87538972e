/*
 * Queues pending character data without duplicate keys, checking a parallel key list before each
 * add; p_Add16 returns false on a repeated key.
 */
package uk.seltedor.baseball;

class c_GlyphQueue {
	c_List11 m_pendingCharData = new c_List11().m_List_new();
	c_List13 m_keys = new c_List13().m_List_new();

	public final c_GlyphQueue m_GlyphQueue_new() {
		return this;
	}

	public final boolean p_Add16(c_PendingCharData entry) {
		if (this.m_keys.p_Contains2(entry.m_key)) {
			return false;
		}

		this.m_keys.p_AddLast15(entry.m_key);
		this.m_pendingCharData.p_AddLast13(entry);

		return true;
	}

	/**
	 * Clears both lists together so that keys and entries stay in step.
	 */
	public final void p_Clear() {
		this.m_keys.p_Clear();
		this.m_pendingCharData.p_Clear();
	}
}
