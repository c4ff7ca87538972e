/*
 * Keeps String keys with Object values in a red-black tree. It adds removal, cloning, ordered
 * enumeration and lookups that match keys against part of a String, an int array of character
 * codes or a c_SplitString without building substrings. Inserts hang a red leaf and rebalance
 * through p_InsertFixup; removals unlink a node or its successor and rebalance through
 * p_DeleteFixup. Both rely on p_RotateLeft and p_RotateRight, which can replace m_root. m_added
 * and m_matchedLen are side results, read right after p_InsertNode or a prefix match before the
 * next such call overwrites them.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree map from String to Object; color -1 is red and 1 is black, ordered by p_Compare.
 */
class c_StringMap3{
	c_Node5 m_root=null;
	/**
	 * Written by every p_InsertNode call; p_Set6 and p_Add2 return it.
	 */
	boolean m_added=false;
	/**
	 * Length of the key found by the last successful p_GetNodeMatchingAt or p_GetNodeMatchingAt2;
	 * a miss leaves it unchanged.
	 */
	int m_matchedLen=0;
	public final c_StringMap3 m_StringMap_new(){
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
	public final c_Node5 p_FindNode(String t_key){
		c_Node5 t_node=m_root;
		while(t_node!=null){
			// A positive result means the key is larger, so the walk goes right.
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
	/**
	 * Leftmost node, the smallest key; null for an empty tree.
	 */
	public final c_Node5 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node5 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Lifts the right child into t_node's place, moves the child's left subtree under t_node and
	 * updates m_root when t_node was the root; a right child must exist.
	 */
	public final int p_RotateLeft(c_Node5 t_node){
		c_Node5 t_child=t_node.m_right;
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
	/**
	 * Mirror of p_RotateLeft around the left child, which must exist.
	 */
	public final int p_RotateRight(c_Node5 t_node){
		c_Node5 t_child=t_node.m_left;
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
	public final int p_InsertFixup(c_Node5 t_node){
		// Repairs red-red pairs upward; a red parent with no grandparent is the root and is
		// blackened at the end.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node5 t_uncle=t_node.m_parent.m_parent.m_right;
				// Red uncle: recolor and continue two levels up.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// Inner grandchild: rotate at the parent so the outer-case rotation below
					// applies.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					// Black or missing uncle: one rotation at the grandparent leaves a black top
					// and ends the loop.
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node5 t_uncle2=t_node.m_parent.m_parent.m_left;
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
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Finds the key's node, adding it with the value when absent; an existing node keeps its
	 * value unless t_replace is set. m_added tells whether a node was made.
	 */
	public final c_Node5 p_InsertNode(String t_key,Object t_value,boolean t_replace){
		c_Node5 t_node=m_root;
		c_Node5 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			// t_cmp keeps the last comparison so the new leaf is hung on the correct side.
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
		// New nodes start red; a first node in an empty tree stays red until a later fixup
		// blackens the root.
		t_node=new c_Node5().m_Node_new(t_key,t_value,-1,t_parent);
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
	public final boolean p_Set6(String t_key,Object t_value){
		p_InsertNode(t_key,t_value,true);
		return m_added;
	}
	/**
	 * Adds only a new key; an existing key keeps its value and false is returned.
	 */
	public final boolean p_Add2(String t_key,Object t_value){
		p_InsertNode(t_key,t_value,false);
		return m_added;
	}
	/**
	 * A missing key reads as null.
	 */
	public final Object p_Get(String t_key){
		c_Node5 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final c_MapKeys p_Keys(){
		// Builds a c_MapKeys over this map.
		return new c_MapKeys().m_MapKeys_new(this);
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		// Enumeration starts at p_FirstNode, the smallest key; an empty map passes null.
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	public final void p_Clear(){
		// Drops every node at once; m_added and m_matchedLen keep their values.
		m_root=null;
	}
	/**
	 * Returns 0 when the key is absent, 1 when it was removed.
	 */
	public final int p_Remove(String t_key){
		c_Node5 t_node=p_FindNode(t_key);
		if(t_node==null){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	/**
	 * Unlinks the node; a node with two children first takes its successor's key and value, and
	 * the successor is unlinked instead.
	 */
	public final int p_RemoveNode(c_Node5 t_node){
		c_Node5 t_splice=null;
		c_Node5 t_child=null;
		// A node with at most one child is unlinked itself; otherwise its in-order successor,
		// found by p_NextNode, is unlinked.
		if(t_node.m_left==null || t_node.m_right==null){
			t_splice=t_node;
		}else{
			t_splice=t_node.p_NextNode();
		}
		if(t_splice.m_left!=null){
			t_child=t_splice.m_left;
		}else{
			t_child=t_splice.m_right;
		}
		// The spliced node's single child, or null, takes its place under its parent; with no
		// parent it becomes the root.
		c_Node5 t_parent=t_splice.m_parent;
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
		if(t_parent==null){
			m_root=t_child;
		}else if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		if(t_splice!=t_node){
			// t_node stays linked and takes over the successor's contents, so the successor's node
			// object is the one detached.
			t_node.m_key=t_splice.m_key;
			t_node.m_value=t_splice.m_value;
		}
		// Removing a red node leaves every black count intact, so only a black one needs the
		// fixup, which starts from the child's spot.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Called when a black node was unlinked, leaving paths through t_node one black short. t_node
	 * may be null, so its parent is passed in separately.
	 */
	public final int p_DeleteFixup(c_Node5 t_node,c_Node5 t_parent){
		// Stops once t_node is red, so blackening it pays the missing black, or when t_node
		// reaches the root, where the shortfall applies to every path.
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node5 t_sib=t_parent.m_right;
				// Red sibling: rotate it above the parent so the new sibling is black, which
				// reduces to the cases below.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// Sibling with no red child: redden it so its side also loses a black, and move
				// the shortfall up to the parent.
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					// Only the near child is red: rotate it up to become the sibling, so the far
					// child is red.
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					// Far child red: the rotation around the parent adds a black to the short side
					// while the sibling side keeps its count; setting t_node to m_root ends the
					// loop.
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}
			}else{
				// Mirror case with left and right swapped.
				c_Node5 t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1){
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib2=t_parent.m_left;
				}
				if((t_sib2.m_right==null || t_sib2.m_right.m_color==1) && (t_sib2.m_left==null || t_sib2.m_left.m_color==1)){
					t_sib2.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(t_sib2.m_left==null || t_sib2.m_left.m_color==1){
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
				}
			}
		}
		// The red node or root where the loop stopped ends black.
		if(t_node!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * Compares a key with the text region [from,to) in the order of String.compareTo.
	 */
	public static int m_CompareRegion(String t_key,String t_s,int t_from,int t_to){
		int t_n=t_key.length();
		int t_m=t_to-t_from;
		for(int t_i=0;t_i<t_n && t_i<t_m;t_i=t_i+1){
			int t_d=t_key.charAt(t_i)-t_s.charAt(t_from+t_i);
			if(t_d!=0){
				return t_d;
			}
		}
		return t_n-t_m;
	}
	/**
	 * As m_CompareRegion, but over an int array whose entries are compared as character codes; key
	 * "b" against {97} gives 98-97 = 1.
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
	 * The node with the longest key that the text starts with at t_at; null when none does. The
	 * largest key not above the text is found; if it is no prefix, no longer key can be, so the
	 * search repeats on the part both share.
	 */
	public final c_Node5 p_GetNodeMatchingAt(String t_s,int t_at){
		int t_to=t_s.length();
		while(true){
			c_Node5 t_best=null;
			c_Node5 t_node=m_root;
			while(t_node!=null){
				int t_cmp=m_CompareRegion(t_node.m_key,t_s,t_at,t_to);
				if(t_cmp<=0){
					t_best=t_node;
					if(t_cmp==0){
						break;
					}
					t_node=t_node.m_right;
				}else{
					t_node=t_node.m_left;
				}
			}
			if(t_best==null){
				return null;
			}
			int t_common=0;
			while(t_common<t_best.m_key.length() && t_at+t_common<t_to && t_best.m_key.charAt(t_common)==t_s.charAt(t_at+t_common)){
				t_common+=1;
			}
			if(t_common==t_best.m_key.length()){
				// Always equals the matched key's length, left for reading after the call.
				m_matchedLen=t_common;
				return t_best;
			}
			t_to=t_at+t_common;
		}
	}
	/**
	 * The node with the longest key that the text starts with at t_at; null when none does. The
	 * largest key not above the text is found; if it is no prefix, no longer key can be, so the
	 * search repeats on the part both share.
	 */
	public final c_Node5 p_GetNodeMatchingAt2(int[] t_s,int t_at,int t_end){
		// t_end, not the array length, bounds the text, so only [t_at, t_end) is searched.
		int t_to=t_end;
		while(true){
			c_Node5 t_best=null;
			c_Node5 t_node=m_root;
			while(t_node!=null){
				int t_cmp=m_CompareRegion2(t_node.m_key,t_s,t_at,t_to);
				if(t_cmp<=0){
					t_best=t_node;
					if(t_cmp==0){
						break;
					}
					t_node=t_node.m_right;
				}else{
					t_node=t_node.m_left;
				}
			}
			if(t_best==null){
				return null;
			}
			int t_common=0;
			while(t_common<t_best.m_key.length() && t_at+t_common<t_to && t_best.m_key.charAt(t_common)==t_s[t_at+t_common]){
				t_common+=1;
			}
			if(t_common==t_best.m_key.length()){
				m_matchedLen=t_common;
				return t_best;
			}
			// t_to strictly shrinks each pass, so the loop ends.
			t_to=t_at+t_common;
		}
	}
	/**
	 * Returns null both when nothing matches and when the matching key's value is null.
	 */
	public final Object p_GetMatchingAt2(int[] t_s,int t_at,int t_end){
		c_Node5 t_node=p_GetNodeMatchingAt2(t_s,t_at,t_end);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * The node whose key equals the text region [from,to), without making a substring; null when
	 * absent.
	 */
	public final c_Node5 p_GetNodeMatchingRange(String t_s,int t_from,int t_to){
		c_Node5 t_node=m_root;
		while(t_node!=null){
			// m_CompareRegion puts the key first; negating it gives region-versus-key, the same
			// direction as p_FindNode.
			int t_cmp=-m_CompareRegion(t_node.m_key,t_s,t_from,t_to);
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
	/**
	 * The node whose key equals the text region [from,to), without making a substring; null when
	 * absent.
	 */
	public final c_Node5 p_GetNodeMatchingRange2(int[] t_s,int t_from,int t_to){
		c_Node5 t_node=m_root;
		while(t_node!=null){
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
	/**
	 * The node whose key equals the text region [from,to), without making a substring; null when
	 * absent.
	 */
	public final c_Node5 p_GetNodeMatchingRange3(c_SplitString t_split){
		// The split supplies the text and its bounds through m_str, m_s and m_e.
		String t_s=t_split.m_str;
		int t_from=t_split.m_s;
		int t_to=t_split.m_e;
		c_Node5 t_node=m_root;
		while(t_node!=null){
			int t_cmp=-m_CompareRegion(t_node.m_key,t_s,t_from,t_to);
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
	/**
	 * Makes this map a copy of the other: new nodes with the same keys, values and colors.
	 */
	public final void p_Clone3(c_StringMap3 t_map){
		m_root=m_CloneNode(t_map.m_root,null);
	}
	/**
	 * Pre-order copy: each copy is made before its children so they can link back to it as their
	 * parent; recursion depth equals the tree height.
	 */
	public static c_Node5 m_CloneNode(c_Node5 t_node,c_Node5 t_parent){
		if(t_node==null){
			return null;
		}
		c_Node5 t_copy=new c_Node5().m_Node_new(t_node.m_key,t_node.m_value,t_node.m_color,t_parent);
		t_copy.m_left=m_CloneNode(t_node.m_left,t_copy);
		t_copy.m_right=m_CloneNode(t_node.m_right,t_copy);
		return t_copy;
	}
}
