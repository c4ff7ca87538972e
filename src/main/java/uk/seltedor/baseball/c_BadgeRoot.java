/*
 * Root badge layer holding overlay layers and mask ids, one picked at random.
 */
package uk.seltedor.baseball;

class c_BadgeRoot extends c_BadgeLayer{
	public c_BadgeRoot(){
	}
	c_BadgeLayer[] m_overlays=new c_BadgeLayer[0];
	c_JsonArray m_mask_id;
	public final c_BadgeRoot m_BadgeRoot_new(){
		super.m_BadgeLayer_new();
		return this;
	}
	public final String p_GetRandomMask(){
		c_JsonArray t_masks=this.m_mask_id;
		// A random float up to the mask count is truncated to an index.
		return t_masks.p_GetString2((int)bb_random.g_Rnd2((float)(0),(float)(t_masks.p_Length2())));
	}
}
