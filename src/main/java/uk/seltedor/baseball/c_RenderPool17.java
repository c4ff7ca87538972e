/*
 * Takes a TiledSlicedImagePacket from its scratch pool and adds it to the render packets of the
 * current strata or a supplied strata.
 */
package uk.seltedor.baseball;

class c_RenderPool17 extends c_ScratchPool20{
	public static c_TiledSlicedImagePacket m_AllocateAndQueueRender(){
		c_TiledSlicedImagePacket t_r=c_ScratchPool20.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_TiledSlicedImagePacket m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_TiledSlicedImagePacket t_r=c_ScratchPool20.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
