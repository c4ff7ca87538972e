/*
 * Fits a fixed-size virtual canvas onto the real device screen with one uniform scale, centred
 * borders on the spare axis, and an extra zoom factor on top. The constructor stores the virtual
 * size and publishes the instance as m_Display. p_UpdateVirtualDisplay recomputes scale, borders,
 * clip rectangle and offsets only when the device size or zoom has changed since its last call.
 * p_ConfigureViewport copies those results into a viewport, and p_VTouchX/p_VTouchY invert the
 * same scale, so both need m_multi from an earlier update.
 */
package uk.seltedor.baseball;

class c_VirtualDisplay {

   float m_vwidth;
   float m_vheight;
   float m_vzoom;
   float m_lastvzoom;
   float m_vratio;
   int m_printTime;
   int m_lastPrintTime;
   float m_device_ss_LeftEdge;
   float m_device_ss_TopEdge;
   float m_device_ss_Width;
   float m_device_ss_Height;
   int m_lastdevicewidth;
   int m_lastdeviceheight;
   int m_device_changed;
   float m_fdw;
   float m_fdh;
   float m_dratio;
   float m_multi;
   float m_heightborder;
   float m_widthborder;
   int m_zoom_changed;
   float m_realx;
   float m_realy;
   float m_offx;
   float m_offy;
   float m_sx;
   float m_sw;
   float m_sy;
   float m_sh;
   float m_scaledw;
   float m_scaledh;
   float m_vxoff;
   float m_vyoff;
   /**
    * Holds the most recently constructed display, because each call of m_VirtualDisplay_new
    * overwrites it.
    */
   static c_VirtualDisplay m_Display;
   public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height,float t_vzoom){
      this.m_vwidth=(float)t_width;
      this.m_vheight=(float)t_height;
      this.m_vzoom=t_vzoom;
      // Starting one above the current zoom makes the first update see a zoom change and compute
      // everything.
      this.m_lastvzoom=this.m_vzoom+1.0f;
      // Height over width, e.g. 480x320 gives about 0.667, compared with the device ratio to pick
      // the fitting axis.
      this.m_vratio=this.m_vheight/this.m_vwidth;
      m_Display=this;
      this.m_printTime=5000;
      this.m_lastPrintTime=0;
      return this;
   }
   public final c_VirtualDisplay m_VirtualDisplay_new2(){
      return this;
   }
   public final int p_PostUpdateVirtualDisplay(){
      bb_graphics.g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
      // Resets clipping to the whole device so later drawing is no longer limited to the virtual
      // area.
      bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
      return 0;
   }
   public final int p_UpdateVirtualDisplay(boolean t_realOnly,boolean t_clamp){
      // The last size starts at 0x0, so the first call flags a change for any real screen.
      if(bb_app.g_DeviceWidth()!=this.m_lastdevicewidth || bb_app.g_DeviceHeight()!=this.m_lastdeviceheight){
         this.m_lastdevicewidth=bb_app.g_DeviceWidth();
         this.m_lastdeviceheight=bb_app.g_DeviceHeight();
         this.m_device_changed=1;
      }
      if(this.m_device_changed!=0){
         this.m_fdw=(float)bb_app.g_DeviceWidth();
         this.m_fdh=(float)bb_app.g_DeviceHeight();
         this.m_dratio=this.m_fdh/this.m_fdw;
         // Example: virtual 480x320 (0.667) on device 1024x768 (0.75) is relatively taller, so
         // width fits: multi = 1024/480 ≈ 2.133, scaled height ≈ 682.7, and heightborder ≈ 42.7
         // above and below. Otherwise height fits and the borders go left and right.
         if(this.m_dratio>this.m_vratio){
            this.m_multi=this.m_fdw/this.m_vwidth;
            this.m_heightborder=(this.m_fdh-this.m_vheight*this.m_multi)*0.5f;
            this.m_widthborder=0.0f;
         }else{
            this.m_multi=this.m_fdh/this.m_vheight;
            this.m_widthborder=(this.m_fdw-this.m_vwidth*this.m_multi)*0.5f;
            this.m_heightborder=0.0f;
         }
      }
      if(this.m_vzoom!=this.m_lastvzoom){
         this.m_lastvzoom=this.m_vzoom;
         this.m_zoom_changed=1;
      }
      if(this.m_zoom_changed!=0 || this.m_device_changed!=0){
         // With realOnly the clip rectangle follows the zoomed image; otherwise it is just the
         // letterboxed area and zoom is ignored.
         if(t_realOnly){
            this.m_realx=this.m_vwidth*this.m_vzoom*this.m_multi;
            this.m_realy=this.m_vheight*this.m_vzoom*this.m_multi;
            this.m_offx=(this.m_fdw-this.m_realx)*0.5f;
            this.m_offy=(this.m_fdh-this.m_realy)*0.5f;
            // Clamping stops the rectangle growing past the letterbox border when zoom makes the
            // image larger than the unzoomed fit.
            if(t_clamp){
               if(this.m_offx<this.m_widthborder){
                  this.m_sx=this.m_widthborder;
                  this.m_sw=this.m_fdw-this.m_widthborder*2.0f;
               }else{
                  this.m_sx=this.m_offx;
                  this.m_sw=this.m_fdw-this.m_offx*2.0f;
               }
               if(this.m_offy<this.m_heightborder){
                  this.m_sy=this.m_heightborder;
                  this.m_sh=this.m_fdh-this.m_heightborder*2.0f;
               }else{
                  this.m_sy=this.m_offy;
                  this.m_sh=this.m_fdh-this.m_offy*2.0f;
               }
            }else{
               this.m_sx=this.m_offx;
               this.m_sw=this.m_fdw-this.m_offx*2.0f;
               this.m_sy=this.m_offy;
               this.m_sh=this.m_fdh-this.m_offy*2.0f;
            }
            // A zoom above 1 gives negative offsets and widths above the device size, so origin
            // and size are pulled back inside the device.
            this.m_sx=bb_math2.g_Max2(0.0f,this.m_sx);
            this.m_sy=bb_math2.g_Max2(0.0f,this.m_sy);
            this.m_sw=bb_math2.g_Min2(this.m_sw,this.m_fdw);
            this.m_sh=bb_math2.g_Min2(this.m_sh,this.m_fdh);
         }else{
            this.m_sx=bb_math2.g_Max2(0.0f,this.m_widthborder);
            this.m_sy=bb_math2.g_Max2(0.0f,this.m_heightborder);
            this.m_sw=bb_math2.g_Min2(this.m_fdw-this.m_widthborder*2.0f,this.m_fdw);
            this.m_sh=bb_math2.g_Min2(this.m_fdh-this.m_heightborder*2.0f,this.m_fdh);
         }
         this.m_scaledw=this.m_vwidth*this.m_multi*this.m_vzoom;
         this.m_scaledh=this.m_vheight*this.m_multi*this.m_vzoom;
         // The centring gap is converted to virtual units; in the 1024x768 example at zoom 1,
         // vyoff = 42.7/2.133 = 20.
         this.m_vxoff=(this.m_fdw-this.m_scaledw)*0.5f;
         this.m_vyoff=(this.m_fdh-this.m_scaledh)*0.5f;
         this.m_vxoff/=this.m_multi;
         this.m_vxoff/=this.m_vzoom;
         this.m_vyoff/=this.m_multi;
         this.m_vyoff/=this.m_vzoom;
         // Flags are cleared only here, so later calls skip this block until size or zoom change
         // again.
         this.m_device_changed=0;
         this.m_zoom_changed=0;
         // In the example the top edge becomes -20 and the height 768/682.7*320 = 360, so the
         // device shows virtual y from -20 to 340.
         this.m_device_ss_LeftEdge=-this.m_vxoff;
         this.m_device_ss_TopEdge=-this.m_vyoff;
         this.m_device_ss_Width=this.m_fdw/this.m_scaledw*this.m_vwidth;
         this.m_device_ss_Height=this.m_fdh/this.m_scaledh*this.m_vheight;
         bb_disclog.g_DiscLog("DEVICE SCREEN: "+String.valueOf(this.m_fdw)+"x"+String.valueOf(this.m_fdh)+"("+String.valueOf(this.m_device_ss_Width)+"x"+String.valueOf(this.m_device_ss_Height)+")");
      }
      return 0;
   }
   public final void p_ConfigureViewport(c_GelViewport t_gpl){
      t_gpl.m_vwidth=this.m_vwidth;
      t_gpl.m_vheight=this.m_vheight;
      t_gpl.m_dvleft=this.m_device_ss_LeftEdge;
      t_gpl.m_dvwidth=this.m_device_ss_Width;
      t_gpl.m_dvtop=this.m_device_ss_TopEdge;
      t_gpl.m_dvheight=this.m_device_ss_Height;
      t_gpl.m_vpx=0.0f;
      // The viewport y is the surface height minus the device height, which is 0 when the two
      // match.
      t_gpl.m_vpy=t_gpl.m_surfaceHeight-(float)bb_app.g_DeviceHeight();
      t_gpl.m_vpw=(float)bb_app.g_DeviceWidth();
      t_gpl.m_vph=(float)bb_app.g_DeviceHeight();
   }
   public final float p_VTouchY(int t_itouch,boolean t_fence){
      // The touch is made relative to the device centre, scaled back by multi and zoom, then
      // shifted by half of g_VDeviceHeight().
      float t_ty=(bb_input.g_TouchY(t_itouch)-(float)bb_app.g_DeviceHeight()*0.5f)/this.m_multi/this.m_vzoom+bb_virtualdisplay.g_VDeviceHeight()*0.5f;
      if(t_fence){
         float t_fv=this.m_vheight-1.0f;
         // Negated tests keep the result inside 0 to vheight-1 and also send NaN to 0.
         if(!(t_ty>0.0f)){
            return 0.0f;
         }
         if(!(t_ty<t_fv)){
            return t_fv;
         }
      }
      return t_ty;
   }
   public final float p_VTouchX(int t_itouch,boolean t_fence){
      float t_tx=(bb_input.g_TouchX(t_itouch)-(float)bb_app.g_DeviceWidth()*0.5f)/this.m_multi/this.m_vzoom+bb_virtualdisplay.g_VDeviceWidth()*0.5f;
      if(t_fence){
         float t_fv=this.m_vwidth-1.0f;
         if(!(t_tx>0.0f)){
            return 0.0f;
         }
         if(!(t_tx<t_fv)){
            return t_fv;
         }
      }
      return t_tx;
   }
}
