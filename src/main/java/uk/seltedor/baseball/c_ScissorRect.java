/*
 * A Rect subtype with a static m_pool head and a per-instance m__poolnxt link.
 */
package uk.seltedor.baseball;

class c_ScissorRect extends c_Rect{
	static c_ScissorRect m_pool;
	c_ScissorRect m__poolnxt = null;
	public final c_ScissorRect m_ScissorRect_new() {
		super.m_Rect_new2();
		return this;
	}
}
