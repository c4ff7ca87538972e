/*
 * Takes an AnimModelPacket from its scratch pool and adds it to the render queue of the current
 * strata or a given strata.
 */
package uk.seltedor.baseball;

class c_RenderPool6 extends c_ScratchPool8{
	public static c_AnimModelPacket m_AllocateAndQueueRender(){
		c_AnimModelPacket t_r=c_ScratchPool8.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_AnimModelPacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_AnimModelPacket t_r=c_ScratchPool8.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
