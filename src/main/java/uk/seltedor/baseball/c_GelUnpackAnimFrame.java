/*
 * Maps the shared animation time onto a list of frame indices from a named model clip. It then
 * feeds the two neighbouring frames, a blend bias and root motion into the shared target
 * configuration. Instances come from a pooled free list through m__Inst_Allocate,
 * p_ImprintInstance copies template values onto the live instance, and p_Shelve resets them before
 * reuse. p_Render reads static state on c_GelAnimInstance and c_GelModelAnimInstance and writes
 * the root angle reference back, so those values must be set before drawing.
 */
package uk.seltedor.baseball;

class c_GelUnpackAnimFrame extends c_GelSequence {
	static c_GelUnpackAnimFrame m__inst_pool;
	
	c_AnimModel m_model = null;
	String m_clipName = "";
	int[] m_frames = bb_std_lang.emptyIntArray;
	boolean m_loop = false;
	c_AnimModelClip m_clip = null;;

	/**
	 * Reuses the node after the pool head when there is one, clearing its flags before unlinking
	 * it; otherwise it builds a fresh instance through p__Inst_Fact.
	 */
	public static c_GelUnpackAnimFrame m__Inst_Allocate() { 
		c_GelUnpackAnimFrame alloc;
		c_GelUnpackAnimFrame pool = m__inst_pool; 
		
		if (pool.p_Alone()) {
			alloc = (c_GelUnpackAnimFrame)pool.p__Inst_Fact();
		} else {
			pool.m_nxt.m__flags = 0;
			alloc = (c_GelUnpackAnimFrame)pool.m_nxt.p_Remove2();
		}

		return alloc;
	}

	public static c_GelUnpackAnimFrame m__Inst_CreatePool() { 
		return new c_GelUnpackAnimFrame().m_GelUnpackAnimFrame_new();
	}

	public final c_GelUnpackAnimFrame m_GelUnpackAnimFrame_new() {
		super.m_GelSequence_new();
		return this;
	}

	@Override
	public final int p_Draw() {
		c_GStrata.m_current.p_PushLayerDepth(m_layer, m_depth);
		c_Doodad.m_PreDrawUpdate(this);

		// The render steps run only when flag bit 1 is clear, but the layer depth push and pop
		// happen either way, so the stack stays balanced.
		if ((p_GetFlags() & 1) == 0) {
			this.p_PreDraw();
			this.p_Render();
			this.p_PostDraw();
		}

		c_GStrata.m_current.p_PopLayerDepth();

		return 0;
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();

		c_GelUnpackAnimFrame inst = bb_std_lang.as(c_GelUnpackAnimFrame.class, m_instance);
		inst.m_model = m_model;
		inst.m_clipName = m_clipName;
		// The frame index array is shared with the instance rather than copied, and m_clip is left
		// for the instance to resolve lazily on its first render.
		inst.m_frames = m_frames;
		inst.m_loop = m_loop;

		return 0;
	}

