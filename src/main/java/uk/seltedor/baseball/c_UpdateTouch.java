/*
 * A doodad whose update does nothing, appended to the current GEL by a parse command. Instances
 * come from a static pool, with a new object made through the factory when the pool has none to
 * give.
 */
package uk.seltedor.baseball;

class c_UpdateTouch extends c_Doodad 
{
	
	static c_UpdateTouch m__inst_pool;

	
	public final c_UpdateTouch m_UpdateTouch_new()
	{
		super.m_Doodad_new();
		return this;
	}



	public static c_UpdateTouch m__Inst_CreatePool() 
	{
		c_UpdateTouch n=null;
		
		n=new c_UpdateTouch().m_UpdateTouch_new();
	
	
		return  n;
	}



	@Override
	public final c_Instantiatable p__Inst_Pool() 
	{
		return m__inst_pool;
	}




	@Override
	public final c_Instantiatable p__Inst_Fact() 
	{
		return new c_UpdateTouch().m_UpdateTouch_new();
	}

	
	public static c_UpdateTouch m__Inst_Allocate()
	{
		
		// m__inst_pool is dereferenced at once, so it must be set before allocating. When the pool
		// reports it is alone, a fresh instance is built; otherwise the next node has its flags
		// zeroed, then is unlinked and returned.
		c_UpdateTouch p=c_UpdateTouch.m__inst_pool;
		
		// reuse a pooled instance when one is free, otherwise create a new one
		if (p.p_Alone())
		{
			return (c_UpdateTouch)p.p__Inst_Fact();
		}
		
		p.m_nxt.m__flags=0;
			
		return (c_UpdateTouch)p.m_nxt.p_Remove2();
    }
	

	/** Appends a pooled UpdateTouch doodad to the current GEL. */
	
	@Override
	public final int p_Parse(String v)
	{
		
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null);
		
		
		p = p.p_PopTupleContents();
		
		
		c_UpdateTouch d = c_UpdateTouch.m__Inst_Allocate();
		
		// Flags are copied from the language's current flag state and caveats are parsed before
		// the doodad joins the GEL.
		d.p_SetAllFlags( c_Language.m_Flags );
		d.p_ParseCaveats();
		
		m_gelForDoodads().p_AppendDoodad(d);
		
		p.p_Shelve();
		
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel e)
	{
		return 0;
	}

	
}
