/*
 * A region attachment of type 0 that draws through a render object and passes state requirements
 * on to it, so m_RenderObject must be set first.
 */
package uk.seltedor.baseball;

class c_SpineGImageAttachment extends c_SpineRegionAttachment{
	public final c_SpineGImageAttachment m_SpineGImageAttachment_new(String t_name,c_SpineRenderObject t_ro){
		super.m_SpineRegionAttachment_new(t_name);
		m_Type=0;
		m_RenderObject=t_ro;
		return this;
	}
	public final c_SpineGImageAttachment m_SpineGImageAttachment_new2(){
		super.m_SpineRegionAttachment_new2();
		return this;
	}
	public final void p_StateRequirements(c_Bitfield t_req){
		m_RenderObject.p_StateRequirements(t_req);
	}
}
