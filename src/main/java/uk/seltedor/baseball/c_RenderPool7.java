/*
 * Allocates a StaticModelPacket from its scratch pool and queues it as a render packet on the
 * current or a supplied GStrata.
 */
package uk.seltedor.baseball;

class c_RenderPool7 extends c_ScratchPool9{
	public static c_StaticModelPacket m_AllocateAndQueueRender(){
		c_StaticModelPacket t_r=c_ScratchPool9.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_StaticModelPacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_StaticModelPacket t_r=c_ScratchPool9.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
