/*
 * A pooled list of render packets with a comparator that orders by depth and then by ascending
 * m_order. The static m_lowToHigh flag decides whether depth ascends or descends.
 */
package uk.seltedor.baseball;

class c_RenderPacketList extends c_PooledList3{
	public final c_RenderPacketList m_RenderPacketList_new(){
		super.m_PooledList_new();
		return this;
	}
	/**
	 * Shared by every list, so it must be set before a sort and affects all sorts that follow.
	 */
	static boolean m_lowToHigh;
	public final int p_Compare9(c_RenderPacket a,c_RenderPacket b){
		if(a.m_depth<b.m_depth){
			if(m_lowToHigh){
				return -1;
			}else{
				return 1;
			}
		}
		if(a.m_depth>b.m_depth){
			if(m_lowToHigh){
				return 1;
			}else{
				return -1;
			}
		}
		// Packets of equal depth always fall back to ascending m_order, whatever the direction
		// flag.
		if(a.m_order<b.m_order){
			return -1;
		}
		if(a.m_order>b.m_order){
			return 1;
		}
		return 0;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_RenderPacketList().m_RenderPacketList_new();
	}
	static c_RenderPacketList m__inst_pool;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public static c_RenderPacketList m__Inst_CreatePool(){
		return new c_RenderPacketList().m_RenderPacketList_new();
	}
}
