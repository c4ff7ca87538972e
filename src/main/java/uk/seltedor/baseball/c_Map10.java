/*
 * Provides lookups on a red-black tree of float values keyed by strings, in the order set by the
 * subclass's p_Compare. p_FindNode walks down from the root, and p_Get and p_Get11 return the
 * found value or a fallback. p_FirstNode returns the leftmost node, which holds the smallest key.
 */
package uk.seltedor.baseball;

abstract class c_Map10{
	c_Node23 m_root=null;
	public final c_Node23 p_FindNode(String t_key){
		c_Node23 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return t_node;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node23 p_FirstNode(){
		if((m_root)==null){
			return null;
		}
		c_Node23 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Returns 0.0f for an absent key, so it cannot be told apart from a stored 0; p_Get11 lets the
	 * caller choose the fallback.
	 */
	public final float p_Get(String t_key){
		c_Node23 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return 0.0f;
	}
	public final float p_Get11(String t_key,float t_value){
		c_Node23 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return t_value;
	}
	/**
	 * Returns a key view that wraps this map.
	 */
	public final c_MapKeys4 p_Keys(){
		return new c_MapKeys4().m_MapKeys_new(this);
	}
}
