/*
 * Layer that collects render and touch packets during a frame and sorts them in the layer's
 * direction before passing them on. p_Compile_Render pushes the sorted render packets to GShell
 * and clears the list. p_Process_Touch appends the sorted touch packets to the global TouchPacket
 * chain but keeps them in the list until p_Flush. The sort reads the static
 * c_RenderPacketList.m_lowToHigh, so it is set from this layer just before each sort.
 */
package uk.seltedor.baseball;

class c_SortedLayer extends c_Layer{
	static c_SortedLayer m_pool;
	boolean m_lowToHigh=true;
	c_RenderPacketList m_render_packets=new c_RenderPacketList().m_RenderPacketList_new();
	c_RenderPacketList m_touch_packets=new c_RenderPacketList().m_RenderPacketList_new();
	public final c_SortedLayer m_SortedLayer_new(){
		super.m_Layer_new();
		return this;
	}
	public final int p_AddRenderPacket(c_RenderPacket t_packet){
		t_packet.m_nxt=null;
		this.m_render_packets.p_AddFirst5(t_packet);
		return 0;
	}
	public final int p_AddTouchPacket(c_TouchPacket t_packet){
		// Clearing m_nxt matters because p_Process_Touch chains these packets through m_nxt, so
		// the last packet appended ends the chain.
		t_packet.m_nxt=null;
		this.m_touch_packets.p_AddFirst5(t_packet);
		return 0;
	}
	public final int p_Compile_Render(){
		if(this.m_render_packets.p_IsEmpty()){
			return 0;
		}
		c_RenderPacketList.m_lowToHigh=this.m_lowToHigh;
		this.m_render_packets.p_Sort3(1);
		c_PooledNode3 t_=this.m_render_packets.p_FirstNode();
		while(t_!=null){
			c_GShell.m_PushPacket(t_.p_Value());
			t_=t_.p_NextNode();
		}
		this.m_render_packets.p_Clear();
		return 0;
	}
	public final int p_Flush(){
		this.m_render_packets.p_Clear();
		this.m_touch_packets.p_Clear();
		return 0;
	}
	public final int p_Flush_Render(){
		this.m_render_packets.p_Clear();
		return 0;
	}
	public final int p_Process_Touch(){
		if(this.m_touch_packets.p_IsEmpty()){
			return 0;
		}
		c_RenderPacketList.m_lowToHigh=this.m_lowToHigh;
		this.m_touch_packets.p_Sort3(1);
		c_PooledNode3 t_=this.m_touch_packets.p_FirstNode();
		while(t_!=null){
			// Each packet is linked after the current global tail and becomes the new tail, which
			// keeps the sorted order.
			c_TouchPacket.m_tail.m_nxt=t_.p_Value();
			c_TouchPacket.m_tail=c_TouchPacket.m_tail.m_nxt;
			t_=t_.p_NextNode();
		}
		return 0;
	}
	/**
	 * The scratch clone copies only the sort direction and the back-face culling setting.
	 */
	public final c_Layer p_TempClone2(){
		c_SortedLayer t_clone=c_ScratchPool17.m_Allocate();
		t_clone.m_lowToHigh=this.m_lowToHigh;
		t_clone.m_backFaceCulling=this.m_backFaceCulling;
		return t_clone;
	}
}
