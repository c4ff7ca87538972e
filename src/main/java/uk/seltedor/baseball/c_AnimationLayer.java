/*
 * Represents one animation layer of a controller, which names its state by link and resolves it
 * lazily. While p_Apply3 runs, the static m_current points at the layer, so the transition or
 * state being applied can reach it. The layer applies its active transition if it has one, else
 * its state at weight 1.
 */
package uk.seltedor.baseball;

class c_AnimationLayer extends c_Instantiatable
{
	static c_AnimationLayer m_current;
	String m_stateLink=bb_empty.g_emptyString;
	float m_time=0.0f;
	float m_lastTime=0.0f;
	float m_outgoingLastTime=0.0f;
	c_AnimationTransition m_activeTransition=null;
	c_GelAnimationState m_state=null;
	float m_faceAtEnd=0.0f;
	boolean m_turnToFace=false;
	float m_turnRate=0.0f;
	float m_outgoingTime=0.0f;
	float m_remainingRotation=0.0f;
	c_GelAnimationState m_outgoingState=null;
	public final c_AnimationLayer m_AnimationLayer_new()
	{
		super.m_Instantiatable_new();
		return this;
	}
	public final int p_Apply3()
	{
		// Set only for the duration of this call and cleared before returning.
		m_current=this;
		if(m_state==null)
		{
			// Needs c_GelAnimationController.m_current set. If the lookup fails, it is retried on
			// every apply.
			m_state=bb_std_lang.as(c_GelAnimationState.class,c_GelAnimationController.m_current.p_Find(m_stateLink));
		}
		// Last-frame times are saved before applying, so the transition or state can compare them
		// with the times it advances.
		m_lastTime=m_time;
		m_outgoingLastTime=m_outgoingTime;
		if(m_activeTransition!=null)
		{
			m_activeTransition.p_Apply3();
		}else
		{
			if(m_state!=null)
			{
				m_state.p_Apply5(1.0f);
			}
		}
		m_current=null;
		return 0;
	}
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_AnimationLayer i=(c_AnimationLayer)m_instance;
		i.m_state=m_state;
		i.m_activeTransition=m_activeTransition;
		i.m_time=m_time;
		i.m_outgoingState=m_outgoingState;
		i.m_outgoingTime=m_outgoingTime;
		i.m_stateLink=m_stateLink;
		return 0;
	}
	@Override
	public final int p_ResolveLinks()
	{
		super.p_ResolveLinks();
		// Each reference is swapped for its instance copy, if it has one.
		m_state=c_GelAnimationState.m__Inst_Of(m_state);
		m_activeTransition=c_AnimationTransition.m__Inst_Of(m_activeTransition);
		m_outgoingState=c_GelAnimationState.m__Inst_Of(m_outgoingState);
		return 0;
	}
	@Override
	public final int p_Shelve()
	{
		// References are cleared before the base shelve, so a pooled layer holds no states or
		// transitions.
		m_state=null;
		m_outgoingState=null;
		m_activeTransition=null;
		m_turnToFace=false;
		super.p_Shelve();
		return 0;
	}
	@Override public final c_Instantiatable p__Inst_Fact(){return new c_AnimationLayer().m_AnimationLayer_new();}
	// Function to allocate an instance
	public static c_AnimationLayer m__Inst_Allocate()
	{
		c_Instantiatable t_instance;
		if(m__inst_pool.p_Alone())
		{
			t_instance=m__inst_pool.p__Inst_Fact();
		}else
		{
			m__inst_pool.m_nxt.m__flags=0;
			t_instance=m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_AnimationLayer)t_instance;
	}
	// Function to support implicit casting for this class
	public static c_AnimationLayer m__Inst_Of(c_AnimationLayer i) { return (i!=null && i.m_instance!=null) ? (c_AnimationLayer)i.m_instance : i; }
	// Function to create a template pool
	public static c_AnimationLayer m__Inst_CreatePool() { return new c_AnimationLayer().m_AnimationLayer_new(); }
	// Pool Data
	static c_AnimationLayer m__inst_pool;
	@Override public final c_Instantiatable p__Inst_Pool(){return m__inst_pool;}
}
