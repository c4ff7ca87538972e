/*
 * Takes a CachedTextPacketFR_StyleAtt from its scratch pool and adds it as a render packet to the
 * current GStrata or to a given strata.
 */
package uk.seltedor.baseball;

class c_RenderPool12 extends c_ScratchPool14{
	public static c_CachedTextPacketFR_StyleAtt m_AllocateAndQueueRender(){
		c_CachedTextPacketFR_StyleAtt t_r=c_ScratchPool14.m_Allocate();
		c_GStrata.m_current.p_AddRenderPacket(t_r);
		return t_r;
	}
	public static c_CachedTextPacketFR_StyleAtt m_AllocateAndQueueRender2(c_GStrata t_Strata){
		c_CachedTextPacketFR_StyleAtt t_r=c_ScratchPool14.m_Allocate();
		t_Strata.p_AddRenderPacket(t_r);
		return t_r;
	}
}
