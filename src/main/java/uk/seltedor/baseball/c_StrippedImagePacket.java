/*
 * Image packet that draws the triangle data prebuilt in its source, under a 2D affine transform
 * built from the packet's axes, size, handle and position. p_Draw sets scissor, sheet, blend,
 * colour and texture, then issues the triangles at once. p_Preprocess instead pushes them into a
 * batch. It takes a device bookmark only when the render state differs from the one remembered in
 * c_RenderPacket's static fields.
 */
package uk.seltedor.baseball;

class c_StrippedImagePacket extends c_ImagePacket {
  static c_StrippedImagePacket m_pool;
  public c_StrippedImagePacket(){
    super();
  }
  public final c_StrippedImagePacket m_StrippedImagePacket_new(){
    super.m_ImagePacket_new();
    return this;
  }
  @Override
  public final int p_Draw(){
    p_ScissorAndSheet();
    
      // The i and j axes are scaled by width and height. The translation subtracts the handle
      // mapped through the unscaled axes: with identity axes, handle (8,4) at (100,50) gives tx 92
      // and ty 46.
      bb_ogles2rend.g_rend_ix=(m_ix*m_w);            
      bb_ogles2rend.g_rend_iy=(m_iy*m_w);            
      bb_ogles2rend.g_rend_jx=(m_jx*m_h);            
      bb_ogles2rend.g_rend_jy=(m_jy*m_h);            
      bb_ogles2rend.g_rend_tx=(m_x-((m_hx*m_ix)+(m_hy*m_jx)));
      bb_ogles2rend.g_rend_ty=(m_y-((m_hx*m_iy)+(m_hy*m_jy)));        
      float[] buffer=m_source.m_renderData;
      bb_ogles2rend.g_Rend_SetBlend( m_srcblend,m_destblend );
      bb_ogles2rend.g_Rend_SetColour2( m_col );
      bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
      // Passes a quarter of m_renderDataLength; for example 48 gives 12.
      bb_ogles2rend.g_Rend_Tris( m_source.m_renderData,(m_source.m_renderDataLength>>2) ); 
    return 0;
  }
  @Override
  public final int p_Preprocess(){
    // -2 means no bookmark was taken; otherwise the device's bookmark value is returned.
    int oldcount=-2;
    
      // only bookmark the device when the render state changes
      if( m_trans_state!=c_RenderPacket.m_pp_trans_State || m_shader_state!=c_RenderPacket.m_pp_shader_State ||
        m_srcblend!=c_RenderPacket.m_pp_source_blend || m_destblend!=c_RenderPacket.m_pp_dest_blend )
      {
        oldcount=bb_graphics.g_device.Bookmark(); 
        // Records the new state so that later packets with the same state batch without another
        // bookmark.
        c_RenderPacket.m_pp_dest_blend=m_destblend;
        c_RenderPacket.m_pp_source_blend=m_srcblend;
        c_RenderPacket.m_pp_trans_State=m_trans_state;
        c_RenderPacket.m_pp_shader_State=m_shader_state;
      }
      
      bb_ogles2rend.g_rend_ix=(m_ix*m_w);            
      bb_ogles2rend.g_rend_iy=(m_iy*m_w);            
      bb_ogles2rend.g_rend_jx=(m_jx*m_h);            
      bb_ogles2rend.g_rend_jy=(m_jy*m_h);            
      bb_ogles2rend.g_rend_tx=(m_x-((m_hx*m_ix)+(m_hy*m_jx)));
      bb_ogles2rend.g_rend_ty=(m_y-((m_hx*m_iy)+(m_hy*m_jy)));        
      float[] buffer=m_source.m_renderData;
      
      // Blend is not set here, since it is part of the state compared above. The return value of
      // g_Push_Tris is kept in c_RenderPacket.m_pp_ropcount.
      bb_ogles2rend.g_Rend_SetColour2( m_col );
      bb_ogles2rend.g_rend_texture=m_source.m_image.p_GetSurface();
      c_RenderPacket.m_pp_ropcount=bb_ogles2rend.g_Push_Tris( m_source.m_renderData,(m_source.m_renderDataLength>>2) ); 
      
    
    return oldcount;
  }
}
