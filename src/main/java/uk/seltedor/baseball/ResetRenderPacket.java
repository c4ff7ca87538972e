package uk.seltedor.baseball;

/**
 * Packet whose draw clears the cached output state, forcing a full rebind for the packets after
 * it.
 */
class ResetRenderPacket extends RenderPacket{

	static ResetRenderPacket pool=null;

	public final ResetRenderPacket initResetRenderPacket(){
		super.initRenderPacket();
		return this;
	}

	@Override
	public final int draw(){
		RenderStateOut.invalidate();
		return 0;
	}

	@Override
	public final int preprocess(){
		return -3;
	}
}
