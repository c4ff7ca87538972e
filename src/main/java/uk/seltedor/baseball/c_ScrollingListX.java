/*
 * Drives horizontal scrolling of a gel's children. Each p_Update2 measures the children without
 * flag 1, derives the scroll range from the visible extent, then moves the gel's x either by a
 * velocity with friction and elastic overshoot or, with no velocity tweak, by mapping the tweak
 * value across the range. p_ScrollTo only records a target that later updates ease or jump
 * towards, and p_ResetScrolling forgets it. Instances come from a linked pool through
 * m__Inst_Allocate; p_Parse builds one from tweak parameters and appends it to the doodad gel.
 */
package uk.seltedor.baseball;

// A list that scrolls its children horizontally within a visible extent
// (displayHeightExp), with a soft bounce past either end.
class c_ScrollingListX extends c_ScrollingList {
	public final c_ScrollingListX m_ScrollingListX_new() {
		super.m_ScrollingList_new();
		return this;
	}

	/**
	 * Head node of the free list; m__Inst_Allocate takes from its m_nxt, and p__Inst_Pool returns
	 * it.
	 */
	public static c_ScrollingListX m__inst_pool;

	public static c_ScrollingListX m__Inst_CreatePool() {
		return (new c_ScrollingListX()).m_ScrollingListX_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_ScrollingListX.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		// Factory used by m__Inst_Allocate when the pool has nothing to reuse.
		return (new c_ScrollingListX()).m_ScrollingListX_new();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_ScrollingListX theList = bb_std_lang.as(c_ScrollingListX.class, this.m_instance);
		return 0;
	}

	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		return 0;
	}

	public static c_ScrollingListX m__Inst_Allocate() {
		c_ScrollingListX pool = c_ScrollingListX.m__inst_pool;
		// An empty pool builds a fresh list; otherwise the next pooled one is unlinked and reused
		// with its flags reset.
		if (pool.p_Alone()) {
			return (c_ScrollingListX)(pool.p__Inst_Fact());
		} else {
			// Flags are cleared before unlinking so the reused list carries none of its previous
			// flags.
			pool.m_nxt.m__flags = 0;
			return (c_ScrollingListX)((c_ScrollingListX)(pool.m_nxt.p_Remove2()));
		}
	}

	@Override
	public final int p_Parse(String buffer) {
		c_ScrollingListX list = c_ScrollingListX.m__Inst_Allocate();
		// Flags are copied from c_Language.m_Flags as they stand at parse time.
		list.p_SetAllFlags(c_Language.m_Flags);
		// Tweak parameters are read in order: scroll position, visible extent, then velocity.
		c_Phrase tweakDirections = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		list.m_tweak = bb_std_lang.as(c_Serial_Float.class, bb_stringutils.g_GetTweakUsingParameters(tweakDirections));
		list.m_displayHeightExp = tweakDirections.p_PopParameter(null);
		list.m_velocityTweak = bb_std_lang.as(c_Serial_Float.class, bb_stringutils.g_GetTweakUsingParameters(tweakDirections));
		list.m_scrollingToBottom = false;
		list.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(list);
		// -1 means no child is targeted for scrolling.
		list.m_scrollToChild = -1;
		// The phrase is shelved only after all three parameters have been popped from it.
		tweakDirections.p_Shelve();
		return 0;
	}

	// scroll position that brings the given child into view, clamped to the scroll range
	public final int p_GetChildX(c_Gel child, int minScroll, int maxScroll) {
		// A child at x = 100 gives scrollX = -100, so positions are in the same negative scroll
		// space as trans.x.
		int scrollX = (int)(-child.m_trans.m_x);
		float pos;
		if (this.m_scrollingToBottom) {
			// Scroll-to-bottom relies on clamping: x = 900, width 100, contents 1000 and extent
			// 400 give pos -1000, clamped to minScroll -600, which shows the content end.
			pos = scrollX - (child.p_Width() + this.m_scrollToChildOffset);
		} else if (this.m_scrollToMode == 2) {
			// Mode 2 centres the child: with extent 400 and child width 100 at x = 100, pos = -100
			// + 200 - 50 = 50, clamped to at most 0.
			pos = (int)(scrollX + (this.m_displayHeightExp.p_AsFloat() / 2.0f)) - ((child.p_Width() / 2.0f) + this.m_scrollToChildOffset);
		} else if (this.m_scrollToMode == 3) {
			// Mode 3 aligns the child's right edge with the view's right edge: x = 600, width 100,
			// extent 400 and offset 0 give -600 - 100 + 400 = -300.
			pos = scrollX - (child.p_Width() + this.m_scrollToChildOffset - this.m_displayHeightExp.p_AsFloat());
		} else {
			// Any other mode, including 1, adds child.m_hx and the offset to scrollX; e.g. x =
			// 100, hx = 0, offset 0 give -100.
			pos = scrollX + (child.m_hx + this.m_scrollToChildOffset);
		}
		// Truncation to int happens before clamping, so fractional positions round toward zero.
		return bb_math2.g_Clamp((int)(pos), minScroll, maxScroll);
	}

	@Override
	public final void p_ResetScrolling() {
		// Called when a target is reached, dropped or invalid, so it both stops motion and forgets
		// the target.
		if (this.m_velocityTweak!=null) {
			this.m_velocityTweak.m_value = 0.0f;
		}
		this.m_scrollToChild = -1;
		this.m_scrollToMode = 2;
		this.m_scrollingToBottom = false;
		this.m_scrollToIsInstant = false;
	}

	@Override
	public final int p_Update2(c_Gel thisGel) {
		// Nothing moves when no position tweak was parsed.
		if (this.m_tweak != null) {
			// scroll is a working copy; it is written back to m_tweak only on the velocity path.
			float scroll = (float)(this.m_tweak.m_value);
			c_InstantiatableNode node = thisGel.m_child;
			// count starts at -1 so the first counted child gets index 0.
			int count = -1;
			float width = 0.0f;
			c_Gel toScrollTo = null;

			if (this.m_scrollingToBottom) {
				// Scrolling to the bottom always targets the last visible child.
				this.m_scrollToChild = thisGel.p_ChildCount() - 1;
			}
			while (node != null) {
				c_Gel child = bb_std_lang.as(c_Gel.class, node);
				// Children with flag 1 set are hidden and neither widen the contents nor count
				// towards the child index.
				if (!((child.p_GetFlags() & 1) != 0)) {
					// Contents width is the furthest right edge among counted children; e.g.
					// children at 0 and 300 with width 100 give 400.
					width = bb_math2.g_Max2(width,child.m_trans.m_x+child.p_Width());
					count += 1;
					if (this.m_scrollingToBottom || ((this.m_scrollToChild >= 0) && (count == this.m_scrollToChild))) {
						// When scrolling to the bottom, every counted child overwrites toScrollTo,
						// leaving the last one.
						toScrollTo = child;
					}
				}
				node = node.m_rsib;
				// Children form a circular list, so the walk stops on returning to the first
				// child.
				if (node == thisGel.m_child) break;
			}
			this.m_contentsHeight = width;
			// Scroll runs from minScroll (content end at the right edge) to 0; content narrower
			// than the view gives a range of just 0.
			float minScroll = (this.m_displayHeightExp.p_AsFloat()-this.m_contentsHeight);
			// e.g. extent 400 and contents 1000 give minScroll -600, while contents 300 would give
			// +100, clamped here to 0.
			if (minScroll>(float)0) minScroll = (float)0;
			// maxScroll is always 0, so the range never extends to positive x.
			float maxScroll = (float)0;
			if (this.m_scrollToChild>=0) {
				if (toScrollTo!=null) {
					int goScroll = this.p_GetChildX(toScrollTo,(int)(minScroll),(int)(maxScroll));
					// An instant request jumps straight to the target and clears it the same
					// frame. Otherwise mode 1 keeps easing while more than 1 unit left of the
					// target and other modes while more than 1 unit right of it; e.g. scroll 0 and
					// target -200 give velocity -40. Inside that margin, or with no velocity
					// tweak, the target is dropped.
					if (this.m_scrollToIsInstant) {
						scroll = goScroll;
						this.p_ResetScrolling();
					} else if ((this.m_velocityTweak!=null)&&(((this.m_scrollToMode==1)&&(scroll<(goScroll-1)))||((this.m_scrollToMode!=1)&&(scroll>(goScroll+1))))) {
						// Velocity covers a fifth of the remaining distance each frame, easing
						// toward the target.
						this.m_velocityTweak.m_value = -((scroll-goScroll)/5.0f);
					} else this.p_ResetScrolling();
				} else {
					// Reached when the requested index is at or past the number of counted
					// children, since children with flag 1 are skipped.
					bb_std_lang.print("OutOfIndex trying to scroll to a child");
					this.p_ResetScrolling();
				}
			}

			if (this.m_velocityTweak!=null) {
				// The step uses the velocity from before this frame's decay.
				float userGo = scroll+(this.m_velocityTweak.m_value);
				// Velocity decays by 5% per frame.
				this.m_velocityTweak.m_value *= (float)(0.95f);
				// clip velocity and try for a smooth bounce.
				float min = minScroll-((float)(64));
				float max = maxScroll+((float)(64));
				// e.g. minScroll -600 allows positions from -664 to 64.
				userGo = bb_math2.g_Clamp2(userGo, min, max);
				// The gel moves to the clipped position before the bounce pull-back, so pull-back
				// shows next frame.
				thisGel.m_trans.m_x = userGo;
				if (userGo>maxScroll) {
					// Overshoot shrinks by 10% per frame, pulling back toward the range.
					userGo = (userGo-maxScroll)*(float)(0.9f)+maxScroll;
					// maxScroll is 0 here, so this caps velocity at 0 and stops rightward motion;
					// e.g. userGo 30 is stored as 27.
					this.m_velocityTweak.m_value = bb_math2.g_Min2(this.m_velocityTweak.m_value,maxScroll);
				}
				if (userGo<minScroll) {
					// e.g. minScroll -600 and userGo -650 give -645.
					userGo = (userGo-minScroll)*(float)(0.9f)+minScroll;
					// With maxScroll at 0 this raises velocity to at least 0, cancelling leftward
					// motion, and any scroll-to-bottom request ends.
					this.m_velocityTweak.m_value = bb_math2.g_Max2(this.m_velocityTweak.m_value,maxScroll);
					this.m_scrollingToBottom = false;
				}
				this.m_tweak.m_value = userGo;
			} else {
				// Without velocity, the tweak value 0..1 maps linearly across the scroll range.
				thisGel.m_trans.m_x = bb_functions.g_Lerp(0.0f,minScroll,scroll);
			}
			// contentsPos is the positive distance scrolled; e.g. x = -300 gives 300.
			this.m_contentsPos = -(thisGel.m_trans.m_x);
		}
		return 0;
	}

	@Override
	public final int p_ScrollTo(int childNum, int mode, boolean instantScroll, float offset) {
		// Only records the request; update2 performs the scroll on later frames.
		this.m_scrollToChild = childNum;
		this.m_scrollToChildOffset = offset;
		// Mode picks the alignment in p_GetChildX (2 centres, 3 aligns right edges, any other adds
		// hx) and the easing direction in p_Update2.
		this.m_scrollToMode = mode;
		this.m_scrollToIsInstant = instantScroll;
		return 0;
	}
}
