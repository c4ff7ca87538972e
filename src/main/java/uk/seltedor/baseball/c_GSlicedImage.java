/*
 * Builds nine-slice images and the packets that draw them. An edge size of 0 drops that column or
 * row, so an image can have between 1 and 9 slices. Each slice is stored as two corner vertices of
 * six floats each.
 */
package uk.seltedor.baseball;

class c_GSlicedImage extends c_GImage{
	public c_GSlicedImage() {
	}
	public final c_GSlicedImage m_GSlicedImage_new(){
		super.m_GImage_new3();
		return this;
	}
	/**
	 * Writes one slice at index t_i and returns the next free index, 12 floats on. For each
	 * corner, px/py hold a 0 or 1 anchor, ox/oy a pixel offset scaled by t__pU/t__pV, and u/v the
	 * texel coordinate divided by the texture size. With t_flipy, v is measured from the image's
	 * bottom.
	 */
	public final int p_AddSlicedPoly(int t_i,float t_px1,float t_py1,float t_ox1,float t_oy1,float t_u1,float t_v1,float t_px2,float t_py2,float t_ox2,float t_oy2,float t_u2,float t_v2,boolean t_flipy,float t__pU,float t__pV){
		if(t_flipy){
			t_v1=(float)m_image.m_height-t_v1;
			t_v2=(float)m_image.m_height-t_v2;
		}
		m_renderData[t_i]=t_px1;
		m_renderData[t_i+1]=t_py1;
		m_renderData[t_i+2]=t_ox1*t__pU;
		m_renderData[t_i+3]=t_oy1*t__pV;
		m_renderData[t_i+4]=t_u1/(float)m_image.p_TWidth();
		m_renderData[t_i+5]=t_v1/(float)m_image.p_THeight();
		m_renderData[t_i+6]=t_px2;
		m_renderData[t_i+7]=t_py2;
		m_renderData[t_i+8]=t_ox2*t__pU;
		m_renderData[t_i+9]=t_oy2*t__pV;
		m_renderData[t_i+10]=t_u2/(float)m_image.p_TWidth();
		m_renderData[t_i+11]=t_v2/(float)m_image.p_THeight();
		return t_i+12;
	}
	public static c_GImage m_CreateSliced(c_Image t__img,float t_l,float t_r,float t_t,float t_b,float t__pU,float t__pV,String t__refname,boolean t_overrideAtlasCheck,boolean t_flipy){
		c_GSlicedImage t_gi=new c_GSlicedImage().m_GSlicedImage_new();
		// When atlases are not running as normal and no override is given, the image is returned
		// with no source image and no slice data.
		if(!c_AtlasManager.m_runAsNormal && !t_overrideAtlasCheck){
			return t_gi;
		}
		t_gi.m_image=t__img;
		int t_cols=1;
		if(t_l>0.0f){
			t_cols+=1;
		}
		if(t_r>0.0f){
			t_cols+=1;
		}
		int t_rows=1;
		if(t_t>0.0f){
			t_rows+=1;
		}
		if(t_b>0.0f){
			t_rows+=1;
		}
		// two header floats, then 12 floats for each slice of the grid
		t_gi.m_renderData=new float[t_cols*t_rows*2*6+2];
		t_gi.m_renderDataLength=bb_std_lang.length(t_gi.m_renderData);
		// The two header floats hold the scaled total of the fixed left+right and top+bottom
		// borders.
		t_gi.m_renderData[0]=(t_l+t_r)*t__pU;
		t_gi.m_renderData[1]=(t_t+t_b)*t__pV;
		float t_imagew=(float)t__img.m_width;
		float t_imageh=(float)t__img.m_height;
		t_gi.m_originalImageWidth=t_imagew*t__pU;
		t_gi.m_originalImageHeight=t_imageh*t__pV;
		int t_i=2;
		// Slices are written in this order: the top row, the bottom row, the left and right edges,
		// then the centre. This fills exactly cols×rows slices, so the final index equals the
		// array length.
		if(t_t>0.0f){
			if(t_l>0.0f){
				t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,t_l,t_t,t_l,t_t,t_flipy,t__pU,t__pV);
			}
			if(t_r>0.0f){
				t_i=t_gi.p_AddSlicedPoly(t_i,1.0f,0.0f,t_l,0.0f,t_imagew-t_r,0.0f,1.0f,0.0f,t_l+t_r,t_t,t_imagew,t_t,t_flipy,t__pU,t__pV);
			}
			t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,0.0f,t_l,0.0f,t_l,0.0f,1.0f,0.0f,t_l,t_t,t_imagew-t_r,t_t,t_flipy,t__pU,t__pV);
		}
		if(t_b>0.0f){
			if(t_l>0.0f){
				t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,1.0f,0.0f,t_t,0.0f,t_imageh-t_b,0.0f,1.0f,t_l,t_t+t_b,t_l,t_imageh,t_flipy,t__pU,t__pV);
			}
			if(t_r>0.0f){
				t_i=t_gi.p_AddSlicedPoly(t_i,1.0f,1.0f,t_l,t_t,t_imagew-t_r,t_imageh-t_b,1.0f,1.0f,t_l+t_r,t_t+t_b,t_imagew,t_imageh,t_flipy,t__pU,t__pV);
			}
			t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,1.0f,t_l,t_t,t_l,t_imageh-t_b,1.0f,1.0f,t_l,t_t+t_b,t_imagew-t_r,t_imageh,t_flipy,t__pU,t__pV);
		}
		if(t_l>0.0f){
			t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,0.0f,0.0f,t_t,0.0f,t_t,0.0f,1.0f,t_l,t_t,t_l,t_imageh-t_b,t_flipy,t__pU,t__pV);
		}
		if(t_r>0.0f){
			t_i=t_gi.p_AddSlicedPoly(t_i,1.0f,0.0f,t_l,t_t,t_imagew-t_r,t_t,1.0f,1.0f,t_l+t_r,t_t,t_imagew,t_imageh-t_b,t_flipy,t__pU,t__pV);
		}
		t_i=t_gi.p_AddSlicedPoly(t_i,0.0f,0.0f,t_l,t_t,t_l,t_t,1.0f,1.0f,t_l,t_t,t_imagew-t_r,t_imageh-t_b,t_flipy,t__pU,t__pV);
		t_gi.m_refname=t__refname;
		return t_gi;
	}
	public final c_ImagePacket p_CreateRenderPacket(){
		c_SlicedImagePacket ip=c_RenderPool16.m_AllocateAndQueueRender();
		ip.m_source=this;
		c_AtlasManager.m_EnsureLoaded(this);
		return ip;
	}
	/**
	 * Unlike p_CreateRenderPacket, no source is set and no atlas loading is requested here.
	 */
	public final c_TiledImagePacket p_CreateTiledRenderPacket(){
		c_TiledImagePacket ip=c_RenderPool17.m_AllocateAndQueueRender();
		return ip;
	}
	/**
	 * Builds the packet from a baked matrix instead of returning it. The size is the full scaled
	 * image size, and the handle is its centre.
	 */
	public final int p_CreateSpineRenderPacket(c_GMatrix t_bakedTrans,c_GColour t_colstack){
		c_SlicedImagePacket ip=c_RenderPool16.m_AllocateAndQueueRender();
		ip.m_x=t_bakedTrans.m_x;
		ip.m_y=t_bakedTrans.m_y;
		ip.m_w=m_originalImageWidth;
		ip.m_h=m_originalImageHeight;
		ip.m_ix=t_bakedTrans.m_ix;
		ip.m_iy=t_bakedTrans.m_iy;
		ip.m_jx=t_bakedTrans.m_jx;
		ip.m_jy=t_bakedTrans.m_jy;
		ip.m_hx=m_originalImageWidth*0.5f;
		ip.m_hy=m_originalImageHeight*0.5f;
		ip.m_col.p_Dissolve(t_colstack);
		ip.m_source=this;
		c_AtlasManager.m_EnsureLoaded(this);
		ip.m_srcblend=1;
		ip.m_destblend=771;
		return 0;
	}
	/**
	 * When no target is supplied, a sliced image is created so the clone keeps this subclass
	 * before the base class copies the fields.
	 */
	public final c_GImage p_Clone2(String t_ref,c_GImage t_gimg){
		if(t_gimg==null){
			t_gimg=(c_GImage)(new c_GSlicedImage().m_GSlicedImage_new());
		}
		return super.p_Clone2(t_ref,t_gimg);
	}
}
