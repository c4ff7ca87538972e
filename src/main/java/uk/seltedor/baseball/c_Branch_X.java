/*
 * A branch doodad with a variable-length expression array whose size is set at capture time,
 * either from a fixed count or from the number of parameters in the parsed tuple. Imprinting gives
 * the instance an array of the same length, and resolve and shelve walk every slot.
 */
package uk.seltedor.baseball;

abstract class c_Branch_X extends c_Branch
{

	// Fields
	c_Expression[] m_exps;
	
	public final c_Branch_X m_Branch_X_new()
	{
		super.m_Branch_new();
		
		// Starts empty so length checks and loops see zero expressions.
		m_exps=new c_Expression[0];
		return this;
	}
	
	@Override
	public int p_ImprintInstance()
	{
		// Super-Imprintinstance call
		super.p_ImprintInstance();
		
		// Locals
		c_Branch_X ze_branch=(c_Branch_X)this.m_instance;
		c_Expression[] ay=m_exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		ze_branch.m_exps=(c_Expression[])bb_std_lang.resize(ay,l,c_Expression.class);
		for(i=0;i<l;i=i+1)
			{
			ay[i].p_InstantiateOnce();
			}
		return 0;
	}
	
	@Override
	public int p_ResolveLinks()
	{
		// Super-Resolvelinks call
		super.p_ResolveLinks();

		// Locals
		c_Expression[] ay=m_exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		for(i=0;i<l;i=i+1)
			{
			// Each slot is swapped in place for its instance, so the same array object is kept.
			ay[i]=c_Expression.m__Inst_Of(ay[i]);
			}
		return 0;
	}
	
	@Override
	public int p_Shelve()
	{
		// Locals
		c_Expression[] ay=m_exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		for(i=0;i<l;i=i+1)
			{
			// Every slot must be filled, since each is shelved without a null check.
			ay[i].p_Shelve();
			ay[i]=null;
			}
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public final c_Doodad p_CaptureExps(int numExps)
	{
		// Locals
		c_Phrase p=null;
		int j = 0;

		// Statements
		p_SetAllFlags(c_Language.m_Flags);
		p=c_Phrase.m_parsed.p_PopTupleContents();
		if (p!=null)
			{
			// -1 means take as many parameters as the tuple holds; zero or fewer leaves exps
			// unchanged.
			if (numExps==-1)
				{
				numExps=p.p_Count();
				}
			if (numExps>0)
				{
				// The array is replaced only when its length differs, otherwise reused.
				if (bb_std_lang.length(m_exps)!=numExps)
					{
					m_exps=new c_Expression[numExps];
					}
				for(j=0;j<numExps;j=j+1)
					{
					// Example: with numExps -1 and a three-parameter tuple, three slots are filled
					// in order; if the tuple is shorter than numExps, the remaining slots get
					// EX_Null.inst.
					m_exps[j]=p.p_PopParameter(c_EX_Null.m_inst);
					}
				}
			p.p_Shelve();
			}
		p_ParseCaveats();
		m_gelForDoodads().p_AppendDoodad(this);
		return this;
	}
	
	@Override
	public final c_Expression p_GetExp(int index)
	{
		// Out-of-range indexes throw, unlike the fixed-size branches.
		return m_exps[index];
	}
	
	@Override
	public final int p_ReplaceExp(int index,c_Expression exp)
	{
		m_exps[index]=exp;
		return 0;
	}
}
