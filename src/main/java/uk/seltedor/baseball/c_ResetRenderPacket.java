/*
 * A c_RenderPacket whose draw delegates to c_RenderState_Out.m_Invalidate; p_Preprocess always
 * returns -3, distinct from the -1 returned by c_RenderToTexturePacket.
 */
package uk.seltedor.baseball;

/**
 * Packet whose draw clears the cached output state, forcing a full rebind for the packets after
 * it.
 */
class c_ResetRenderPacket extends c_RenderPacket{

	static c_ResetRenderPacket m_pool=null;

	public final c_ResetRenderPacket m_ResetRenderPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}

	@Override
	public final int p_Draw(){
		c_RenderState_Out.m_Invalidate();
		return 0;
	}

	@Override
	public final int p_Preprocess(){
		return -3;
	}
}
