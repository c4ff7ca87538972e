/*
 * A branch doodad holding two expressions, exps0 and exps1. Both are captured in order from the
 * parsed tuple and carried through imprinting, link resolution and shelving alongside the base
 * branch's chains.
 */
package uk.seltedor.baseball;

abstract class c_Branch_2 extends c_Branch
{

	// Fields
	c_Expression m_exps0;
	c_Expression m_exps1;
	
	public final c_Branch_2 m_Branch_2_new()
	{
		super.m_Branch_new();
		
		m_exps0 = null;
		m_exps1 = null;
		return this;
	}
	
	/**
	 * Pops exactly two parameters in order, each defaulting to EX_Null.inst.
	 */
	@Override
	public final c_Doodad p_CaptureExps(int numExps)
	{
		// Locals
		c_Phrase p=null;

		// Statements
		p_SetAllFlags(c_Language.m_Flags);
		// If no tuple was parsed, both expressions keep their earlier values.
		p=c_Phrase.m_parsed.p_PopTupleContents();
		if (p!=null)
			{
			m_exps0=p.p_PopParameter(c_EX_Null.m_inst);
			// Parameters are popped in tuple order, so exps0 is the first one; with a single
			// parameter, exps1 becomes EX_Null.inst.
			m_exps1=p.p_PopParameter(c_EX_Null.m_inst);
			p.p_Shelve();
			}
		p_ParseCaveats();
		m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	
	@Override
	public final c_Expression p_GetExp(int index)
	{
		if (index==0)
			{
			return m_exps0;
			}
		else
			{
			if (index==1)
				{
				return m_exps1;
				}
			}
		return null;
	}
	
	@Override
	public final int p_ImprintInstance()
	{
		// Super-Imprintinstance call
		super.p_ImprintInstance();
		
		// Locals
		c_Branch_2 ze_branch=(c_Branch_2)this.m_instance;

		// Statements
		m_exps0.p_InstantiateOnce();
		m_exps1.p_InstantiateOnce();
		ze_branch.m_exps0=m_exps0;
		ze_branch.m_exps1=m_exps1;
		return 0;
	}
	
	@Override
	public final int p_ReplaceExp(int index,c_Expression exp)
	{
		if (index==0)
			{
			m_exps0=exp;
			}
		// Indexes other than 0 and 1 are ignored.
		if (index==1)
			{
			m_exps1=exp;
			}
		return 0;
	}
	
	@Override
	public final int p_ResolveLinks()
	{
		// Super-Resolvelinks call
		super.p_ResolveLinks();

		m_exps0=c_Expression.m__Inst_Of(m_exps0);
		m_exps1=c_Expression.m__Inst_Of(m_exps1);
		return 0;
	}
	
	@Override
	public final int p_Shelve()
	{
		if (m_exps0!=null)
			{
			m_exps0.p_Shelve();
			}
		// Each field is nulled after shelving, so a repeated Shelve skips it.
		m_exps0 = null;
		if (m_exps1!=null)
			{
			m_exps1.p_Shelve();
			}
		m_exps1 = null;
		super.p_Shelve();
		return 0;
	}
}
