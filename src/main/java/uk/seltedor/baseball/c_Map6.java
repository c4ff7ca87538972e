/*
 * Maps String keys to String values in a red-black tree ordered by the subclass's p_Compare, and
 * also removes keys. Inserts go through p_InsertNode and p_InsertFixup. p_Remove finds the node
 * and p_RemoveNode unlinks one node; when that node was black, p_DeleteFixup recolors and rotates
 * until every path has equal black counts again. All balancing shares p_RotateLeft and
 * p_RotateRight, and in-order walks use p_FirstNode with the node's p_NextNode.
 */
package uk.seltedor.baseball;

/**
 * Red-black tree map from String to String; color -1 is red and 1 is black, ordered by p_Compare.
 */
abstract class c_Map6{
	c_Node9 m_root=null;
	boolean m_added=false;
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Binary search from m_root by the sign of p_Compare; null when absent.
	 */
	public final c_Node9 p_FindNode(String t_key){
		c_Node9 t_node=m_root;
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
	/**
	 * Leftmost node, the smallest key; null for an empty tree.
	 */
	public final c_Node9 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node9 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final int p_RotateLeft(c_Node9 t_node){
		c_Node9 t_child=t_node.m_right;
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
	public final int p_RotateRight(c_Node9 t_node){
		c_Node9 t_child=t_node.m_left;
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
	public final int p_InsertFixup(c_Node9 t_node){
		// Loops only while the parent is red and not the root; each pass recolors or rotates
		// around the grandparent.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node9 t_uncle=t_node.m_parent.m_parent.m_right;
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
				c_Node9 t_uncle2=t_node.m_parent.m_parent.m_left;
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
	public final c_Node9 p_InsertNode(String t_key,String t_value,boolean t_replace){
		c_Node9 t_node=m_root;
		c_Node9 t_parent=null;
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
		// The last t_cmp, taken against t_parent, picks the side for the new red node.
		t_node=new c_Node9().m_Node_new(t_key,t_value,-1,t_parent);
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
	public final boolean p_Set7(String t_key,String t_value){
		p_InsertNode(t_key,t_value,true);
		return m_added;
	}
	/**
	 * A missing key reads as "".
	 */
	public final String p_Get(String t_key){
		// A stored "" reads the same as a missing key; p_Contains tells them apart.
		c_Node9 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return "";
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	/**
	 * Visits every node in order to count, so an empty map gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node9 t_node=p_FirstNode();
		while(t_node!=null){
			t_n+=1;
			t_node=t_node.p_NextNode();
		}
		return t_n;
	}
	public final c_MapKeys2 p_Keys(){
		return new c_MapKeys2().m_MapKeys_new(this);
	}
	public final c_NodeEnumerator2 p_ObjectEnumerator(){
		return new c_NodeEnumerator2().m_NodeEnumerator_new(p_FirstNode());
	}
	public final void p_Clear(){
		m_root=null;
	}
	/**
	 * Returns 0 when the key is absent, 1 when it was removed.
	 */
	public final int p_Remove(String t_key){
		// With a p_Compare that orders ascending, take black "b" over red "a" and "c". Removing
		// "b" finds two children, so successor "c" is unlinked and "b"'s node takes its key and
		// value. Since "c" was red, no fixup runs, leaving black "c" over red "a".
		c_Node9 t_node=p_FindNode(t_key);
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
	public final int p_RemoveNode(c_Node9 t_node){
		// t_splice is the node that is actually unlinked; t_child is its left child if any,
		// otherwise its right one, possibly null.
		c_Node9 t_splice=null;
		c_Node9 t_child=null;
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
		// The parent is kept separately because t_child may be null, and p_DeleteFixup still needs
		// the spot the removed node left.
		c_Node9 t_parent=t_splice.m_parent;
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
		// Copying after relinking moves the successor's entry into t_node, so any reference held
		// to t_node now carries the successor's key.
		if(t_splice!=t_node){
			t_node.m_key=t_splice.m_key;
			t_node.m_value=t_splice.m_value;
		}
		// Unlinking a red node leaves every path's black count unchanged; only a black one needs
		// p_DeleteFixup.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	public final int p_DeleteFixup(c_Node9 t_node,c_Node9 t_parent){
		// t_node stands for a path one black short, and a null t_node counts as black, hence
		// t_parent. The loop stops at the root or at a red node.
		while(t_node!=m_root && (t_node==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node9 t_sib=t_parent.m_right;
				// Red sibling: swap colors with the parent and rotate toward t_node so the new
				// sibling is black.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// Both of the sibling's children are black: reddening the sibling evens both
				// sides, and the shortage moves up to the parent.
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					// Far child black, so the near child is red: rotate at the sibling to give it
					// a red far child.
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					// The final rotation restores the missing black; setting t_node to m_root ends
					// the loop.
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}
			}else{
				c_Node9 t_sib2=t_parent.m_left;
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
		// Blackening here settles a red node that took the shortage, and the root; a null node is
		// skipped.
		if(t_node!=null){
			t_node.m_color=1;
		}
		return 0;
	}
}
