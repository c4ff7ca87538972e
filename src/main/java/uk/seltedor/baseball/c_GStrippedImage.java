/*
 * An image kind whose render packets come from a pool and whose atlas is loaded before drawing.
 * Tiling it is refused with an error.
 */
package uk.seltedor.baseball;

class c_GStrippedImage extends c_GImage{
	public final c_GStrippedImage m_GStrippedImage_new(){
		super.m_GImage_new3();
		return this;
	}
	public final c_GImage p_Clone2(String newName,c_GImage newP){
		if(newP==null){
			newP=(new c_GStrippedImage()).m_GStrippedImage_new();
		}
		return super.p_Clone2(newName,newP);
	}
	public final c_ImagePacket p_CreateRenderPacket(){
		c_StrippedImagePacket p=c_RenderPool19.m_AllocateAndQueueRender();
		c_AtlasManager.m_EnsureLoaded(this);
		p.m_source=this;
		return p;
	}
	public final c_TiledImagePacket p_CreateTiledRenderPacket(){
		bb_disclog.g_DiscLog("Attempting to tile a stripped image - not allowed!");
		bb_std_lang.error("Attemting to tile a stripped image!");
		return null;
	}
	/**
	 * Fills the pooled packet from the matrix axes and origin, and puts the handle at the image
	 * centre, half of the original width and height. The colour and alpha are copied in, and the
	 * blend factors are set to 1 and 771. The packet is already queued by the allocation, so
	 * nothing is returned.
	 */
	public final int p_CreateSpineRenderPacket(c_GMatrix tempRenderingMatrix,c_GColour drawColWithAlpha){
		c_StrippedImagePacket p=c_RenderPool19.m_AllocateAndQueueRender();
		p.m_x=tempRenderingMatrix.m_x;
		p.m_y=tempRenderingMatrix.m_y;
		p.m_w=m_originalImageWidth;
		p.m_h=m_originalImageHeight;
		p.m_ix=tempRenderingMatrix.m_ix;
		p.m_iy=tempRenderingMatrix.m_iy;
		p.m_jx=tempRenderingMatrix.m_jx;
		p.m_jy=tempRenderingMatrix.m_jy;
		p.m_hx=m_originalImageWidth*0.5f;
		p.m_hy=m_originalImageHeight*0.5f;
		p.m_col.p_Dissolve(drawColWithAlpha);
		p.m_source=this;
		c_AtlasManager.m_EnsureLoaded(this);
		p.m_srcblend=1;
		p.m_destblend=771;
		return 0;
	}
}
