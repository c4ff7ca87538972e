package uk.seltedor.baseball;

// holds a list of animation layers.
class c_GelAnimationController extends c_GelLocator
{
	c_ModelBase m_model = null;
	c_AnimationLayer[] m_layers = new c_AnimationLayer[0]; // the animation layers that make up this controller,
	// layer 0 is the bottom layer and supplies the root motion

    float m_facing = 0.0f; // the facing the character will have once the bottom layer's remaining rotation is applied

	float[] m_boneData = bb_empty.g_emptyFloatArray; // per-bone data for this instance, 7 floats per bone with the rotation quaternion in the last 4

	float[] m_uniformDataIN = bb_empty.g_emptyFloatArray; // bone matrices for the skin, 16 floats per bone, swapped with m_uniformDataOUT every frame
	float[] m_uniformDataOUT = bb_empty.g_emptyFloatArray;

	static float[] m_scratchweightsIn, m_scratchweightsOut;// weights used when blending layers

	static c_GelAnimationController m_current = null; // the currently drawing animation controller

	// bone list and counters, reset before the controller's branch is drawn
	static c_Bone m_boneChain;
	static int m_boneDataOffset, m_boneIndex;

	public static c_GelAnimationController m__Inst_Of(c_GelAnimationController ox)
	{
		if (ox == null)
		{
			return null;
		}
		return (ox.m_instance != null) ? (c_GelAnimationController)(ox.m_instance) : ox;
	}

	/// appends a layer to the end of the layer list
	public final int p_AddLayer(c_AnimationLayer layer)
	{
		m_layers = (c_AnimationLayer[])bb_std_lang.resize(m_layers,bb_std_lang.length(m_layers)+1,c_AnimationLayer.class);
		m_layers[bb_std_lang.length(m_layers) - 1] = layer;
		return 0;
	}

	static float m_rootMotionX,m_rootMotionY,m_rootRotation,m_rootAngle;
	static boolean m_adoptRootMotion = false;

	/// used by layers to add their root motion data to the controller's as they are applied. Will be ignored
	// if adoptRootMotion = false
	public final int p_AddRootMotion2(float x, float y, float rotFrom, float rotTo, float weight)
	{
		// Only the bottom layer adopts root motion. Upper layers call this too, but while
		// m_adoptRootMotion is false their calls do nothing.
		if (! m_adoptRootMotion)
		{
			return 0;
		}

		// The angle is truncated to whole degrees before the layer's local motion is rotated into
		// the controller's frame. The motion is also scaled by the weight.
		int show = (int) (m_rootAngle - rotFrom);
		float cos = (float) Math.cos(bb_std_lang.D2R * show) * weight;
		float sin = (float) Math.sin(show * bb_std_lang.D2R) * weight;

		m_rootMotionX += x * cos - y * sin;
		m_rootMotionY += y * cos + x * sin;
		m_rootRotation += (rotTo - rotFrom) * weight;

		return 0;
	}

	static c_AlignMotionStart m_alignStart; // pending start alignment, applied to the bottom layer and then cleared

	@Override public final int p_Draw()
	{
		m_current = this;
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer,this.m_depth);
		c_QGR_Current.m_ref = this;
		if (m_doodad != null)
		{
			m_doodad.p_Pump2(this);
		}

