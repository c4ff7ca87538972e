/*
 * Wraps a graphics device surface as an image made of one or more equal-sized frames, each frame
 * being an offset into the surface. Init2 cuts a whole surface into a single row of frames. Init3
 * lays frames out row by row inside a source rectangle. GrabImage uses Init3 to make a sub-image
 * that shares its parent's surface and records the parent in m_source. Both initialisers end in
 * ApplyFlags, which trims borders, centres the handle and marks the single full-surface case.
 */
package uk.seltedor.baseball;

class c_Image
{
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	int m_flags=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	/**
	 * Parent image of a grabbed sub-image. While this is set, p_Discard leaves the shared surface
	 * alone.
	 */
	c_Image m_source=null;
	public final c_Image m_Image_new(boolean t_loading) {
		if(t_loading){
			this.m_surface=bb_graphics.g_device.PreallocateSurface();
		}
		return this;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		// This clears bit 1, so after ApplyFlags centres the handle, that bit no longer shows in
		// m_flags.
		this.m_flags&=-2;
		return 0;
	}
	public final int p_ApplyFlags(int t_iflags){
		this.m_flags=t_iflags;
		// Bit 2 moves each frame one pixel right and narrows the image by two, dropping one column
		// on each side. Bit 4 does the same vertically for rows.
		if((this.m_flags&2)!=0){
			c_Frame[] t_=this.m_frames;
			int t_position=0;
			while(t_position<bb_std_lang.length(t_)){
				c_Frame t_f=t_[t_position];
				t_position=t_position+1;
				t_f.m_x+=1;
			}
			this.m_width-=2;
		}
		if((this.m_flags&4)!=0){
			c_Frame[] t_2=this.m_frames;
			int t_position2=0;
			while(t_position2<bb_std_lang.length(t_2)){
				c_Frame t_f2=t_2[t_position2];
				t_position2=t_position2+1;
				t_f2.m_y+=1;
			}
			this.m_height-=2;
		}
		if((this.m_flags&1)!=0){
			// The handle is placed after any trimming, so a 34-wide image with bits 2 and 1 set
			// gets tx 16.
			this.p_SetHandle((float)(this.m_width)/2.0f,(float)(this.m_height)/2.0f);
		}
		// This flag is set only when there is one frame that starts at 0,0 and spans the whole
		// surface after trimming.
		if(bb_std_lang.length(this.m_frames)==1 && this.m_frames[0].m_x==0 && this.m_frames[0].m_y==0 && this.m_width==this.m_surface.Width() && this.m_height==this.m_surface.Height()){
			this.m_flags|=65536;
		}
		return 0;
	}
	public final c_Image p_Init2(gxtkSurface t_surf,int t_nframes,int t_iflags){
		if(this.m_surface!=null){
			bb_std_lang.error("Image already initialized");
		}
		this.m_surface=t_surf;
		// Integer division: a 130-wide surface cut into 4 frames gives width 32, with frames at x
		// 0, 32, 64 and 96 and the last 2 columns unused. A t_nframes of 0 throws
		// ArithmeticException.
		this.m_width=this.m_surface.Width()/t_nframes;
		this.m_height=this.m_surface.Height();
		this.m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			this.m_frames[t_i]=(new c_Frame().m_Frame_new(t_i*this.m_width,0));
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	public final c_Image p_Init3(gxtkSurface t_surf,int t_x,int t_y,int t_iwidth,int t_iheight,int t_nframes,int t_iflags,c_Image t_src,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		if(this.m_surface!=null){
			bb_std_lang.error("Image already initialized");
		}
		this.m_surface=t_surf;
		this.m_source=t_src;
		this.m_width=t_iwidth;
		this.m_height=t_iheight;
		this.m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			// The layout wraps to the next row when a frame would overrun the source width. For
			// example, width 32 in a 64-wide source starting at 0,0 gives frames at 0,0, then
			// 32,0, then 0,32.
			if(t_x+this.m_width>t_srcw){
				t_x=0;
				t_y+=this.m_height;
			}
			if(t_x+this.m_width>t_srcw || t_y+this.m_height>t_srch){
				bb_std_lang.error("Image frame outside surface");
			}
			// The stored offsets are absolute surface positions, shifted by the source rectangle's
			// origin.
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_srcx,t_y+t_srcy);
			t_x+=this.m_width;
		}
		this.p_ApplyFlags(t_iflags);
		return this;
	}
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frames,int t_flags){
		if(bb_std_lang.length(this.m_frames)!=1){
			return null;
		}
		// Only a single-frame image can be grabbed from. The grab coordinates are relative to that
		// frame and are bounded by this image's width and height.
		return new c_Image().m_Image_new(false).p_Init3(this.m_surface,t_x,t_y,t_width,t_height,t_frames,t_flags,this,this.m_frames[0].m_x,this.m_frames[0].m_y,this.m_width,this.m_height);
	}
	public final gxtkSurface p_GetSurface(){
		return this.m_surface;
	}
	public final int p_TWidth(){
		gxtkSurface t_=this.m_surface;
		// Falls back to the frame width when there is no surface.
		if(t_!=null){
			return t_.TWidth();
		}else{
			return this.m_width;
		}
	}
	public final int p_THeight(){
		gxtkSurface t_=this.m_surface;
		if(t_!=null){
			return t_.THeight();
		}else{
			return this.m_height;
		}
	}
	public final int p_CreateSurface(int t_width,int t_height){
		this.m_width=t_width;
		this.m_height=t_height;
		this.m_surface=bb_graphics.g_device.CreateSurface(this.m_width,this.m_height,null,0);
		// On failure, m_width and m_height stay set while m_surface is null.
		if(this.m_surface==null){
			bb_std_lang.print("Failed to create a surface ("+String.valueOf(t_width)+" x "+String.valueOf(t_height)+")");
		}
		return 0;
	}
	public final int p_Discard(boolean t_keepImage){
		// Sub-images skip this step, so only the image without an m_source discards the surface.
		if(this.m_surface!=null && this.m_source==null){
			this.m_surface.Discard();
			if(!t_keepImage){
				this.m_surface=null;
			}
		}
		return 0;
	}
	public final int p_LoadSurface(final String t_path,boolean t_dislog,int t_flags){
		// The current surface, such as one preallocated by m_Image_new(true), is passed to the
		// device. On failure the fields stay as they were, and 0 is returned in both cases.
		gxtkSurface t_tsurf=bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(t_path),t_dislog,t_flags,this.m_surface);
		if(t_tsurf==null){
			bb_disclog.g_DiscLog("Crash bug: unable to load "+t_path);
			return 0;
		}
		this.m_width=t_tsurf.Width();
		this.m_height=t_tsurf.Height();
		this.m_surface=t_tsurf;
		return 0;
	}
	public final int p_Width(){
		return this.m_width;
	}
	public final int p_Height(){
		return this.m_height;
	}
	public final int p_Frames(){
		return bb_std_lang.length(this.m_frames);
	}
	public final int p_DiscardData(){
		return 0;
	}
	static int m_DefaultFlags;
}
