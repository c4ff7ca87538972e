package uk.seltedor.baseball;

abstract class Branch_2 extends Branch
{

	// Fields
	Expression exps0;
	Expression exps1;
	
	public final Branch_2 Branch_2_new()
	{
		super.Branch_new();
		
		exps0 = null;
		exps1 = null;
		return this;
	}
	
	/**
	 * Pops exactly two parameters in order, each defaulting to EX_Null.inst.
	 */
	@Override
	public final Doodad captureExps(int numExps)
	{
		// Locals
		Phrase p=null;

		// Statements
		setAllFlags(Language.flags);
		p=Phrase.parsed.popTupleContents();
		if (p!=null)
			{
			exps0=p.popParameter(EX_Null.inst);
			exps1=p.popParameter(EX_Null.inst);
			p.shelve();
			}
		parseCaveats();
		gelForDoodads().appendDoodad(this);
		return this;
	}
	
	@Override
	public final Expression getExp(int index)
	{
		if (index==0)
			{
			return exps0;
			}
		else
			{
			if (index==1)
				{
				return exps1;
				}
			}
		return null;
	}
	
	@Override
	public final int imprintInstance()
	{
		// Super-Imprintinstance call
		super.imprintInstance();
		
		// Locals
		Branch_2 ze_branch=(Branch_2)this.instance;

		// Statements
		exps0.instantiateOnce();
		exps1.instantiateOnce();
		ze_branch.exps0=exps0;
		ze_branch.exps1=exps1;
		return 0;
	}
	
	@Override
	public final int replaceExp(int index,Expression exp)
	{
		if (index==0)
			{
			exps0=exp;
			}
		// Indexes other than 0 and 1 are ignored.
		if (index==1)
			{
			exps1=exp;
			}
		return 0;
	}
	
	@Override
	public final int resolveLinks()
	{
		// Super-Resolvelinks call
		super.resolveLinks();

		exps0=(Expression)Expression.instOf(exps0);
		exps1=(Expression)Expression.instOf(exps1);
		return 0;
	}
	
	@Override
	public final int shelve()
	{
		if (exps0!=null)
			{
			exps0.shelve();
			}
		exps0 = null;
		if (exps1!=null)
			{
			exps1.shelve();
			}
		exps1 = null;
		super.shelve();
		return 0;
	}
}
