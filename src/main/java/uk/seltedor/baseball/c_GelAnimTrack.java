package uk.seltedor.baseball;

class c_GelAnimTrack extends c_Gel
{
	c_AnimModel m_model = null;
	float m_maxFrame = 0.0f;
	c_AnimFrame[] m_frames = new c_AnimFrame[0];
	float[] m_loc_weights = bb_std_lang.emptyFloatArray;// weights and locations of the segments in the
        // track
	// the offset from the node's local location to be used as the start of the track
	c_Vec3 m_teleportToStart = new c_Vec3().m_Vec3_new();
	// what frame to start looping from
	float m_loopTo = 0.0f;
	// what type of track is this, 0: reletive to the start of the track, 1: using teleportToStart as the base
	int m_type = 0;

	@Override public final int p_ParseCaveats()
	{return 0;}

	@Override public final c_Instantiatable p__Inst_Fact()
	{return c_GelAnimTrack.m__Inst_CreatePool();}

	@Override public final c_Instantiatable p__Inst_Pool()
	{return c_GelAnimTrack.m__inst_pool;}

	static c_GelAnimTrack m__inst_pool = null;

	public static c_GelAnimTrack m__Inst_CreatePool()
	{return new c_GelAnimTrack().m_GelAnimTrack_new();}

	public static c_GelAnimTrack m__Inst_Allocate()
	{
		c_GelAnimTrack pool = c_GelAnimTrack.m__inst_pool;
		c_Instantiatable ox;
		if (pool.p_Alone())
			ox = pool.p__Inst_Fact();
		else
		{
			pool.m_nxt.m__flags = 0;
			ox = pool.m_nxt.p_Remove2();
		}
		return (c_GelAnimTrack)ox;
	}

	public final c_GelAnimTrack m_GelAnimTrack_new()
	{
		super.m_Gel_new();
		return this;
	}

	///=============================================================================

	/// maps a time to a frame, wrapping times past the last frame back to loopTo
	public final int p_GetFrame(final float t){
		if(t <= m_maxFrame)
			return (int)t;
		// When loopTo equals maxFrame the clip holds its last frame. This return also avoids the
		// modulo in the next line.
		if(m_loopTo == m_maxFrame)
			return (int)m_maxFrame;
		// Past maxFrame the time wraps into the range loopTo..maxFrame. For example, with maxFrame
		// 10 and loopTo 4 the cycle is 7 frames long, so t 12 gives (2 % 7) + 4 = frame 6.
		return (int)((int)(t - m_maxFrame) % (int)(m_maxFrame + 1 - m_loopTo) + m_loopTo);
	}

	@Override
	public final int p_Render(){
		// select and blend the frames
		int frame = p_GetFrame(c_GelAnimInstance.m_animFrame);
		// m_frames holds two entries per frame, at 2*frame and 2*frame+1. The second entry may be
		// null.
		int frame0 = frame + frame;
		int frame1 = frame0 + 1;
		// m_loc_weights stores 5 floats per frame: the x, y and z location followed by two
		// weights.
		int base = frame * 5;
		float weight1 = m_loc_weights[base+3] * c_GelAnimInstance.m_animweight;
		
		// select both frames in the texture from the same frame with 0 weight
		c_GelAnimInstance.m_targetCfg.p_Prep(m_model,m_frames[frame0],m_frames[frame0],weight1,0);
		if ( m_frames[frame1] != null ) 
		{
			float weight2 = m_loc_weights[base+4] * c_GelAnimInstance.m_animweight;
			// The second frame's channel is flipped so that it does not overwrite the channel the
			// first frame was just prepared into.
			c_GelAnimInstance.m_targetCfg.m_activeChannel = 1 - c_GelAnimInstance.m_targetCfg.m_activeChannel;
			c_GelAnimInstance.m_targetCfg.p_Prep(m_model,m_frames[frame1],m_frames[frame1],weight2,0);
		}

		// set the root motion transform
		c_Vec3 loc1 = c_Vec3.m_Tmp2(m_loc_weights[base],m_loc_weights[base+1],m_loc_weights[base+2]);

		// A negative reference time means root motion is absolute. Only then does a type 1 track
		// add teleportToStart.
		if(c_GelModelAnimInstance.m_referenceTime < 0)
		{
			if(m_type == 1)
				loc1.p_Add12(m_teleportToStart);
			c_GelAnimInstance.m_targetCfg.p_AddRootMotion(loc1,c_Vec3.m_Zero,c_GelAnimInstance.m_animweight);
		}
		else
		{
			// work out the offset from the reference time
			int ref = p_GetFrame(c_GelModelAnimInstance.m_referenceTime) * 5;
			c_Vec3 loc2 = c_Vec3.m_Tmp2(m_loc_weights[ref],m_loc_weights[ref+1],m_loc_weights[ref+2]);
			c_GelAnimInstance.m_targetCfg.p_AddRootMotion(loc1,loc2,c_GelAnimInstance.m_animweight);
		}

		return 0;
	}

	@Override public final int p_Shelve()
	{
		m_loc_weights = bb_empty.g_emptyFloatArray;
		m_frames = new c_AnimFrame[0];
		m_model = null;
		super.p_Shelve();
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelAnimTrack ox = (c_GelAnimTrack)m_instance;

		ox.m_model = m_model;
		// The frames and weights arrays are shared with the instance rather than copied. Shelve
		// replaces the references instead of clearing the arrays.
		ox.m_frames = m_frames;
		ox.m_loc_weights = m_loc_weights;
		ox.m_teleportToStart.p_Set25(m_teleportToStart);
		ox.m_maxFrame = m_maxFrame;
		ox.m_loopTo = m_loopTo;
		ox.m_type = m_type;

		return 0;
	}
}
