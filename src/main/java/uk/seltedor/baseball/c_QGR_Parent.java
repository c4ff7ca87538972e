/*
 * Gel reference that resolves to the parent of QGR_Current's ref, so m_ref must be set before
 * subject is read.
 */
package uk.seltedor.baseball;

class c_QGR_Parent extends c_QuickGelRef{
	public final c_QGR_Parent m_QGR_Parent_new(){
		super.m_QuickGelRef_new();
		return this;
	}
	static c_QGR_Parent m_inst;
	@Override
	public final c_Gel p_subject(){
		// Yields the parent of the current ref, or null when that parent is not a Gel.
		return bb_std_lang.as(c_Gel.class,c_QGR_Current.m_ref.m_parent);
	}
}
