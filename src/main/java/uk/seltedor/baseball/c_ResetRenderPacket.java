package uk.seltedor.baseball;

/**
 * Packet whose draw clears the cached output state, forcing a full rebind for the packets after
 * it.
 */
class c_ResetRenderPacket extends c_RenderPacket{

	static c_ResetRenderPacket pool=null;

	public final c_ResetRenderPacket m_ResetRenderPacket_new(){
		super.initRenderPacket();
		return this;
	}

	@Override
	public final int draw(){
		c_RenderState_Out.invalidate();
		return 0;
	}

	@Override
	public final int preprocess(){
		return -3;
	}
}
