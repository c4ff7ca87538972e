/*
 * Base for expressions that read or write an attribute of the gel that a c_QuickGelRef resolves.
 * p_Make skips the subclass token. It then keeps this instance when the pending reference is
 * c_QGR_Current.m_inst, and otherwise asks p_GetParInst for the subclass's alternate instance.
 */
package uk.seltedor.baseball;

class c_EX_Gel_Attr extends c_EX_NonInstantiated{

	/**
	 * Reference whose p_subject() is the gel that subclass reads and writes act on. It is set by
	 * the subclass constructors that take a qgr, or by p_Make in the masked colour subclass.
	 */
	c_QuickGelRef m_qgr;
	static c_EX_Gel_Attr m__inst_pool;
	public final c_EX_Gel_Attr m_EX_Gel_Attr_new(){
		super.m_EX_NonInstantiated_new();
		
		return this;
	}

	public static c_EX_Gel_Attr  m__Inst_CreatePool(){
		return new c_EX_Gel_Attr().m_EX_Gel_Attr_new();
	}
	
	@Override
	public c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}

	@Override
	public c_Instantiatable p__Inst_Fact(){
		return new c_EX_Gel_Attr().m_EX_Gel_Attr_new();
	}
	
	/**
	 * Subclasses reachable through a non-current reference override this to return their
	 * m_parinst. The base version raises an error and yields null.
	 */
	public  c_EX_Gel_Attr p_GetParInst(){
		bb_std_lang.error ("Sam didn't implement GetParInst on something that needs it.");
		return null;
	}
	
	@Override
	public c_Expression p_Make(){
        c_Phrase.m_toke+=p_token().length();//skip gel attr. implementation detail here rather than in the individuals, though they will set m_qgr
        if(c_QuickGelRef.m_pending == c_QGR_Current.m_inst){            
            return this;
        }
        return p_GetParInst();    
		
    }

}