		// Flag bit 1 skips the whole animation update and bone generation. The layer depth is
		// still pushed and popped.
		if ((p_GetFlags() & 1) == 0)
		{
			m_rootAngle = p_GetEuler().m_z;
			m_rootMotionX = m_rootMotionY = m_rootRotation = 0.0f;

			// clear the bone data
			m_model.p_EnsureDataAvailable();
			int end = bb_std_lang.length(this.m_boneData);

			for (int i = 0; i < end; i++)
			{
				this.m_boneData[i] = 0.0f;
			}

			// reset the layer blend weights
			for (int i = 0; i < 40; i++)
			{
				c_GelAnimationController.m_scratchweightsIn[i] = 1.0f;
				c_GelAnimationController.m_scratchweightsOut[i] = 1.0f;
			}

			m_adoptRootMotion = false;
			// apply the upper layers without adopting their root motion
			int i;

			// Layers are applied from top to bottom, and the out weights of each layer become the
			// in weights of the layer below. Layer 0 is applied last so that the blend ends with
			// it and its root motion is kept.
			for (i = bb_std_lang.length(m_layers) - 1; i >= 1; --i)
			{
				m_layers[i].p_Apply3();
				for (int z = 0; z < 40; z++)
				{
					c_GelAnimationController.m_scratchweightsIn[z] = c_GelAnimationController.m_scratchweightsOut[z];
				}
			}

			c_AnimationLayer bottom = m_layers[0];

			c_GelAnimationController.m_adoptRootMotion = true;
			bottom.p_Apply3();
			c_QGR_Current.m_ref = null;
			// Quaternions start at float 3 of each 7 float bone record. Near-zero quaternions are
			// left as they are to avoid dividing by zero.
			for (int j = 3; j < end; j += 4 * 1 + 3)
			{
				// make the quaternion unit length
				float x = m_boneData[j], y = m_boneData[j + 1], z = m_boneData[j + 2], w = m_boneData[j + 3];
				float w2 = (float) Math.sqrt(x * x + y * y + z * z + w * w);
				if (w2 > 0.00001f)
				{
					w2 = 1 / w2;
					m_boneData[j] *= w2;
					m_boneData[j + 1] *= w2;
					m_boneData[j + 2] *= w2;
					m_boneData[j + 3] *= w2;
				}
			}

			// apply turning to the bottom
			if (bottom.m_turnToFace)
			{
				float adotb = bb_math3.g_GetAngleDifference(p_GetEuler().m_z+m_layers[0].m_remainingRotation, bottom.m_faceAtEnd);
				m_rootRotation += adotb * bottom.m_turnRate * bb_geltimewarp.g_scriptFrameDelta;
				// The rotation applied this frame, including any root rotation from the layer, is
				// taken off the remaining rotation.
				m_layers[0].m_remainingRotation -= m_rootRotation;// remember how much has been applied
			}
			// The turn request only lasts one frame and has to be set again for every frame it
			// should apply.
			bottom.m_turnToFace = false;

			// The rotation is applied before the move, and the move uses global axes.
			p_RotateZ(m_rootRotation);
			p_MoveGlobal2(m_rootMotionX,m_rootMotionY,0);

			// do motion start alignment
			if (c_GelAnimationController.m_alignStart != null)
			{
				// The alignment runs once, after the root motion has been applied, and is then
				// cleared.
				c_GelAnimationController.m_alignStart.p_Apply4(bottom);
				c_GelAnimationController.m_alignStart = null;
			}

            this.m_facing = p_GetEuler().m_z + m_layers[0].m_remainingRotation;

			// draw the controller's branch, collecting its bones
            c_GelAnimationController.m_boneChain = null;
            c_GelAnimationController.m_boneDataOffset = 0;
            c_GelAnimationController.m_boneIndex = 0;
            this.p_PreDraw();
			this.p_PostDraw();

			// the bones collected while drawing the branch
 			c_Bone bone = c_GelAnimationController.m_boneChain;

			// generate the bone matrices ready for the skin uniform
			if ( bb_std_lang.length(this.m_uniformDataIN) > 0 )
			{
				// step through the bone list, generating a uniform block for each bone
				int b = 0;
				// The number of uniforms comes from the collected bones, not from the array
				// length, so the IN buffer must hold 16 floats for every collected bone.
				for (int u = 0; ; u += 16)
				{
					if ( bone == null )
						break;

					// Bones are matched to bind poses by their collection order.
					c_Mat4 m = bone.m_trans.p_Times5(m_model.m_bindpose[b]); // matrix for this bone

					this.m_uniformDataIN[u + 0] = m.m_ix;
					this.m_uniformDataIN[u + 1] = m.m_iy;
					this.m_uniformDataIN[u + 2] = m.m_iz;
					this.m_uniformDataIN[u + 3] = m.m_iw;

					this.m_uniformDataIN[u + 4] = m.m_jx;
					this.m_uniformDataIN[u + 5] = m.m_jy;
					this.m_uniformDataIN[u + 6] = m.m_jz;
					this.m_uniformDataIN[u + 7] = m.m_jw;

					this.m_uniformDataIN[u + 8] = m.m_kx;
					this.m_uniformDataIN[u + 9] = m.m_ky;
					this.m_uniformDataIN[u + 10] = m.m_kz;
					this.m_uniformDataIN[u + 11] = m.m_kw;

					this.m_uniformDataIN[u + 12] = m.m_tx;
					this.m_uniformDataIN[u + 13] = m.m_ty;
					this.m_uniformDataIN[u + 14] = m.m_tz;
					this.m_uniformDataIN[u + 15] = m.m_tw;

					// step to the next bone
					bone = bone.m_nextBone;
					++b;
				}
			}


			// swap the bone matrix buffers
			float[] s = this.m_uniformDataIN;
			this.m_uniformDataIN = this.m_uniformDataOUT;
			this.m_uniformDataOUT = s;
		}

		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelAnimationController ox = (c_GelAnimationController)m_instance;

		ox.m_model = m_model;
		int count = bb_std_lang.length(m_layers);
		// The resize gives the instance its own copy of the layer array, but each layer is still
		// the template's until ResolveLinks maps it to its instance.
		ox.m_layers = (c_AnimationLayer[])bb_std_lang.resize(m_layers,count,c_AnimationLayer.class);
		for (int i=0; i<count; ++i)
		{
			m_layers[i].p_InstantiateOnce();
		}

		return 0;
	}

	@Override public final int p_Shelve()
	{
		for (int i = 0, n = bb_std_lang.length(m_layers); i < n; ++i)
		{
			m_layers[i].p_Shelve();
			// The layers are shelved and dropped before the base class shelves the controller
			// itself.
			m_layers[i] = null;
		}
		m_layers = new c_AnimationLayer[0];
		super.p_Shelve();
		return 0;
	}

	@Override public final int p_ResolveLinks()
	{
		super.p_ResolveLinks();
		for (int i = 0, n = bb_std_lang.length(m_layers); i < n; ++i)
		{
			m_layers[i] = c_AnimationLayer.m__Inst_Of(m_layers[i]);
		}
		return 0;
	}

static c_GelAnimationController m__inst_pool = null;
@Override public final c_Instantiatable p__Inst_Pool()
	{return c_GelAnimationController.m__inst_pool;}

// Create a new pool
	public static c_GelAnimationController m__Inst_CreatePool()
	{return new c_GelAnimationController().m_GelAnimationController_new();}

// Get a new or recycled instance from the pool
	public static c_GelAnimationController m__Inst_Allocate()
	{
		c_GelAnimationController pool = c_GelAnimationController.m__inst_pool;
		c_Instantiatable ox;
		if (pool.p_Alone())
			ox = pool.p__Inst_Fact();
		else
		{
			pool.m_nxt.m__flags = 0;
			ox = pool.m_nxt.p_Remove2();
		}
		return (c_GelAnimationController)ox;
	}

public final c_GelAnimationController m_GelAnimationController_new()
	{super.m_GelLocator_new();return this;}

@Override public final c_Instantiatable p__Inst_Fact()
	{return c_GelAnimationController.m__Inst_CreatePool();}
}
