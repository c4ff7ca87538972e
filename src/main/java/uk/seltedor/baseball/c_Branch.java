/*
 * An abstract doodad that holds a true chain and a false chain and runs one of them on each pass,
 * according to the condition passed to Process. Imprinting, link resolution, shelving, rearming
 * and label search all walk both chains alongside the base doodad. Process records which side ran
 * last in flag value 16, so switching sides rearms the chain being left.
 */
package uk.seltedor.baseball;

abstract class c_Branch extends c_Doodad
{

	// Fields
	c_Doodad m_falseChain;
	c_Doodad m_trueChain;
	
	public final c_Branch m_Branch_new()
	{
		super.m_Doodad_new();
		
		m_falseChain=null;
		m_trueChain=null;
		return this;
	}
	
	@Override
	public int p_ImprintInstance()
	{
		// Super-Imprintinstance call
		super.p_ImprintInstance();
		
		// Locals
		c_Branch branch=bb_std_lang.as(c_Branch.class, this.m_instance);

		// Statements
		if (m_falseChain!=null)
			{
			m_falseChain.p_InstantiateOnce();
			}
		if (m_trueChain!=null)
			{
			m_trueChain.p_InstantiateOnce();
			}
		// The instance shares the same chain objects after each is instantiated once.
		branch.m_falseChain=m_falseChain;
		branch.m_trueChain=m_trueChain;
		return 0;
	}
	
	@Override
	public int p_ResolveLinks()
	{
		// Super-Resolvelinks call
		super.p_ResolveLinks();

		// Resolve links with the instantiatables of our original
		// definition resources.
		m_falseChain=c_Doodad.m__Inst_Of(m_falseChain);
		m_trueChain=c_Doodad.m__Inst_Of(m_trueChain);
		return 0;
	}
	
	@Override
	public int p_Shelve()
	{
		if (m_falseChain!=null)
			{
			m_falseChain.p_Shelve();
			// Clearing the field after shelving keeps a later Shelve or Find from reaching the
			// released chain.
			m_falseChain=null;
			}
		if (m_trueChain!=null)
			{
			m_trueChain.p_Shelve();
			m_trueChain=null;
			}
		super.p_Shelve();
		return 0;
	}
	
	/**
	 * Searches the true chain, then the false chain, then the following chain, returning the first
	 * match.
	 */
	@Override
	public c_Doodad p_Find(String label)
	{
		// Locals
		c_Doodad p = null;

		// Statements
		if (m_trueChain!=null)	
			{
			p=m_trueChain.p_Find(label);
			}
		if (p==null&&m_falseChain!=null)
			{
			p=m_falseChain.p_Find(label);
			}
		if (p==null&&m_chain!=null)
			{
			p=m_chain.p_Find(label);
			}
		return p;
	}
	
	/**
	 * Flag 16 records that the last pass took the true side, so the opposite chain is rearmed only
	 * on a change of side.
	 */
	public final int p_Process(c_Gel gel,boolean condition)
	{
		if (condition)
			{
			// The false chain is rearmed only on a true pass that follows a false one, so a run of
			// true passes does not rearm it each time.
			if (m_falseChain!=null&&(p_GetFlags()&16)==0)
				{
				m_falseChain.p_Rearm(gel);
				}
			if (m_trueChain!=null)
				{
				m_trueChain.p_Pump2(gel);
				}
			p_SetFlags(16);
			}
		else
			{
			if (m_trueChain!=null&&(p_GetFlags()&16)!=0)
				{
				m_trueChain.p_Rearm(gel);
				}
			if (m_falseChain!=null)
				{
				m_falseChain.p_Pump2(gel);
				}
			// When flag bit 3 is set, a false outcome clears bit 0.
			if ((p_GetFlags()&(1<<3))!=0)
				{
				p_ClearFlags(0x01<<0);
				}
			p_ClearFlags(16);
			}
		return 0;
	}
	
	@Override
	public int p_Rearm(c_Gel gel)
	{
		// When flag bit 2 is set, rearming sets bit 0 before both chains and the base are rearmed.
		if ((p_GetFlags()&(1<<2))!=0)
			{
			p_SetFlags(0x01<<0);
			}
		if (m_trueChain!=null)
			{
			m_trueChain.p_Rearm(gel);
			}
		if (m_falseChain!=null)
			{
			m_falseChain.p_Rearm(gel);
			}
		super.p_Rearm(gel);
		return 0;
	}
}
