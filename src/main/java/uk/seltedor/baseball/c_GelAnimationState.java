package uk.seltedor.baseball;

class c_GelAnimationState extends c_Gel implements c_AnimInterface
{
	float m_speed = 0.0f;   // the playback speed, a multiplier, typically expected to be around 1
	float m_duration = 0.0f;   // the cached duration
	// optional motion which can be applied to this animation, if this field is not set (i.e. null) then the animation applies no
	// motion
	c_Motion m_motion = null;

	static public c_GelAnimationState m__Inst_Of(c_GelAnimationState ox)
	{
		return (ox == null) ? null : ((ox.m_instance != null) ? (c_GelAnimationState)(ox.m_instance) : ox);
	}

	static c_GelAnimationState m__inst_pool = null;
	@Override public final c_Instantiatable p__Inst_Pool()
	{
		return c_GelAnimationState.m__inst_pool;
	}

	public static c_GelAnimationState m__Inst_CreatePool()
	{
		return new c_GelAnimationState().m_GelAnimationState_new();
	}

	public static c_GelAnimationState m__Inst_Allocate()
	{
		c_GelAnimationState pool = c_GelAnimationState.m__inst_pool;
		c_Instantiatable ox;
		if (pool.p_Alone())
		{
			ox = pool.p__Inst_Fact();
		}
		else
		{
			pool.m_nxt.m__flags = 0;
			ox = pool.m_nxt.p_Remove2();
		}
		return (c_GelAnimationState)ox;
	}

	public final c_GelAnimationState m_GelAnimationState_new()
	{
		super.m_Gel_new();
		return this;
	}

	@Override public final float p_GetSpeed()
	{
		return m_speed;
	}

	@Override public final float p_GetAnimationLengthFloat()
	{
		return this.m_duration;
	}

	@Override public final float p_GetAnimationTimeFloat()
	{
		// The time wraps at the duration. A duration of 0 gives NaN.
		return c_AnimationLayer.m_current.m_time % this.m_duration;
	}

	@Override public final void p_SetAnimationTimeFloat(float t)
	{
		c_AnimationLayer.m_current.m_time = t;
	}

	@Override public final boolean p_IsAnimationRunning()
	{
		return true;
	}

	@Override public final float p_GetWeight()
	{
		return 1.0f;
	}

	@Override public final int p_SetWeight(float w)
	{
		return 0;
	}

	@Override public final void p_SetSpeed(float v)
	{
		m_speed = v;
	}

	// ignored for layered animations
	@Override public final void p_SetLooping(boolean l)
	{}

	// ignored for layered animations
	@Override public final void p_SetAnimation(String a)
	{}

	@Override public final String p_GetAnimation2()
	{
		return m_ref;
	}

	@Override public final int p_ResetReferenceTime()
	{
		return 0;
	}

	public final c_Vec3 p_AccumulatedRootMotion(float time)
	{
		// The time is normalised by the duration. m_motion must not be null here.
		return this.m_motion.p_AccumulatedRootMotion(time / this.m_duration);
	}

	// apply this animation/motion (if any) at the current time
	public final void p_Apply5(float weight)
	{
		c_AnimationLayer layer = c_AnimationLayer.m_current; // the layer being applied

		// update the layer time from the standard frame update
		float deltaTime;
		if (this.m_motion != null)
		{
			// The frame time is fixed at about 1/60 s and scaled by the motion's time scale, the
			// time warp and the speed.
			deltaTime = 0.016666f * this.m_motion.p_GetTimeScale(1.0f,false);
		}
		else
		{
			deltaTime = 0.016666f;
		}

		layer.m_time += bb_geltimewarp.g_scriptFrameDelta * this.m_speed * deltaTime;

		// allow doodads to update the timing
		c_AnimInterface lastInterface;
		lastInterface = bb_animinterface.g_currentAnimInterface;
		// The current interface is set to this state while doodads update, so they can read and
		// change the layer time, and it is restored afterwards.
		bb_animinterface.g_currentAnimInterface = this;
		c_Doodad.m_PreDrawUpdate(this);
		bb_animinterface.g_currentAnimInterface = lastInterface;

		if (this.m_motion != null)
		{
			// Motion runs from the last time to the current time, normalised to 0..1 of the
			// duration, and returns the rotation still to apply.
			layer.m_remainingRotation = this.m_motion.p_Apply2(layer.m_lastTime / this.m_duration,layer.m_time / this.m_duration,
						weight,1.0f,false);
		}
	}

	// apply this animation/motion (if any) at the current time, for 0 weight transitions out of layered motions
	public final void p_ApplyOutgoing(float weight)
	{
		c_AnimationLayer layer = c_AnimationLayer.m_current; // the layer being applied

		// update the layer time from the standard frame update
		float deltaTime;
		if (this.m_motion != null)
		{
			deltaTime = 0.016666f * this.m_motion.p_GetTimeScale(1.0f,true);
		}
		else
		{
			deltaTime = 0.016666f;
		}

		layer.m_outgoingTime += bb_geltimewarp.g_scriptFrameDelta * this.m_speed * deltaTime;

		if (this.m_motion != null)
		{
			// Outgoing motion keeps its own time and is applied with a blend value of 0 for the
			// outgoing flag.
			this.m_motion.p_Apply2(layer.m_outgoingLastTime / this.m_duration,layer.m_outgoingTime / this.m_duration,weight,0.0f,true);
		}
		// (remainingRotation is not updated for outgoing animations)
	}

	@Override public final int p_Draw()
	{
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelAnimationState ox = (c_GelAnimationState)m_instance;

		ox.m_motion = this.m_motion;
		// A shared motion is instantiated once, so that instances which refer to the same motion
		// get the same copy.
		if(ox.m_motion != null)
			ox.m_motion.p_InstantiateOnce();
		ox.m_speed = this.m_speed;
		ox.m_duration = this.m_duration;
		return 0;
	}

	@Override public final int p_Shelve()
	{
		m_motion = null;
		super.p_Shelve();
		return 0;
	}

	@Override public final int p_ResolveLinks()
	{
		super.p_ResolveLinks();
		this.m_motion = c_Motion.m__Inst_Of(this.m_motion);

		// clear the factory's parsing state
		c_AnimationState_Factory.m_parsing = null;

		return 0;
	}

	@Override public final c_Instantiatable p__Inst_Fact()
	{return c_GelAnimationState.m__Inst_CreatePool();	}
}
