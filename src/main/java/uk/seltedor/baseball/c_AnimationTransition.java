/*
 * Blends an animation layer from its current state into a destination state found by name in
 * m_stateLink. p_Parse builds a pooled transition from a tuple, p_Update2 starts it by
 * snapshotting the layer's outgoing state and making itself the layer's active transition, and
 * p_Apply3 advances the blend each frame until p_Complete clears it. Each runtime method picks its
 * layer by m_layerIndex into the current controller's layers, or uses c_AnimationLayer.m_current
 * when the index is negative.
 */
package uk.seltedor.baseball;

class c_AnimationTransition extends c_Doodad {
	static c_AnimationTransition m_parsing;
	static c_AnimationTransition m__inst_pool;
	/**
	 * A negative index means the transition acts on c_AnimationLayer.m_current rather than a fixed
	 * layer.
	 */
	int m_layerIndex = 0;
	/**
	 * Resolved lazily from m_stateLink in p_Update2 and cleared on imprint and shelve, so each
	 * instance looks it up in its own controller.
	 */
	c_GelAnimationState m_dest_state = null;
	float m_dest_time = 0.0f;
	float m_duration = 0.0f;
	float m_powerIn = 1.0f;
	float m_powerOut = 1.0f;
	String m_stateLink = bb_empty.g_emptyString;

	public final c_AnimationTransition m_AnimationTransition_new2() {
		super.m_Doodad_new();
		return this;
	}

	public final c_AnimationTransition m_AnimationTransition_new(int t_lIdx) {
		super.m_Doodad_new();
		this.m_layerIndex = t_lIdx;
		return this;
	}

	public static c_AnimationTransition m__Inst_CreatePool() {
		return new c_AnimationTransition().m_AnimationTransition_new2();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_AnimationTransition().m_AnimationTransition_new2();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_AnimationTransition t_inst2 = (c_AnimationTransition) m_instance;
		t_inst2.m_dest_state = null;
		t_inst2.m_dest_time = this.m_dest_time;
		t_inst2.m_duration = this.m_duration;
		t_inst2.m_chain = this.m_chain;
		t_inst2.m_layerIndex = this.m_layerIndex;
		t_inst2.m_powerIn = this.m_powerIn;
		t_inst2.m_powerOut = this.m_powerOut;
		if (this.m_chain != null) {
			this.m_chain.p_InstantiateOnce();
		}
		t_inst2.m_stateLink = this.m_stateLink;
		return 0;
	}

	@Override
	public final int p_Shelve() {
		this.m_dest_state = null;
		super.p_Shelve();
		return 0;
	}

	/**
	 * The pool object acts as a list head: when it is alone a fresh transition is built, otherwise
	 * the next pooled one has its flags reset and is unlinked.
	 */
	public static c_AnimationTransition m__Inst_Allocate() {
		c_AnimationTransition t_p = m__inst_pool;
		if (t_p.p_Alone()) {
			return (c_AnimationTransition) t_p.p__Inst_Fact();
		}
		t_p.m_nxt.m__flags = 0;
		return (c_AnimationTransition) t_p.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String str) {
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_AnimationTransition t_interim = c_AnimationTransition.m__Inst_Allocate();
		m_parsing = t_interim;
		// The factory's own index decides the format: a non-negative one means the tuple starts
		// with a layer index.
		if (this.m_layerIndex >= 0) {
			t_interim.m_layerIndex = t_phrase.p_PopInt(0);
		} else {
			t_interim.m_layerIndex = -1;
		}
		m_parsing.m_stateLink = t_phrase.p_PopString(bb_empty.g_emptyString);
		m_parsing.m_duration = t_phrase.p_PopFloat(0.0f);
		m_parsing.m_dest_time = t_phrase.p_PopFloat(0.0f);
		// Raises the destination time to at least the duration so the blend start, m_dest_time -
		// m_duration, is not negative; e.g. duration 0.3 with time 0.1 becomes 0.3, starting the
		// blend at 0.
		if (m_parsing.m_dest_time < m_parsing.m_duration) {
			m_parsing.m_dest_time = m_parsing.m_duration;
		}
		// One power value shapes both ends; with the default -1 and no second value, powerIn is 0
		// and powerOut is 2.
		float t_pow = t_phrase.p_PopFloat(-1.0f);
		m_parsing.m_powerIn = 1.0f + t_pow;
		m_parsing.m_powerOut = 1.0f - t_phrase.p_PopFloat(t_pow);
		m_parsing.p_SetAllFlags(c_Language.m_Flags);
		m_parsing.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(m_parsing);
		t_phrase.p_Shelve();
		return 0;
	}

