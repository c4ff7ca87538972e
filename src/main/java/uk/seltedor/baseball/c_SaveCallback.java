/*
 * An ISaveCallback whose p_Save does nothing, so saving through it has no effect.
 */
package uk.seltedor.baseball;

class c_SaveCallback implements c_ISaveCallback{
	public final c_SaveCallback m_SaveCallback_new() {
		return this;
	}
	@Override public final void p_Save() {
	}
}
