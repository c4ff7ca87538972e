package uk.seltedor.baseball;

abstract class Branch extends Doodad
{

	// Fields
	Doodad falseChain;
	Doodad trueChain;
	
	public final Branch Branch_new()
	{
		super.init();
		
		falseChain=null;
		trueChain=null;
		return this;
	}
	
	@Override
	public int imprintInstance()
	{
		// Super-Imprintinstance call
		super.imprintInstance();
		
		// Locals
		Branch branch=bb_std_lang.as(Branch.class, this.instance);

		// Statements
		if (falseChain!=null)
			{
			falseChain.instantiateOnce();
			}
		if (trueChain!=null)
			{
			trueChain.instantiateOnce();
			}
		// The instance shares the same chain objects after each is instantiated once.
		branch.falseChain=falseChain;
		branch.trueChain=trueChain;
		return 0;
	}
	
	@Override
	public int resolveLinks()
	{
		// Super-Resolvelinks call
		super.resolveLinks();

		// Resolve links with the instantiatables of our original
		// definition resources.
		falseChain=Doodad.instOf(falseChain);
		trueChain=Doodad.instOf(trueChain);
		return 0;
	}
	
	@Override
	public int shelve()
	{
		if (falseChain!=null)
			{
			falseChain.shelve();
			falseChain=null;
			}
		if (trueChain!=null)
			{
			trueChain.shelve();
			trueChain=null;
			}
		super.shelve();
		return 0;
	}
	
	/**
	 * Searches the true chain, then the false chain, then the following chain, returning the first
	 * match.
	 */
	@Override
	public Doodad find(String label)
	{
		// Locals
		Doodad p = null;

		// Statements
		if (trueChain!=null)	
			{
			p=trueChain.find(label);
			}
		if (p==null&&falseChain!=null)
			{
			p=falseChain.find(label);
			}
		if (p==null&&chain!=null)
			{
			p=chain.find(label);
			}
		return p;
	}
	
	/**
	 * Flag 16 records that the last pass took the true side, so the opposite chain is rearmed only
	 * on a change of side.
	 */
	public final int process(Gel gel,boolean condition)
	{
		if (condition)
			{
			if (falseChain!=null&&(getFlags()&16)==0)
				{
				falseChain.rearm(gel);
				}
			if (trueChain!=null)
				{
				trueChain.pump2(gel);
				}
			setFlags(16);
			}
		else
			{
			if (trueChain!=null&&(getFlags()&16)!=0)
				{
				trueChain.rearm(gel);
				}
			if (falseChain!=null)
				{
				falseChain.pump2(gel);
				}
			// When flag bit 3 is set, a false outcome clears bit 0.
			if ((getFlags()&(1<<3))!=0)
				{
				clearFlags(0x01<<0);
				}
			clearFlags(16);
			}
		return 0;
	}
	
	@Override
	public int rearm(Gel gel)
	{
		// When flag bit 2 is set, rearming sets bit 0 before both chains and the base are rearmed.
		if ((getFlags()&(1<<2))!=0)
			{
			setFlags(0x01<<0);
			}
		if (trueChain!=null)
			{
			trueChain.rearm(gel);
			}
		if (falseChain!=null)
			{
			falseChain.rearm(gel);
			}
		super.rearm(gel);
		return 0;
	}
}
