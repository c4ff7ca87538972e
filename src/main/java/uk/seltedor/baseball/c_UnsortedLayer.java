/*
 * Collects render and touch packets in arrival order. Each list is singly linked from a dummy head
 * packet and has a tail pointer, so appending a packet or handing on a whole list takes constant
 * time. A list is empty when its tail is its head.
 */
package uk.seltedor.baseball;

class c_UnsortedLayer extends c_Layer{
	c_RenderPacket m_renderpackets=new c_NullRenderPacket().m_NullRenderPacket_new();
	/**
	 * The tails stay null until this runs, so it must run before any packet is added.
	 */
	public final c_UnsortedLayer m_UnsortedLayer_new(){
		super.m_Layer_new();
		this.m_rendertail=this.m_renderpackets;
		this.m_touchtail=this.m_touchpackets;
		return this;
	}
	c_RenderPacket m_rendertail=null;
	c_RenderPacket m_touchpackets=new c_NullRenderPacket().m_NullRenderPacket_new();
	c_RenderPacket m_touchtail=null;
	@Override
	public final int p_AddRenderPacket(c_RenderPacket t_r){
		this.m_rendertail.m_nxt=t_r;
		this.m_rendertail=t_r;
		t_r.m_nxt=null;
		return 0;
	}
	@Override
	public final int p_AddTouchPacket(c_TouchPacket t_r){
		this.m_touchtail.m_nxt=t_r;
		this.m_touchtail=t_r;
		t_r.m_nxt=null;
		return 0;
	}
	@Override
	public final int p_Compile_Render(){
		if(this.m_renderpackets==this.m_rendertail){
			return 0;
		}
		// Passes the first real packet and the tail, then resets the list to empty.
		c_GShell.m_PushPackets(this.m_renderpackets.m_nxt,this.m_rendertail);
		this.m_renderpackets.m_nxt=null;
		this.m_rendertail=this.m_renderpackets;
		return 0;
	}
	@Override
	public final int p_Flush(){
		this.m_renderpackets.m_nxt=null;
		this.m_rendertail=this.m_renderpackets;
		this.m_touchpackets.m_nxt=null;
		this.m_touchtail=this.m_touchpackets;
		return 0;
	}
	@Override
	public final int p_Flush_Render(){
		this.m_renderpackets.m_nxt=null;
		this.m_rendertail=this.m_renderpackets;
		return 0;
	}
	@Override
	public final int p_Process_Touch(){
		if(this.m_touchpackets==this.m_touchtail){
			return 0;
		}
		// Splices the whole touch list onto the end of the global touch list.
		c_TouchPacket.m_tail.m_nxt=this.m_touchpackets.m_nxt;
		c_TouchPacket.m_tail=this.m_touchtail;
		this.m_touchpackets.m_nxt=null;
		this.m_touchtail=this.m_touchpackets;
		return 0;
	}
	@Override
	public final c_Layer p_TempClone2(){
		// Only the back-face culling setting is carried over.
		c_UnsortedLayer t_res=c_ScratchPool29.m_Allocate();
		t_res.m_backFaceCulling=this.m_backFaceCulling;
		return t_res;
	}
	
   static	c_UnsortedLayer	m_pool;

	
}
