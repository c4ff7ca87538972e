/*
 * String expression that names the animation state of layer 0 of
 * c_GelAnimationController.m_current. Like the other non-instantiated expressions, p_Make steps
 * the token cursor and returns this instance. p_Evaluate turns the live name into a constant
 * string. For a read to work, the controller's m_current must be set and m_layers must have at
 * least one element.
 */
package uk.seltedor.baseball;

class c_EX_AnimState extends c_EX_NonInstantiated
{

	final public String p_AsString()
	{
		// Only layer 0 is consulted. When it has no resolved state, the pending stateLink string
		// is returned instead.
		if (c_GelAnimationController.m_current.m_layers[0].m_state == null)
		{
			return c_GelAnimationController.m_current.m_layers[0].m_stateLink;
		}
		else
		{
			// The reported name is the m_ref of the resolved state.
			return c_GelAnimationController.m_current.m_layers[0].m_state.m_ref;
		}
	}


	public final c_EX_AnimState m_EX_AnimState_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static String m_TOKEN;
	final public String p_token()
	{
		return m_TOKEN;
	}


	public static c_EX_AnimState m__Inst_CreatePool()
	{
		c_EX_AnimState tmp=new c_EX_AnimState();
		tmp.m_EX_AnimState_new();
		return tmp;
	}
	static c_EX_AnimState m__inst_pool;

	public final c_Instantiatable p__Inst_Pool()
	{
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact()
	{
		c_EX_AnimState tmp=new c_EX_AnimState();
		tmp.m_EX_AnimState_new();
		return tmp;
	}


	static c_EX_AnimState m_inst;
	static int m_tokenLength;

	final public boolean p_Complete()
	{
		// Always complete, whatever the controller holds.
		return true;
	}

	final public c_Expression p_Make()
	{
		c_Phrase.m_toke += m_tokenLength;
		// This returns itself rather than a pooled copy, because the value comes entirely from
		// GelAnimationController.current.
		return this;
	}

	final public c_Expression p_Evaluate()
	{
		// Freezes the current state name as a new StringExpression.
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
}
