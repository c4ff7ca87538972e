/*
 * Singly linked chain of style layers, each with an optional colour and an offset. p_Clone4 copies
 * each layer, building a new colour object from any colour, and clones the rest of the chain
 * recursively.
 */
package uk.seltedor.baseball;

class c_StyleElement {
  c_GColour m_col=null;
  float m_offX=0;
  float m_offY=0;
  c_StyleElement m_nxt=null;
  public c_StyleElement(){
  }
  
  public final c_StyleElement m_StyleElement_new(){
    return this;
  }
  public final c_StyleElement p_Clone4(){
    final c_StyleElement cp=new c_StyleElement().m_StyleElement_new();
    if( m_col!=null ){
      cp.m_col=new c_GColour().m_GColour_new6(m_col); 
    }
    cp.m_offX=(m_offX);
    cp.m_offY=(m_offY);
    if( m_nxt!=null ){
      cp.m_nxt=m_nxt.p_Clone4();
    }
    return cp;
  }
}
