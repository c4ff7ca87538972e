/*
 * Per-instance copy of a c_StyleElement chain, with integer offsets and a packed colour per node.
 * p_SetFromStyle walks the style chain, adding nodes where needed and cutting off extra ones.
 */
package uk.seltedor.baseball;

class c_StyleElementAtt {
  int m_offX=0;
  int m_offY=0;
  int m_col=0;
  c_StyleElementAtt m_nxt=null;
  public c_StyleElementAtt(){
  }
  
  public final c_StyleElementAtt m_StyleElementAtt_new(){
    return this;
  }
  public final void p_ClearNext(){
    if( m_nxt!=null ){
      m_nxt.p_ClearNext();
    }
    m_nxt=null;
  }
  /**
   * A style's own colour has its alpha multiplied by alpha; without one, the given r, g, b and
   * alpha are used. Offsets are truncated, so 2.7 becomes 2.
   */
  public final void p_SetFromStyle( c_StyleElement style,float alpha,float r,float g,float b ){
    m_offX=(int)style.m_offX;
    m_offY=(int)style.m_offY;
    if( style.m_col!=null ){
      m_col=bb_ogles2rend.g_Rend_ColourAsInt( style.m_col.m_r,style.m_col.m_g,style.m_col.m_b,(style.m_col.m_a*alpha) ); 
    }else{
      m_col=bb_ogles2rend.g_Rend_ColourAsInt( r,g,b,alpha );
    }
    
    
    if( style.m_nxt!=null ){
      if( m_nxt==null ){
        m_nxt=new c_StyleElementAtt().m_StyleElementAtt_new(); 
      }
      m_nxt.p_SetFromStyle( style.m_nxt,alpha,r,g,b );
    }else if( m_nxt!=null ){
      p_ClearNext();
    }
  }
}
