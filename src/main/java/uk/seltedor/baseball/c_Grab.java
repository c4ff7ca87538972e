/*
 * Acts as a conditional branch that depends on whether a gel holds the grab for a given touch
 * index. p_Parse reads a phrase, allocates a pooled c_Grab, captures one expression and leaves the
 * result as the pending branch. Each update may queue a touch packet for the gel. It then pumps
 * the true chain while the gel holds the grab and the false chain otherwise, rearming the opposite
 * chain.
 */
package uk.seltedor.baseball;

class c_Grab extends c_Press {
	static c_Grab m__inst_pool;

	public final c_Grab m_Grab_new() {
		super.m_Press_new2();
		return this;
	}

	public static c_Grab m__Inst_CreatePool() {
		return new c_Grab().m_Grab_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_Grab.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return new c_Grab().m_Grab_new();
	}

	public static c_Grab m__Inst_Allocate() {
		c_Grab pool = m__inst_pool;
		
		if (pool.p_Alone()) {
			return (c_Grab)pool.p__Inst_Fact();
		} else {
			pool.m_nxt.m__flags = 0;
			return (c_Grab)pool.m_nxt.p_Remove2();
		}
	}

	@Override
	public final int p_Parse(String fs) {
		c_Phrase.m_ParseFromBuffer(null);
		c_Grab defobj = m__Inst_Allocate();
		c_Grab pb = bb_std_lang.as(c_Grab.class, defobj.p_CaptureExps(1));
		pb.m_onpress = 1;
		c_ParseBranch.m_PendingBranch = pb;
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel) {
		// The first captured expression gives the touch index, truncated to an int.
		int index = (int)m_exps0.p_AsFloat();

		// A touch hit within the clip, while the gel's flag bit 1 is clear, queues a type 4 packet
		// with the current and start touch positions and hands it to the gel.
		if ((gel.p_GetFlags() & 1) == 0) {
			if (bb_touch.g_GTouchHit2(0)) {
				if (bb_touch.g_GTouchWithinClip()) {
					c_TouchPacket packet = c_RenderPool18.m_AllocateAndQueueTouch();
					packet.m_gel = gel;
					packet.m_tx = c_GelSheet.m_touch[0];
					packet.m_ty = c_GelSheet.m_touch[1];
					packet.m_tsx = c_GelSheet.m_touchStart[0];
					packet.m_tsy = c_GelSheet.m_touchStart[1];
					packet.m_type = 4;
					packet.m_index = index;
					gel.p_MouseOver3(packet);
				}
			}
		}

		if (c_Gel.m_grabbed[index] == gel) {
			// Flag 16 records that the grab was held, so the else branch rearms the true chain
			// only after a grab.
			p_SetFlags(16);
			if (this.m_trueChain != null) {
				this.m_trueChain.p_Pump2(gel);
			}
			if (this.m_falseChain != null) {
				this.m_falseChain.p_Rearm(gel);
			}
		} else {
			if (this.m_falseChain != null) {
				this.m_falseChain.p_Pump2(gel);
			}
			if ((p_GetFlags() & 16) != 0) {
				if (this.m_trueChain != null) {
					this.m_trueChain.p_Rearm(gel);
				}
				// When flag 8 is also set, flag 1 is cleared once the grab is released.
				if ((p_GetFlags() & 8) != 0) {
					p_ClearFlags(1);
				}
			}
		}
		return 0;
	}
}