	public final void p_Complete() {
		c_AnimationLayer t_currentLayer = c_AnimationLayer.m_current;
		if (this.m_layerIndex >= 0) {
			t_currentLayer = c_GelAnimationController.m_current.m_layers[this.m_layerIndex];
		}
		t_currentLayer.m_activeTransition = null;
		t_currentLayer.m_state.p_Apply5(1.0f);
	}

	/**
	 * Cubic ease from 0 at t=0 to 1 at t=1; with powerIn 0 and powerOut 2, t=0.5 gives
	 * (2*0.5+1)*0.25 = 0.5.
	 */
	public final float p_GetLerp2(float t_normalisedTime) {
		float t_invT = 1.0f - t_normalisedTime;
		return t_invT * t_invT * t_normalisedTime * this.m_powerIn + (this.m_powerOut * t_invT + 1.0f) * t_normalisedTime * t_normalisedTime;
	}

	public final void p_Apply3() {
		c_AnimationLayer t_currentLayer = c_AnimationLayer.m_current;
		if (this.m_layerIndex >= 0) {
			t_currentLayer = c_GelAnimationController.m_current.m_layers[this.m_layerIndex];
		}
		if (t_currentLayer.m_state != this.m_dest_state) {
			t_currentLayer.m_state = this.m_dest_state;
			if (this.m_dest_state.m_doodad != null) {
				this.m_dest_state.m_doodad.p_Rearm(this.m_dest_state);
			}
			// Starting the layer clock at dest_time - duration makes the normalised time exactly 1
			// on the first frame.
			t_currentLayer.m_time = this.m_dest_time - this.m_duration;
			t_currentLayer.m_lastTime = t_currentLayer.m_time;
		}
		// A zero duration finishes at once and avoids dividing by zero below.
		if (this.m_duration == 0.0f) {
			p_Complete();
			return;
		}
		// Fraction of the blend still remaining: 1 at the start, falling to 0 as the layer time
		// reaches m_dest_time.
		float t_normalisedTime = (this.m_dest_time - t_currentLayer.m_time) / this.m_duration;
		float t_t;
		if (t_normalisedTime <= 0.0f) {
			t_t = 0.0f;
		} else {
			t_t = p_GetLerp2(t_normalisedTime);
		}
		if (t_t <= 0.0f) {
			p_Complete();
			return;
		}
		if (t_currentLayer.m_outgoingState != null) {
			t_currentLayer.m_outgoingState.p_ApplyOutgoing(t_t);
		}
		t_currentLayer.m_state.p_Apply5(1.0f - t_t);
	}

	public static c_AnimationTransition m__Inst_Of(c_AnimationTransition t_givenRef) {
		if (t_givenRef == null) {
			return null;
		}
		return t_givenRef.m_instance != null ? (c_AnimationTransition) t_givenRef.m_instance : t_givenRef;
	}

	@Override
	public final int p_Update2(c_Gel t_outer) {
		c_AnimationLayer t_currentLayer = c_AnimationLayer.m_current;
		if (this.m_layerIndex >= 0) {
			t_currentLayer = c_GelAnimationController.m_current.m_layers[this.m_layerIndex];
		}
		if (this.m_dest_state == null) {
			this.m_dest_state = bb_std_lang.as(c_GelAnimationState.class, c_GelAnimationController.m_current.p_Find(this.m_stateLink));
		}
		boolean t_preservePrevious = false;
		c_AnimationTransition t_previous = t_currentLayer.m_activeTransition;
		if (t_previous != null) {
			// If the previous transition still has over half its blend to run, e.g. duration 0.4
			// with 0.3 left (0.75), the earlier outgoing snapshot is kept instead of capturing a
			// half-blended state.
			if (t_previous.m_duration > 0.0f) {
				if ((t_previous.m_dest_time - t_currentLayer.m_time) / t_previous.m_duration > 0.5f) {
					t_preservePrevious = true;
				}
			}
		}
		if (!t_preservePrevious) {
			t_currentLayer.m_outgoingState = t_currentLayer.m_state;
			t_currentLayer.m_outgoingTime = t_currentLayer.m_time;
			t_currentLayer.m_outgoingLastTime = t_currentLayer.m_lastTime;
		}
		t_currentLayer.m_activeTransition = this;
		return 0;
	}
}
