/*
 * A branch doodad with a single expression, exps0. The expression is captured from the parsed
 * tuple and carried through imprinting, link resolution and shelving, alongside the chains that
 * the base branch handles.
 */
package uk.seltedor.baseball;

abstract class c_Branch_1 extends c_Branch
{

	// Fields
	c_Expression m_exps0;
	
	public final c_Branch_1 m_Branch_1_new()
	{
		super.m_Branch_new();
		
		m_exps0 = null;
		return this;
	}
	
	@Override
	public int p_ImprintInstance()
	{
		// Super-Imprintinstance call
		super.p_ImprintInstance();
		
		// Locals
		c_Branch_1 ze_branch=(c_Branch_1)this.m_instance;

		// Statements
		m_exps0.p_InstantiateOnce();
		ze_branch.m_exps0=m_exps0;
		return 0;
	}
	
	@Override
	public int p_ResolveLinks()
	{
		// Super-Resolvelinks call
		super.p_ResolveLinks();

		// Replaces the expression with its instance counterpart, in the same way the base class
		// does for the chains.
		m_exps0=c_Expression.m__Inst_Of(m_exps0);
		return 0;
	}
	
	@Override
	public int p_Shelve()
	{
		if (m_exps0!=null)
			{
			m_exps0.p_Shelve();
			}
		m_exps0 = null;
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public final c_Doodad p_CaptureExps(int numExps)
	{
		// Locals
		c_Phrase p=null;

		// Statements
		p_SetAllFlags(c_Language.m_Flags);
		// When no tuple was parsed, exps0 keeps its earlier value; a missing parameter becomes
		// EX_Null.inst.
		p=c_Phrase.m_parsed.p_PopTupleContents();
		if (p!=null)
			{
			m_exps0=p.p_PopParameter(c_EX_Null.m_inst);
			p.p_Shelve();
			}
		p_ParseCaveats();
		// The doodad is appended to the current gel only after its expression and caveats have
		// been parsed.
		m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	
	@Override
	public final c_Expression p_GetExp(int index)
	{
		// Only index 0 holds an expression; other indexes read null and are ignored on replace.
		if (index==0)
			{
			return m_exps0;
			}
		return null;
	}
	
	@Override
	public final int p_ReplaceExp(int index,c_Expression exp)
	{
		if (index==0)
			{
			m_exps0=exp;
			}
		return 0;
	}
}
