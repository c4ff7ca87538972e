/*
 * A render packet that owns a private strata and packet list: p_Compile has the strata compile
 * into the shared assembly list and detaches what it produced, and p_DrawFirst later binds the
 * target image as a framebuffer and draws that detached list into it. p_Compile must precede
 * p_DrawFirst each frame, because drawing empties the list.
 */
package uk.seltedor.baseball;

import android.opengl.GLES20;

/**
 * Renders a separate strata into an image target instead of the screen.
 */
class c_RenderToTexturePacket extends c_RenderPacket{

	static c_RenderToTexturePacket m_pool=null;

	c_GImage m_target=null;
	/**
	 * Sentinel head node: only its m_nxt is used, pointing at the first detached packet.
	 */
	c_RenderPacket m_renderpackets=(new c_RenderPacket()).m_RenderPacket_new();
	int m_channelMask=0;

	c_GStrata m_strata=(new c_GStrata()).m_GStrata_new();

	public final c_RenderToTexturePacket m_RenderToTexturePacket_new(){
		super.m_RenderPacket_new();
		return this;
	}

	/**
	 * Packets the strata compiles are appended after the assembly tail; they are moved into this
	 * packet's own list and the tail is cut back, keeping them out of the main list.
	 */
	public final int p_Compile(){
		c_RenderPacket tail=c_GShell.m_assemble_tail;
		m_strata.p_Compile_Render();
		m_renderpackets.m_nxt=tail.m_nxt;
		tail.m_nxt=null;
		c_GShell.m_assemble_tail=tail;
		return 0;
	}

	/**
	 * Skipped when the target has no surface or nothing was queued; the list is emptied anyway so
	 * stale packets never draw twice.
	 */
	public final int p_DrawFirst(){
		if( m_target.m_image.m_surface!=null ){
			if( m_renderpackets.m_nxt!=null ){
				int atlas=m_target.m_atlas;
				bb_graphics.g_BindFBO( m_target.m_image, atlas==-2 );
				c_RenderState_Out.m_currentRenderTarget=m_target;
				int cL=m_channelMask;
				// channelMask bits 1, 2, 4, 8 enable red, green, blue, alpha writes; e.g. 7 writes
				// colour but not alpha.
				GLES20.glColorMask( (cL&1)!=0,(cL&2)!=0,(cL&4)!=0,(cL&8)!=0 );
				p_ScissorAndSheet();
				c_RenderPacket cP=m_renderpackets;
				while( true ){
					// Starts from the sentinel, so the first packet drawn is
					// m_renderpackets.m_nxt.
					cP=cP.m_nxt;
					if( cP==null ){
						break;
					}
					cP.p_Draw();
				}
				// Flush runs before returning, while this packet's framebuffer is still the bound
				// one.
				bb_ogles2rend.g_Rend_Flush();
			}
		}
		m_renderpackets.m_nxt=null;
		return 0;
	}

	@Override
	public final int p_Preprocess(){
		return -1;
	}
}
