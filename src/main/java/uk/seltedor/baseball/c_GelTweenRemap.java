package uk.seltedor.baseball;

class c_GelTweenRemap extends c_Gel
{
	float m_f=0;
	float m_t=0;
	
	public final c_GelTweenRemap m_GelTweenRemap_new(){
	
		super.m_Gel_new();
		return this;
	}

	// get a (or create a new) free instance
	
	static c_GelTweenRemap m__inst_pool;
	
	public static c_GelTweenRemap m__Inst_Allocate(){
		if (m__inst_pool.p_Alone())
			return (c_GelTweenRemap)m__inst_pool.p__Inst_Fact();
		m__inst_pool.m_nxt.m__flags=0;
		return (c_GelTweenRemap)m__inst_pool.m_nxt.p_Remove2();
	}

	// create pool for this instance type.
	public static c_GelTweenRemap m__Inst_CreatePool(){
		return new c_GelTweenRemap().m_GelTweenRemap_new();
	}
	
	// create a new instance
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_GelTweenRemap().m_GelTweenRemap_new();
	}
	
	// get the pool associate with this object

	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
		
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		
		c_GelTweenRemap clone=bb_std_lang.as(c_GelTweenRemap.class,m_instance);
		
		clone.m_f=m_f;
		clone.m_t=m_t;
		
		return 0;
	}
	
		// TODO tween calc method
	@Override
	public final int p_Draw(){
			
		float stored=c_Tweener.m_tween;
		// While children draw, the tween value is remapped linearly into the range f to t, e.g.
		// f=0.2, t=0.6 and tween 0.5 give 0.4.
		c_Tweener.m_tween=bb_functions.g_Lerp(m_f,m_t,c_Tweener.m_tween);
		
		c_GMatrix stack=c_Gel.m_transtack;
			
		c_InstantiatableNode traverser=m_child;
		while (traverser!=null) {
				
			// Each child starts from the parent transform, since drawing a child can replace the
			// global transform stack.
			c_Gel.m_transtack=stack;			// lattice allows children to use different transforms
			
			traverser.p_Draw();
				
			traverser=traverser.m_rsib;
			if (traverser==m_child)
				break;
		}
			
		// Restoring the tween value means siblings outside this node see the unchanged value.
		c_Tweener.m_tween=stored;
			
		return 0;	
	}

}