	@Override
	public final int p_Render() {
		// Only times in [m_first, m_last + 1) are drawn; any other time leaves the target
		// configuration untouched.
		if (c_GelAnimInstance.m_animFrame < m_first || c_GelAnimInstance.m_animFrame >= m_last + 1.0F) { //if outside sequence limits
		} else {
			if (m_clip == null) {
				m_clip = m_model.p_clipsGet(m_clipName);
			}
			
			// Scales time into frame units: with m_first 0, m_last 9, m_frameCount 4 and m_repeats
			// 1, a time of 6.25 gives 6.25*4/10 = 2.5, so index 2 with a bias of 0.5.
			float frame = ((c_GelAnimInstance.m_animFrame - m_first) * m_frameCount * m_repeats) / (m_last + 1.0F - m_first);
			float frameFloor = (int)frame;
			float bias = frame - frameFloor;
			int xFrameIdx1 = (int)(frameFloor % m_frameCount);
			int xFrameIdx2;

			xFrameIdx2 = xFrameIdx1 + 1;
			// On the last entry, the second frame wraps to 0 when looping; otherwise it repeats
			// the last frame, so blending holds there.
			if (xFrameIdx2 == m_frameCount) { //last frame?
				if (m_loop) {
					xFrameIdx2 = 0;
				} else {
					xFrameIdx2 = xFrameIdx1;
				}
			}

			c_AnimFrame frame1 = m_clip.m_frames[m_frames[xFrameIdx1]];
			c_AnimFrame frame2 = m_clip.m_frames[m_frames[xFrameIdx2]];
			boolean foundClip = false;

			// Checks that the cached clip is still one of the model's clips and looks it up by
			// name again if not; frame1 and frame2 have already been read from the cached clip in
			// this call.
			c_NodeEnumerator enumerator = m_model.m_clips.p_ObjectEnumerator();
			while (enumerator.p_HasNext()) {
				if (enumerator.p_NextObject().p_Value() == m_clip) {
					foundClip = true;
					break;
				}
			}

			if (!foundClip) {
				m_clip = m_model.p_clipsGet(m_clipName);
			}

			c_GelAnimInstance.m_targetCfg.p_Prep(m_model, frame1, frame2, c_GelAnimInstance.m_animweight, bias);

			// The sign of the animation weight, which is applied to the stored root angle
			// reference.
			int state = (c_GelAnimInstance.m_animweight < 0) ? -1 : 1;

			// A non-negative reference time picks a context frame index the same way as above;
			// when the current index is lower than it, frame1's root is offset by the clip's loop
			// root motion.
			if (c_GelModelAnimInstance.m_referenceTime >= 0) {
				int contxtFrameIdx1 = (int)((int)((c_GelModelAnimInstance.m_referenceTime - m_first) * m_frameCount * m_repeats / (m_last + 1.0F - m_first)) % m_frameCount);
				c_Vec3 alphaRootDelta = m_clip.m_frames[m_frames[contxtFrameIdx1]].m_root;

				if (xFrameIdx1 < contxtFrameIdx1) {
					c_GelModelAnimInstance.m_rootAngleReference = alphaRootDelta.m_z * (float)state;
					c_GelAnimInstance.m_targetCfg.p_AddRootMotion(frame1.m_root.p_Plus3(m_clip.m_loopRootMotion), alphaRootDelta, c_GelAnimInstance.m_animweight);
				} else {
					c_GelAnimInstance.m_targetCfg.p_AddRootMotion(frame1.m_root, alphaRootDelta, c_GelAnimInstance.m_animweight);
					c_GelModelAnimInstance.m_rootAngleReference = alphaRootDelta.m_z * (float)state;
				}
			} else {
				c_GelAnimInstance.m_targetCfg.p_AddRootMotion(frame1.m_root, c_Vec3.m_Zero, c_GelAnimInstance.m_animweight);
				c_GelModelAnimInstance.m_rootAngleReference = frame1.m_root.m_z * (float)state;
			}
		}

		return 0;
	}

	@Override
	public final int p_SetAngle(float angle) {
		m_trans.p_SetAngle(angle);
		return 0;
	}

	@Override
	public final int p_SetHandle(float handleX, float handleY) {
		return 0;
	}

	@Override
	public final int p_SetHeight(float height) {
		return 0;
	}

	@Override
	public final int p_SetPosition(float x, float y) {
		m_trans.m_x = x;
		m_trans.m_y = y;
		return 0;
	}

	@Override
	public final int p_SetWidth(float width) {
		return 0;
	}

	@Override
	public final int p_Shelve() {
		super.p_Shelve();

		// Restores defaults so a pooled instance starts from a known state when it is allocated
		// again.
		m_repeats = 1.0F;
		m_model = null;
		m_clip = null;
		m_clipName = bb_empty.g_emptyString;
		m_frames = bb_empty.g_emptyIntArray;

		return 0;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_GelUnpackAnimFrame().m_GelUnpackAnimFrame_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_GelUnpackAnimFrame.m__inst_pool;
	}
}
