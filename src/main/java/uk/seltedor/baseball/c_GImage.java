package uk.seltedor.baseball;

//<summary>
//Class <see cref="GImage"/> represents an image drawn from a region of an <see cref="Image"/>
//</summary>
class c_GImage{
	/**
	 * Copies every field except m_cel, m_coltwk and m_cleanKey. m_renderData is shared rather than
	 * copied, so a later p_Crop on either image changes both.
	 */
	public final c_GImage m_GImage_new(c_GImage t_from,String t_ref){
		this.m_image=t_from.m_image;
		this.m_atlas=t_from.m_atlas;
		this.m_frame=t_from.m_frame;
		this.m_originalImageHeight=t_from.m_originalImageHeight;
		this.m_originalImageWidth=t_from.m_originalImageWidth;
		this.m_trimmedHeight=t_from.m_trimmedHeight;
		this.m_trimmedWidth=t_from.m_trimmedWidth;
		this.m_renderData=t_from.m_renderData;
		this.m_renderDataLength=t_from.m_renderDataLength;
		this.m_refname=t_ref;
		return this;
	}
	/**
	 * Builds a whole-texture quad in the p_AddPoly layout, with positions 0 to 1 and texture
	 * coordinates 0 to 1. The trimmed size equals the given size.
	 */
	public final c_GImage m_GImage_new2(String t_ref,int t_a,c_Image t_img,int t_imgw,int t_imgh){
		this.m_refname=t_ref;
		this.m_atlas=t_a;
		this.m_image=t_img;
		this.m_originalImageWidth=(float)(t_imgw);
		this.m_originalImageHeight=(float)(t_imgh);
		this.m_trimmedWidth=(int)this.m_originalImageWidth;
		this.m_trimmedHeight=(int)this.m_originalImageHeight;
		this.m_renderData=new float[8];
		this.m_renderDataLength=8;
		this.m_renderData[0]=0.0f;
		this.m_renderData[1]=0.0f;
		this.m_renderData[2]=0.0f;
		this.m_renderData[3]=1.0f;
		this.m_renderData[4]=1.0f;
		this.m_renderData[5]=1.0f;
		this.m_renderData[6]=1.0f;
		this.m_renderData[7]=0.0f;
		return this;
	}
	/**
	 * Writes 8 floats from t_i as px1, py2, u1, v2, px2, py1, u2, v1, and returns t_i+8.
	 * m_renderData must hold at least t_i+8 entries. Texture coordinates arrive in pixels and are
	 * divided by the texture size: u 100 with a TWidth of 128 gives 0.78125.
	 */
	public final int p_AddPoly(int t_i,float t_px1,float t_py1,float t_u1,float t_v1,float t_px2,float t_py2,float t_u2,float t_v2,boolean t_flipy){
		// Flipping measures v from the other edge of the image: with a height of 256, v 10 becomes
		// 246.
		if(t_flipy){
			t_v1=(float)(this.m_image.m_height)-t_v1;
			t_v2=(float)(this.m_image.m_height)-t_v2;
		}
		this.m_renderData[t_i]=t_px1;
		this.m_renderData[t_i+1]=t_py2;
		this.m_renderData[t_i+2]=t_u1/this.m_image.p_TWidth();
		this.m_renderData[t_i+3]=t_v2/this.m_image.p_THeight();
		this.m_renderData[t_i+4]=t_px2;
		this.m_renderData[t_i+5]=t_py1;
		this.m_renderData[t_i+6]=t_u2/this.m_image.p_TWidth();
		this.m_renderData[t_i+7]=t_v1/this.m_image.p_THeight();
		return t_i+8;
	}
	//<summary>
	//	Create a Graphical representation of an <see cref="Image"/>; any non-zero border makes a sliced image
	//</summary>
	//<param name="t__img">The <see cref="Image"/> that will provide the pixel data for this instance</param>
	//<param name="t_l">left border</param>
	//<param name="t_r">right border</param>
	//<param name="t_t">top border</param>
	//<param name="t_b">bottom border</param>
	//<param name="t__pixelsizeU">horizontal scale of each pixel</param>
	//<param name="t__pixelsizeV">vertical scale of each pixel</param>
	//<param name="t__refname">name that will be used to load from cache in the future</param>
	//<param name="t_overrideAtlasCheck">if true, the image is set up even when the atlas manager is not running as normal</param>
	//<param name="t_flipy">if true, the texture coordinates are flipped vertically</param>
	public static c_GImage m_Create(c_Image t__img,float t_l,float t_r,float t_t,float t_b,float t__pixelsizeU,float t__pixelsizeV,String t__refname,boolean t_overrideAtlasCheck,boolean t_flipy){
		// A positive border total hands off to c_GSlicedImage. Zero borders give a plain
		// single-quad image.
		if(t_l+t_r+t_t+t_b>0.0f){
			return c_GSlicedImage.m_CreateSliced(t__img,t_l,t_r,t_t,t_b,t__pixelsizeU,t__pixelsizeV,t__refname,t_overrideAtlasCheck,t_flipy);
		}
		c_GImage t_gim=new c_GImage().m_GImage_new3();
		// Otherwise the result stays blank, with a null image, atlas -1 and an empty m_renderData,
		// so p_Crop on it would fail.
		if(c_AtlasManager.m_runAsNormal || t_overrideAtlasCheck){
			t_gim.m_image=t__img;
			t_gim.m_renderData=new float[8];
			t_gim.m_renderDataLength=8;
			float t_realpixelwidth=(float)(t__img.m_width);
			float t_realpixelheight=(float)(t__img.m_height);
			t_gim.m_originalImageWidth=t_realpixelwidth;
			t_gim.m_originalImageHeight=t_realpixelheight;
			t_gim.p_AddPoly(0,0.0f,0.0f,0.0f,0.0f,1.0f,1.0f,t_realpixelwidth,t_realpixelheight,t_flipy);
			t_gim.m_refname=t__refname;
		}
		return t_gim;
	}
	//<summary>
	//Duplicate this <see cref="GImage"/> instance, into t_gimg if given
	//</summary>
	//<param name="t_ref">name that will be used to load from cache in the future</param>
	public c_GImage p_Clone2(String t_ref,c_GImage t_gimg){
		if(t_gimg==null){
			return new c_GImage().m_GImage_new(this,t_ref);
		}
		t_gimg.m_image=this.m_image;
		t_gimg.m_atlas=this.m_atlas;
		t_gimg.m_frame=this.m_frame;
		t_gimg.m_originalImageHeight=this.m_originalImageHeight;
		t_gimg.m_originalImageWidth=this.m_originalImageWidth;
		t_gimg.m_trimmedHeight=this.m_trimmedHeight;
		t_gimg.m_trimmedWidth=this.m_trimmedWidth;
		t_gimg.m_renderData=this.m_renderData;
		t_gimg.m_renderDataLength=this.m_renderDataLength;
		t_gimg.m_refname=t_ref;
		return t_gimg;
	}
	//<summary>
	//Create a new <see cref="GImage"/> from a rectangular part of this image, into t_result if given
	//</summary>
	//<param name="t_refName">name that will be used to load from cache in the future</param>
	//<param name="t_left">horizontal offset from the left of the original image to the start of the new image</param>
	//<param name="t_top">vertical offset from the top of the original image to the start of the new image</param>
	//<param name="t_width">the width of the new Image</param>
	//<param name="t_height">the height of the new Image</param>
	//<param name="t_flipy">if true, the texture coordinates are flipped vertically</param>
	public final c_GImage p_CreateSubImage(String t_refName,int t_left,int t_top,int t_width,int t_height,boolean t_flipy,c_GImage t_result){
		c_GImage t_gimg=null;
		if(t_result==null){
			t_gimg=new c_GImage().m_GImage_new3();
		}else{
			t_gimg=t_result;
		}
		t_gimg.m_image=this.m_image;
		t_gimg.m_atlas=this.m_atlas;
		t_gimg.m_frame=this.m_frame;
		t_gimg.m_originalImageWidth=(float)(t_width);
		t_gimg.m_originalImageHeight=(float)(t_height);
		t_gimg.m_trimmedWidth=t_width;
		t_gimg.m_trimmedHeight=t_height;
		// A fresh array is allocated even when t_result is given, so the result never shares
		// render data with this image.
		t_gimg.m_renderData=new float[8];
		// Texture coordinates are inset one pixel on each side and v is taken from the bottom. For
		// example, left 10, width 20, top 0 and height 30 on a 256-high image give u 11 to 29 and
		// v 255 to 227.
		t_gimg.p_AddPoly(0,0.0f,0.0f,(float)(t_left+1),(float)(this.m_image.m_height-(t_top+1)),1.0f,1.0f,(float)(t_left+t_width-1),(float)(this.m_image.m_height-(t_top+t_height-1)),t_flipy);
		t_gimg.m_renderDataLength=8;
		t_gimg.m_refname=t_refName;
		return t_gimg;
	}
	//<summary>
	//Find the unscaled width of this <see cref="GImage"/> on screen
	//</summary>
	//<returns>The unscaled width</returns>
	public final float p_DefaultWidth(){
		return this.m_originalImageWidth;
	}
	//<summary>
	//Find the unscaled height of this <see cref="GImage"/> on screen
	//</summary>
	//<returns>The unscaled height</returns>
	public final float p_DefaultHeight(){
		return this.m_originalImageHeight;
	}
	//<summary>
	//Allocate and queue a render packet for this <see cref="GImage"/>
	//</summary>
	//<returns>The queued packet</returns>
	public c_ImagePacket p_CreateRenderPacket(){
		c_ImagePacket t_res=c_RenderPool5.m_AllocateAndQueueRender();
		c_AtlasManager.m_EnsureLoaded(this);
		t_res.m_source=this;
		return t_res;
	}
	//<summary>
	//Allocate and queue a tiled render packet
	//</summary>
	//<returns>The queued packet</returns>
	public c_TiledImagePacket p_CreateTiledRenderPacket(){
		// Unlike p_CreateRenderPacket, this sets no source and loads no atlas; the caller fills
		// the packet.
		return c_RenderPool11.m_AllocateAndQueueRender();
	}
	//<summary>
	//Queue a render packet for this <see cref="GImage"/> with a baked transform and colour
	//</summary>
	//<param name="t_bakedTrans">The baked transformation to apply to the image</param>
	//<param name="t_colstack">The colour to dissolve into the packet colour</param>
	public int p_CreateSpineRenderPacket(c_GMatrix t_bakedTrans,c_GColour t_colstack){
		c_ImagePacket t_ip=c_RenderPool5.m_AllocateAndQueueRender();
		t_ip.m_x=t_bakedTrans.m_x;
		t_ip.m_y=t_bakedTrans.m_y;
		t_ip.m_w=this.m_originalImageWidth;
		t_ip.m_h=this.m_originalImageHeight;
		t_ip.m_ix=t_bakedTrans.m_ix;
		t_ip.m_iy=t_bakedTrans.m_iy;
		t_ip.m_jx=t_bakedTrans.m_jx;
		t_ip.m_jy=t_bakedTrans.m_jy;
		// The pivot is the image centre, e.g. 32,16 for a 64x32 image.
		t_ip.m_hx=this.m_originalImageWidth*0.5f;
		t_ip.m_hy=this.m_originalImageHeight*0.5f;
		t_ip.m_col.p_Dissolve(t_colstack);
		c_AtlasManager.m_EnsureLoaded(this);
		t_ip.m_source=this;
		t_ip.m_srcblend=1;
		t_ip.m_destblend=771;
		return 0;
	}
	//<summary>
	//Crop this <see cref="GImage"/> to a rectangular area, clamped to the image bounds
	//</summary>
	//<param name="t_left">Source x offset</param>
	//<param name="t_top">Source y offset</param>
	//<param name="t_width">Source w</param>
	//<param name="t_height">Source h</param>
	//<param name="t_flipy">if true, the texture coordinates are flipped vertically</param>
	public final int p_Crop(float t_left,float t_top,float t_width,float t_height,boolean t_flipy){
		// Coordinates start at 1. The right and bottom edges use the requested size, computed
		// before the left and top clamps.
		float t_right=t_left+t_width;
		float t_bottom=t_top+t_height;
		float t_pixelLeft=0.0f;
		float t_pixelTop=0.0f;
		float t_pixelWidth=1.0f;
		float t_pixelHeight=1.0f;
		float t_pixelRight=t_right;
		float t_pixelBottom=t_bottom;
		if(t_left<1.0f){
			// Cutting off the left moves the quad start by the lost fraction: left -9 with width
			// 20 gives 0.5, and u starts at 1. The width must be non-zero here.
			t_pixelLeft=(1.0f-t_left)/t_width;
			t_left=1.0f;
		}
		if(t_top<1.0f){
			t_pixelTop=(1.0f-t_top)/t_height;
			t_top=1.0f;
		}
		if(t_right>this.m_originalImageWidth){
			t_pixelRight=this.m_originalImageWidth;
			// The quad end shrinks by the overhang: left 90 with width 20 on a 100-wide image
			// gives 0.5, and u ends at 100.
			t_pixelWidth=1.0f+(t_pixelRight-t_right)/t_width;
		}
		if(t_bottom>this.m_originalImageHeight){
			t_pixelBottom=this.m_originalImageHeight;
			t_pixelHeight=1.0f+(t_pixelBottom-t_bottom)/t_height;
		}
		// Writes in place at index 0, so any image sharing m_renderData is cropped too.
		this.p_AddPoly(0,t_pixelLeft,t_pixelTop,t_left,(float)(this.m_image.m_height)-t_top,t_pixelWidth,t_pixelHeight,t_pixelRight,(float)(this.m_image.m_height)-t_pixelBottom,t_flipy);
		this.m_renderDataLength=8;
		return 0;
	}
	//<summary>
	//Mark the atlas this <see cref="GImage"/> needs, and those of its cel
	//</summary>
	public final int p_StateRequirements(c_Bitfield t_req){
		// An atlas of -1 means none, so nothing is ticked.
		if(this.m_atlas>=0){
			if(this.m_refname.compareTo("Target")==0){
				bb_std_lang.debugStop();
			}
			t_req.p_Tick(this.m_atlas);
		}
		// Recurses through the cel chain, which must not loop back to this image.
		if(this.m_cel!=null){
			this.m_cel.p_StateRequirements(t_req);
		}
		return 0;
	}
	c_Image m_image=null;
	int m_atlas=-1;
	int m_frame=0;
	float m_originalImageHeight=.0f;
	float m_originalImageWidth=.0f;
	int m_trimmedHeight=0;
	int m_trimmedWidth=0;
	float[] m_renderData=bb_std_lang.emptyFloatArray;
	int m_renderDataLength=0;
	String m_refname=bb_empty.g_emptyString;
	c_GImage m_cel=null;
	c_TweakValueColour m_coltwk=null;
	int m_cleanKey=-1;
	public final c_GImage m_GImage_new3(){
		return this;
	}
}
