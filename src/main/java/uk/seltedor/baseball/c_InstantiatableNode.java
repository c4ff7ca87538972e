/*
 * Builds trees of instantiable nodes in which each node's children form a circular doubly linked
 * ring through m_lsib and m_rsib, with m_child marking the first child and m_parent the owner.
 * Attaching, detaching, counting and indexing all walk that ring until it wraps back to m_child.
 * Instantiation copies a hierarchy: p_ImprintInstance makes each child instantiate once and hands
 * its own links to the clone, p_ResolveLinks swaps links for their instances through m__Inst_Of,
 * and p_InstantiateHierarchy ends with the shared finalise step. p_Shelve tears a subtree down,
 * children first, before the base shelving.
 */
package uk.seltedor.baseball;

class c_InstantiatableNode extends c_Instantiatable
{
	c_InstantiatableNode m_lsib=null;
	c_InstantiatableNode m_rsib=null;
	c_InstantiatableNode m_child=null;
	c_InstantiatableNode m_parent=null;
	/**
	 * A new node is a one-element ring pointing at itself, so splicing a lone node out in
	 * p_AddChildNode or p_Shelve changes nothing.
	 */
	public final c_InstantiatableNode m_InstantiatableNode_new(){
		super.m_Instantiatable_new();
		this.m_lsib=this;
		this.m_rsib=this;
		return this;
	}
	public c_Instantiatable p__Inst_Fact(){
		return (new c_InstantiatableNode()).m_InstantiatableNode_new();
	}
	static c_InstantiatableNode m__inst_pool;
	public static c_InstantiatableNode m__Inst_CreatePool(){
		return (new c_InstantiatableNode()).m_InstantiatableNode_new();
	}
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public int p_ImprintInstance(){
		this.m_instance.p_CloneUserFlags(this);
		c_InstantiatableNode t_clone=(c_InstantiatableNode)this.m_instance;
		c_InstantiatableNode t_node=this.m_child;
		// Walks the child ring once and stops when it wraps back to m_child.
		while(t_node!=null){
			t_node.p_InstantiateOnce();
			t_node=t_node.m_rsib;
			if(t_node==this.m_child){
				break;
			}
		}
		// The clone still points at this node's neighbours and children, not at their copies;
		// p_ResolveLinks maps such references to instances.
		t_clone.m_parent=this.m_parent;
		t_clone.m_rsib=this.m_rsib;
		t_clone.m_lsib=this.m_lsib;
		t_clone.m_child=this.m_child;
		return 0;
	}
	public static c_InstantiatableNode m__Inst_Of(c_InstantiatableNode t_node){
		if(t_node==null){
			return null;
		}
		if(t_node.m_instance!=null){
			return (c_InstantiatableNode)t_node.m_instance;
		}
		return t_node;
	}
	public final int p_AddChildNode(c_InstantiatableNode t_node){
		// Unlinks t_node from its current ring by joining its neighbours, then inserts it before
		// m_child, which puts it at the end: with children A and B, adding C sets C.lsib=B and
		// C.rsib=A, giving the order A, B, C.
		c_InstantiatableNode t_siblingNode=t_node.m_lsib;
		t_siblingNode.m_rsib=t_node.m_rsib;
		t_node.m_rsib.m_lsib=t_siblingNode;
		t_node.m_parent=this;
		if(this.m_child!=null){
			t_node.m_lsib=this.m_child.m_lsib;
			t_node.m_rsib=this.m_child;
			this.m_child.m_lsib.m_rsib=t_node;
			this.m_child.m_lsib=t_node;
		}else{
			this.m_child=t_node;
		}
		return 0;
	}
	public int p_ResolveLinks(){
		this.m_child=c_InstantiatableNode.m__Inst_Of(this.m_child);
		c_InstantiatableNode t_lsib=c_InstantiatableNode.m__Inst_Of(this.m_lsib);
		this.m_rsib=c_InstantiatableNode.m__Inst_Of(this.m_rsib);
		// When the left sibling maps to this node, the node is alone or first. The parent is then
		// mapped to its instance, or, if the parent has no instance, this node is attached to that
		// parent.
		if(t_lsib==this){
			this.m_lsib=this;
			if(this.m_parent==null || this.m_parent.m_instance!=null){
				this.m_parent=c_InstantiatableNode.m__Inst_Of(this.m_parent);
			}else{
				this.m_parent.p_AddChildNode(this);
			}
		}else if(t_lsib==this.m_lsib){
			this.m_lsib=this;
			this.m_rsib=this;
			this.m_parent.p_AddChildNode(this);
		}else{
			this.m_lsib=t_lsib;
			this.m_parent=c_InstantiatableNode.m__Inst_Of(this.m_parent);
		}
		return 0;
	}
	public int p_Shelve(){
		// Content nodes return at once and keep their links.
		if(p_IsContent()){
			return 0;
		}
		if(this.m_child!=null){
			c_InstantiatableNode t_node=this.m_child;
			// Each shelved sibling unlinks itself, so t_node.m_rsib moves on to the next sibling
			// until t_node is alone. Clearing m_parent first stops the child from editing this
			// node's m_child during the walk.
			while(true){
				c_InstantiatableNode t_rsib=t_node.m_rsib;
				if(t_rsib==t_node){
					break;
				}
				t_rsib.m_parent=null;
				t_rsib.p_Shelve();
			}
			t_node.m_parent=null;
			t_node.p_Shelve();
			this.m_child=null;
		}
		if(this.m_parent!=null){
			// If this was the first child, the parent's m_child passes to the right sibling, or
			// becomes null when this was the only child.
			if(this.m_parent.m_child==this){
				if(this.m_rsib==this){
					this.m_parent.m_child=null;
				}else{
					this.m_parent.m_child=this.m_rsib;
				}
			}
			this.m_parent=null;
		}
		this.m_lsib.m_rsib=this.m_rsib;
		this.m_rsib.m_lsib=this.m_lsib;
		this.m_lsib=this;
		this.m_rsib=this;
		super.p_Shelve();
		return 0;
	}
	public final int p_RemoveChildNode(c_InstantiatableNode t_childNode){
		if(this.m_child==t_childNode){
			this.m_child=t_childNode.m_rsib;
			if(this.m_child==t_childNode){
				this.m_child=null;
			}
		}
		t_childNode.m_lsib.m_rsib=t_childNode.m_rsib;
		t_childNode.m_rsib.m_lsib=t_childNode.m_lsib;
		t_childNode.m_lsib=t_childNode;
		t_childNode.m_rsib=t_childNode;
		t_childNode.m_parent=null;
		return 0;
	}
	public final c_InstantiatableNode p_InstantiateHierarchy(){
		p_InstantiateOnce();
		// The instance is read before the shared finalise step runs.
		c_InstantiatableNode f_result=(c_InstantiatableNode)this.m_instance;
		c_Instantiatable.m_FinaliseInstantiation();
		return f_result;
	}
	public final int p_ShelveChildren(){
		if(this.m_child!=null){
			c_InstantiatableNode t_node=this.m_child;
			while(true){
				c_InstantiatableNode t_rsib=t_node.m_rsib;
				if(t_rsib==t_node){
					break;
				}
				t_rsib.m_parent=null;
				t_rsib.p_Shelve();
			}
			t_node.m_parent=null;
			t_node.p_Shelve();
			this.m_child=null;
		}
		return 0;
	}
	public final int p_ClearChildren(){
		// Turns each child into a self-ring and drops m_child; the children's m_parent fields keep
		// their values.
		c_InstantiatableNode t_node=this.m_child;
		while(t_node!=null){
			c_InstantiatableNode t_next=t_node.m_rsib;
			t_node.m_rsib=t_node;
			t_node.m_lsib=t_node;
			if(t_next==this.m_child){
				break;
			}
			t_node=t_next;
		}
		this.m_child=null;
		return 0;
	}
	/**
	 * Starts at 1 for m_child and adds one per step until the walk returns to it.
	 */
	public final int p_ChildCount(){
		if(this.m_child==null){
			return 0;
		}
		c_InstantiatableNode t_node=this.m_child.m_rsib;
		int t_count=1;
		while(t_node!=this.m_child){
			t_node=t_node.m_rsib;
			t_count+=1;
		}
		return t_count;
	}
	/**
	 * Counts t_index down to -1 while walking the ring: index 0 returns m_child and index 2 the
	 * third child. An index past the end, or a negative one, completes the lap and returns null.
	 */
	public final c_InstantiatableNode p_GetChild(int t_index){
		c_InstantiatableNode t_node=this.m_child;
		while(t_node!=null){
			t_index-=1;
			if(t_index==-1){
				return t_node;
			}
			t_node=t_node.m_rsib;
			if(t_node==this.m_child){
				return null;
			}
		}
		return null;
	}
	/**
	 * Returns the zero-based position of t_child. When t_child is not in the ring, the walk
	 * completes a lap and returns the child count: for A, B, C and an outsider, the result is 3.
	 */
	public final int p_GetChildIndex(c_InstantiatableNode t_child){
		c_InstantiatableNode t_node=this.m_child;
		int f_count=0;
		while(t_node!=t_child){
			t_node=t_node.m_rsib;
			f_count+=1;
			if(t_node==this.m_child){
				break;
			}
		}
		return f_count;
	}
}
