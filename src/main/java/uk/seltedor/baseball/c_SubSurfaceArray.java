/*
 * Cuts regions of atlas images into grids of equal cells used as render targets; each cell has a
 * sub-image, scissor rect, viewport and camera. Arrays are registered by reference in the static
 * m_arrays map. Cell indices move between the m_unused, m_usedThisFrame and m_usedLastFrame rings.
 * m_PumpAll ages them once per frame, so a used cell stays out of m_unused for that frame and the
 * next. m_OnResume flags every array, and the next m_BeginFrame resets them all.
 */
package uk.seltedor.baseball;

class c_SubSurfaceArray {
  static boolean m_allDirty;
  static c_StringMap3 m_arrays;
  static c_GTransform m_identityTrans;
  int m_cellWidth=0;
  int m_cellHeight=0;
  int m_policy=0;
  int m_nextAlloc=0;
  String m_ref=bb_empty.g_emptyString;
  boolean m_complete=false;
  int m_padding=0;
  float m_cellVirtualHeight=0;
  float m_cellVirtualWidth=0;
  c_GImage[] m_images=new c_GImage[0];
  c_ScissorRect[] m_clipRects=new c_ScissorRect[0];
  c_Camera[] m_cameras=new c_Camera[0];
  c_IntRing[] m_ringLinks=new c_IntRing[0];
  c_GelViewport[] m_viewports=new c_GelViewport[0];
  c_IntRing m_unused=new c_IntRing().m_IntRing_new();
  /**
   * Incremented on every allocation and per image on reset; stamped into the image involved.
   */
  int m_cleanKey=0;
  c_IntRing m_usedLastFrame=new c_IntRing().m_IntRing_new();
  c_IntRing m_usedThisFrame=new c_IntRing().m_IntRing_new();
  public c_SubSurfaceArray(){
  }
  static public int m_OnResume(){
    m_allDirty=true;
    return 0;
  }
  static public int m_BeginFrame(){
    if( m_allDirty ){
      m_ResetAll();
    }
    return 0;
  }
  static public int m_PumpAll(){
    if( m_arrays.m_root!=null ){
      m_PumpNode( m_arrays.m_root );
    }
    return 0;
  }
  /**
   * Pre-order walk: the node first, then its left subtree, then its right subtree.
   */
  static public int m_PumpNode( c_Node5 node ){
    final c_SubSurfaceArray a=(c_SubSurfaceArray)node.m_value;
    a.p_Pump();
    if( node.m_left!=null ){
      m_PumpNode( node.m_left );
    }
    if( node.m_right!=null ){
      m_PumpNode( node.m_right );
    }
    return 0;
  }
  static public void m_ResetAll(){
    m_allDirty=false;
    if( m_arrays.m_root!=null ){
      m_ResetNode( m_arrays.m_root );
    }
  }
  static public int m_ResetNode( c_Node5 node ){
    final c_SubSurfaceArray a=(c_SubSurfaceArray)node.m_value;
    a.p_Reset();
    
    if( node.m_left!=null ){
      m_ResetNode( node.m_left );
    }
    if( node.m_right!=null ){
      m_ResetNode( node.m_right );
    }
    return 0;
  }
  /**
   * For an existing ref, the size, policy, virtual size and padding arguments are ignored and the
   * array is only marked complete.
   */
  static public c_SubSurfaceArray m_Create( String ref,int w,int h,int policy,float cellVirtualW,float cellVirtualH,int padding ){
    c_SubSurfaceArray a=m_Get( ref );
    if( a==null ){
      a=new c_SubSurfaceArray().m_SubSurfaceArray_new( ref,w,h,policy,cellVirtualW,cellVirtualH,padding );
      m_arrays.p_Set6(ref,a);
    }else{
      a.m_complete=true;
    }
    return a;
  }
  static public c_SubSurfaceArray m_Get( String ref ){
    return (c_SubSurfaceArray)m_arrays.p_Get( ref );
  }
  public final c_SubSurfaceArray m_SubSurfaceArray_new( String ref,int w,int h,int policy,float cellVirtualW,float cellVirtualH,int padding ){
    m_cellWidth=w;
    m_cellHeight=h;
    m_policy=policy;
    m_nextAlloc=0;
    m_ref=ref;
    m_complete=false;
    m_padding=padding;
    m_cellVirtualHeight=cellVirtualH;
    m_cellVirtualWidth=cellVirtualW;
    return this;
  }
  public final c_SubSurfaceArray m_SubSurfaceArray_new2(){
    return this;
  }
  /**
   * Appends an nx by ny block of cells starting at (ax, ay) in the named atlas image. For example,
   * with 3 existing cells, a 2 by 2 block, 64x64 cells and padding 1, the new indices are 3 to 6
   * and the combined image is 126x126 at (ax+1, ay+1).
   */
  public final int p_AddRange( String atlasName,int ax,int ay,int nx,int ny ){
    final int tot=(nx*ny);
    final int baseIndex=bb_std_lang.length( m_images );
    final c_GImage src=c_AtlasManager.m_GetAtlasedImage( atlasName );
    final String baseRef=m_ref+"_"+String.valueOf( baseIndex )+"_"+String.valueOf( tot );
    // The whole-block sub-image is named m_ref followed by _base_total, such as _3_4.
    final c_GImage combImg=src.p_CreateSubImage( baseRef,ax+m_padding,ay+m_padding,(m_cellWidth*nx)-(m_padding*2),(m_cellHeight*ny)-(m_padding*2),true ,null);
    
    c_AtlasManager.m_database.p_Set6( combImg.m_refname,combImg ); 
    // All five parallel arrays grow together, so one index addresses a cell's image, clip, camera,
    // ring link and viewport.
    m_images=(c_GImage[])bb_std_lang.resize( m_images,baseIndex+tot, c_GImage.class );
    m_clipRects=(c_ScissorRect[])bb_std_lang.resize( m_clipRects,baseIndex+tot, c_ScissorRect.class );
    m_cameras=(c_Camera[])bb_std_lang.resize( m_cameras,baseIndex+tot, c_Camera.class );
    m_ringLinks=(c_IntRing[])bb_std_lang.resize( m_ringLinks,baseIndex+tot, c_IntRing.class );
    m_viewports=(c_GelViewport[])bb_std_lang.resize( m_viewports,baseIndex+tot, c_GelViewport.class );
    // A single camera is shared by every cell of this block.
    final c_Camera projCam=new c_Camera().m_Camera_new();
    projCam.m_projection.p_Set29( bb_mat4.g_OrthoMatrix( 0,m_cellVirtualWidth,m_cellVirtualHeight,0,-1,1 ) ); 
    projCam.m_projview.p_Set29( projCam.m_projection ); 
    int ind=baseIndex;
    int xi=0;
    // y varies fastest, so the index is baseIndex + xi*ny + yi.
    while( xi<nx ){
      int yi=0;
      while( yi<ny ){
        final c_IntRing idxLink=new c_IntRing().m_IntRing_new();
        idxLink.m_val=ind;
        // New cells start in the unused ring; the link is also kept per index for p_Use.
        m_unused.p_InsertAfter2( idxLink );
        m_ringLinks[ind]=idxLink;
        final String ref=""+m_ref+String.valueOf( ind );
        // Padding shrinks each sub-image on every side, while the viewport below uses the full
        // cell rectangle.
        final c_GImage img=src.p_CreateSubImage( ref,ax+(m_cellWidth*xi)+m_padding ,ay+(m_cellHeight*yi)+m_padding,m_cellWidth-(m_padding*2),m_cellHeight-(m_padding*2),false ,null);
        
        img.m_frame=ind;
        final c_ScissorRect scis=new c_ScissorRect().m_ScissorRect_new();
        scis.m_x=0;
        scis.m_y=0;
        scis.m_w=m_cellVirtualWidth;
        scis.m_h=m_cellVirtualHeight;
        m_images[ind]=img;
        m_clipRects[ind]=scis;
        m_cameras[ind]=projCam;
        final c_GelViewport vp=new c_GelViewport().m_GelViewport_new();
        vp.m_vwidth=m_cellVirtualWidth;
        vp.m_vheight=m_cellVirtualHeight;
        vp.m_dvleft=0;
        vp.m_dvtop=0;
        vp.m_dvwidth=m_cellVirtualWidth;
        vp.m_dvheight=m_cellVirtualHeight;
        vp.m_vpx=ax+(m_cellWidth*xi);
        vp.m_vpy=ay+(m_cellHeight*yi);
        vp.m_vpw=m_cellWidth;
        vp.m_vph=m_cellHeight;
        vp.m_surfaceHeight=src.m_image.m_height;
        m_viewports[ind]=vp;
        c_AtlasManager.m_database.p_Add2( ref,img );
        yi+=1;
        ind+=1;
      }
      xi+=1;
    }
    return 0;
  }
  /**
   * Pushes a render state aimed at one cell and returns its image, stamped with a new clean key.
   */
  public final c_GImage p_AllocateAndClip( int which ){
    // a negative index takes the next unused cell, or cell 0 if none is free
    if( which<0 ){
      // A ring whose m_nxt is itself is empty. The taken link is inserted into m_usedThisFrame.
      if( m_unused.m_nxt!=m_unused ){
        final c_RingLink nxt=m_unused.m_nxt;
        m_usedThisFrame.p_InsertBefore( nxt );
        which=nxt.m_val;
      }else{
        which=0;
      }
      
    }
    // A non-negative index is used as given, and its ring link is not touched.
    m_nextAlloc=which;
    final c_GImage image=m_images[m_nextAlloc];
    final c_ScissorRect sci=m_clipRects[m_nextAlloc];
    m_identityTrans.m_x=sci.m_x;
    m_identityTrans.m_y=sci.m_y;
    c_RenderState.m_Push4( sci,m_viewports[m_nextAlloc],m_cameras[m_nextAlloc],c_Gel3D.m_identityTrans3D );
    m_cleanKey+=1;
    image.m_cleanKey=m_cleanKey;
    m_nextAlloc+=1;
    return image;
  }
  /**
   * Re-targets rendering at an existing cell, found through the image's m_frame, without changing
   * rings or clean keys.
   */
  public final int p_Clip( c_GImage image ){
    final c_ScissorRect sci=m_clipRects[image.m_frame]; 
    m_identityTrans.m_x=sci.m_x;
    m_identityTrans.m_y=sci.m_y;
    c_RenderState.m_Push4( sci,m_viewports[image.m_frame],m_cameras[image.m_frame],c_Gel3D.m_identityTrans3D );
    return 0;
  }
  public final int p_Use( c_GImage image ){
    m_usedThisFrame.p_InsertBefore( m_ringLinks[image.m_frame] );
    return 0;
  }
  /**
   * Order matters: last frame's cells are freed before this frame's are aged. Swapped, this
   * frame's cells would go straight back to unused.
   */
  public final int p_Pump(){
    m_unused.p_Absorb2( m_usedLastFrame ); 
    m_usedLastFrame.p_Absorb2( m_usedThisFrame ); 
    return 0;
  }
  /**
   * Gives each image a new key. With 4 images and key 10, the images get 11 to 14 and the key ends
   * at 14. Every cell then returns to unused.
   */
  public final int p_Reset(){
    final int l=bb_std_lang.length( m_images );
    int i=0;
    while( i<l ){
      m_cleanKey=(m_cleanKey+1); 
      m_images[i].m_cleanKey=m_cleanKey;
      i+=1;
    }
    m_nextAlloc=0;
    
    m_unused.p_Absorb2( m_usedLastFrame ); 
    m_unused.p_Absorb2( m_usedThisFrame ); 
    return 0;
  }
}
