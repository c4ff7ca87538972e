package uk.seltedor.baseball;

abstract class Branch_1 extends Branch
{

	// Fields
	Expression exps0;
	
	public final Branch_1 Branch_1_new()
	{
		super.Branch_new();
		
		exps0 = null;
		return this;
	}
	
	@Override
	public int imprintInstance()
	{
		// Super-Imprintinstance call
		super.imprintInstance();
		
		// Locals
		Branch_1 ze_branch=(Branch_1)this.instance;

		// Statements
		exps0.instantiateOnce();
		ze_branch.exps0=exps0;
		return 0;
	}
	
	@Override
	public int resolveLinks()
	{
		// Super-Resolvelinks call
		super.resolveLinks();

		exps0=(Expression)Expression.instOf(exps0);
		return 0;
	}
	
	@Override
	public int shelve()
	{
		if (exps0!=null)
			{
			exps0.shelve();
			}
		exps0 = null;
		super.shelve();
		return 0;
	}
	
	@Override
	public final Doodad captureExps(int numExps)
	{
		// Locals
		Phrase p=null;

		// Statements
		setAllFlags(Language.flags);
		// When no tuple was parsed, exps0 keeps its earlier value; a missing parameter becomes
		// EX_Null.inst.
		p=Phrase.parsed.popTupleContents();
		if (p!=null)
			{
			exps0=p.popParameter(EX_Null.inst);
			p.shelve();
			}
		parseCaveats();
		gelForDoodads().appendDoodad(this);
		return this;
	}
	
	@Override
	public final Expression getExp(int index)
	{
		// Only index 0 holds an expression; other indexes read null and are ignored on replace.
		if (index==0)
			{
			return exps0;
			}
		return null;
	}
	
	@Override
	public final int replaceExp(int index,Expression exp)
	{
		if (index==0)
			{
			exps0=exp;
			}
		return 0;
	}
}
