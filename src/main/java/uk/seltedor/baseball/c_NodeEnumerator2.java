/*
 * Walks a chain of c_Node9 objects forward, returning each node once and stopping when p_NextNode
 * yields null.
 */
package uk.seltedor.baseball;

class c_NodeEnumerator2
{
	c_Node9 m_node;
	c_NodeEnumerator2()
	{
		m_node=null;
	}
	public final c_NodeEnumerator2 m_NodeEnumerator_new(c_Node9 t_node)
	{
		this.m_node=t_node;
		return this;
	}
	public final c_NodeEnumerator2 m_NodeEnumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		return m_node!=null;
	}
	/**
	 * Call only after p_HasNext is true, because a null current node is dereferenced here.
	 */
	public final c_Node9 p_NextObject()
	{
		c_Node9 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t;
	}
}
