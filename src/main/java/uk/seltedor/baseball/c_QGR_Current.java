/*
 * Gel reference whose subject is whatever the static m_ref holds; Post.DeliverMessages sets it to
 * each matching listener's owner.
 */
package uk.seltedor.baseball;

class c_QGR_Current extends c_QuickGelRef{
	public final c_QGR_Current m_QGR_Current_new(){
		super.m_QuickGelRef_new();
		return this;
	}
	static c_QGR_Current m_inst;
	static c_Gel m_ref;
	@Override
	public final c_Gel p_subject(){
		// ref is shared static state that callers set before asking for the subject.
		return c_QGR_Current.m_ref;
	}
}
