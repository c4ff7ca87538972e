package uk.seltedor.baseball;

import android.opengl.GLES20;

/**
 * Renders a separate strata into an image target instead of the screen.
 */
class c_RenderToTexturePacket extends c_RenderPacket{

	static c_RenderToTexturePacket pool=null;

	c_GImage target=null;
	c_RenderPacket renderPackets=(new c_RenderPacket()).initRenderPacket();
	int channelMask=0;

	Strata strata=(new Strata()).initStrata();

	public final c_RenderToTexturePacket m_RenderToTexturePacket_new(){
		super.initRenderPacket();
		return this;
	}

	/**
	 * Packets the strata compiles are appended after the assembly tail; they are moved into this
	 * packet's own list and the tail is cut back, keeping them out of the main list.
	 */
	public final int compile(){
		c_RenderPacket tail=c_GShell.assembleTail;
		strata.compileRender();
		renderPackets.next=tail.next;
		tail.next=null;
		c_GShell.assembleTail=tail;
		return 0;
	}

	/**
	 * Skipped when the target has no surface or nothing was queued; the list is emptied anyway so
	 * stale packets never draw twice.
	 */
	public final int drawFirst(){
		if( target.image.surface!=null ){
			if( renderPackets.next!=null ){
				int atlas=target.atlas;
				bb_graphics.g_BindFBO( target.image, atlas==-2 );
				c_RenderState_Out.currentRenderTarget=target;
				int cL=channelMask;
				// channelMask bits 1, 2, 4, 8 enable red, green, blue, alpha writes; e.g. 7 writes
				// colour but not alpha.
				GLES20.glColorMask( (cL&1)!=0,(cL&2)!=0,(cL&4)!=0,(cL&8)!=0 );
				scissorAndSheet();
				c_RenderPacket cP=renderPackets;
				while( true ){
					cP=cP.next;
					if( cP==null ){
						break;
					}
					cP.draw();
				}
				bb_ogles2rend.g_Rend_Flush();
			}
		}
		renderPackets.next=null;
		return 0;
	}

	@Override
	public final int preprocess(){
		return -1;
	}
}
