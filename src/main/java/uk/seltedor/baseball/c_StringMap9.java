/*
 * Maps String keys to c_StyleElement values in a red-black tree of c_Node31 nodes, with the same
 * insert and fixup path as the other string maps. It also offers a lookup by a slice of an int
 * array of character values. m_CompareRegion2 compares a key with the slice character by
 * character, and p_GetNodeMatchingRange2 uses that comparison to walk the same tree without
 * building a String. Because both orders agree, nodes added through p_Set34 can be found by either
 * p_Get or the range lookup.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree map from String to c_StyleElement; color -1 is red and 1 is black, ordered by p_Compare.
 */
class c_StringMap9{
	c_Node31 m_root=null;
	boolean m_added=false;
	public final c_StringMap9 m_StringMap_new(){
		return this;
	}
	/**
	 * The sign is what matters: positive means t_lhs is greater. m_CompareRegion2 is built to give
	 * the same sign for the same text.
	 */
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
	public final c_Node31 p_FindNode(String t_key){
		c_Node31 t_node=m_root;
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
		return null;
	}
	public final int p_RotateLeft(c_Node31 t_node){
		c_Node31 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight(c_Node31 t_node){
		c_Node31 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Restores the red-black rules after a red node is inserted (color -1 is red, 1 black).
	 */
	public final int p_InsertFixup(c_Node31 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node31 t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle: blackening the parent and uncle and reddening the grandparent keeps
				// black heights. The loop then continues from the grandparent.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node31 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Keeps the root black after a recoloring pushed red to the top.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Finds the key's node, adding it with the value when absent; an existing node keeps its
	 * value unless t_replace is set. m_added tells whether a node was made.
	 */
	public final c_Node31 p_InsertNode(String t_key,c_StyleElement t_value,boolean t_replace){
		c_Node31 t_node=m_root;
		c_Node31 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_parent=t_node;
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_parent=t_node;
				t_node=t_node.m_left;
			}else{
				if(t_replace){
					t_node.m_value=t_value;
				}
				m_added=false;
				return t_node;
			}
		}
		// Inserted red with t_parent as its parent link. The child link on t_parent is set just
		// below, using the saved comparison.
		t_node=new c_Node31().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		m_added=true;
		return t_node;
	}
	/**
	 * Returns true for a new key; an existing key gets the new value and returns false.
	 */
	public final boolean p_Set34(String t_key,c_StyleElement t_value){
		p_InsertNode(t_key,t_value,true);
		return m_added;
	}
	/**
	 * A missing key reads as null.
	 */
	public final c_StyleElement p_Get(String t_key){
		c_Node31 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * Returns the first difference between a key char and a slice int, or the length difference
	 * when one is a prefix of the other. This is the same rule String.compareTo uses. Example: a
	 * 2-char key matching the first two ints of a 3-int slice gives 2-3 = -1. If t_to is below
	 * t_from, the slice length is negative, no chars are compared, and the result is positive.
	 */
	public static int m_CompareRegion2(String t_key,int[] t_s,int t_from,int t_to){
		int t_n=t_key.length();
		int t_m=t_to-t_from;
		for(int t_i=0;t_i<t_n && t_i<t_m;t_i=t_i+1){
			int t_d=t_key.charAt(t_i)-t_s[t_from+t_i];
			if(t_d!=0){
				return t_d;
			}
		}
		return t_n-t_m;
	}
	/**
	 * The node whose key equals the text region [from,to), without making a substring; null when
	 * absent.
	 */
	public final c_Node31 p_GetNodeMatchingRange2(int[] t_s,int t_from,int t_to){
		c_Node31 t_node=m_root;
		while(t_node!=null){
			// m_CompareRegion2 compares the key against the slice. Negating it gives
			// slice-versus-key, matching the p_Compare(t_key, node key) direction that p_FindNode
			// branches on.
			int t_cmp=-m_CompareRegion2(t_node.m_key,t_s,t_from,t_to);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return null;
	}
}
