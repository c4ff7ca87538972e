/*
 * Groups gels into lists keyed by a reference string and creates a group the first time a key is
 * seen. p_AddGel finds the key by a source range and stamps it on the gel, while p_AddGel2 uses
 * the key the gel already holds.
 */
package uk.seltedor.baseball;

class c_RefMap extends c_StringMap5{
	public final c_RefMap m_RefMap_new(){
		super.m_StringMap_new();
		return this;
	}
	public final int p_AddGel(c_EX_TempExp t_tx,c_Gel t_gel){
		// A range match reuses the stored key, so gels whose text differs but whose range matches
		// share a group.
		c_Node17 t_node=p_GetNodeMatchingRange2(c_Phrase.m_line,t_tx.m_s,t_tx.m_e);
		if(t_node!=null){
			t_node.p_Value().p_AddLast9(t_gel);
			t_gel.m_ref=t_node.p_Key();
			return 0;
		}
		c_List8 t_group=new c_List8().m_List_new();
		t_group.p_AddLast9(t_gel);
		t_gel.m_ref=t_tx.p_AsString();
		p_Set23(t_gel.m_ref,t_group);
		return 0;
	}
	public final int p_AddGel2(c_Gel t_gel){
		c_List8 t_group=p_Get(t_gel.m_ref);
		if(t_group!=null){
			t_group.p_AddLast9(t_gel);
			return 0;
		}
		t_group=new c_List8().m_List_new();
		t_group.p_AddLast9(t_gel);
		p_Set23(t_gel.m_ref,t_group);
		return 0;
	}
}
