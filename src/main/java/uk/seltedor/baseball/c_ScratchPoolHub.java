/*
 * Groups scratch pools by index and rewinds them together. m_Register appends a pool to its
 * group's list and creates the list on first use. m_BeginFrame2 calls p_BeginFrame on every pool
 * of groups 0 to 6, in registration order, and m_Reset does the same for one group.
 */
package uk.seltedor.baseball;

class c_ScratchPoolHub{
	static c_List12[] m_poolList;
	public static int m_BeginFrame(c_List12 p_list){
		c_Node21 t_node=p_list.p_FirstNode();
		while(t_node!=null){
			c_IPoolValidation t_p=t_node.p_Value();
			t_p.p_BeginFrame();
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
	public static int m_BeginFrame2(){
		// Only groups 0 to 6 are visited here; any higher group is rewound only through m_Reset.
		// Empty slots are skipped.
		for(int t_i=0;t_i<7;t_i=t_i+1){
			c_List12 t_list=m_poolList[t_i];
			if(t_list!=null){
				m_BeginFrame(t_list);
			}
		}
		return 0;
	}
	public static int m_Register(c_IPoolValidation p_val,int p_poolGroup){
		if(m_poolList[p_poolGroup]==null){
			m_poolList[p_poolGroup]=new c_List12().m_List_new();
		}
		m_poolList[p_poolGroup].p_AddLast14(p_val);
		return 0;
	}
	public static int m_Reset(int p_poolGroup){
		c_List12 t_list=m_poolList[p_poolGroup];
		if(t_list!=null){
			m_BeginFrame(t_list);
		}
		return 0;
	}
}
