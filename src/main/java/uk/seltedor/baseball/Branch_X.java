package uk.seltedor.baseball;

abstract class Branch_X extends Branch
{

	// Fields
	Expression[] exps;
	
	public final Branch_X Branch_X_new()
	{
		super.Branch_new();
		
		// Starts empty so length checks and loops see zero expressions.
		exps=new Expression[0];
		return this;
	}
	
	@Override
	public int imprintInstance()
	{
		// Super-Imprintinstance call
		super.imprintInstance();
		
		// Locals
		Branch_X ze_branch=(Branch_X)this.instance;
		Expression[] ay=exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		ze_branch.exps=(Expression[])bb_std_lang.resize(ay,l,Expression.class);
		for(i=0;i<l;i=i+1)
			{
			ay[i].instantiateOnce();
			}
		return 0;
	}
	
	@Override
	public int resolveLinks()
	{
		// Super-Resolvelinks call
		super.resolveLinks();

		// Locals
		Expression[] ay=exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		for(i=0;i<l;i=i+1)
			{
			ay[i]=(Expression)Expression.instOf(ay[i]);
			}
		return 0;
	}
	
	@Override
	public int shelve()
	{
		// Locals
		Expression[] ay=exps;
		int i = 0;
		int l=bb_std_lang.length(ay);

		// Statements
		for(i=0;i<l;i=i+1)
			{
			// Every slot must be filled, since each is shelved without a null check.
			ay[i].shelve();
			ay[i]=null;
			}
		super.shelve();
		return 0;
	}
	
	@Override
	public final Doodad captureExps(int numExps)
	{
		// Locals
		Phrase p=null;
		int j = 0;

		// Statements
		setAllFlags(Language.flags);
		p=Phrase.parsed.popTupleContents();
		if (p!=null)
			{
			// -1 means take as many parameters as the tuple holds; zero or fewer leaves exps
			// unchanged.
			if (numExps==-1)
				{
				numExps=p.count();
				}
			if (numExps>0)
				{
				// The array is replaced only when its length differs, otherwise reused.
				if (bb_std_lang.length(exps)!=numExps)
					{
					exps=new Expression[numExps];
					}
				for(j=0;j<numExps;j=j+1)
					{
					exps[j]=p.popParameter(EX_Null.inst);
					}
				}
			p.shelve();
			}
		parseCaveats();
		gelForDoodads().appendDoodad(this);
		return this;
	}
	
	@Override
	public final Expression getExp(int index)
	{
		// Out-of-range indexes throw, unlike the fixed-size branches.
		return exps[index];
	}
	
	@Override
	public final int replaceExp(int index,Expression exp)
	{
		exps[index]=exp;
		return 0;
	}
}
