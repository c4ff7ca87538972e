package uk.seltedor.baseball;

// A list that scrolls its children horizontally within a visible extent
// (displayHeightExp), with a soft bounce past either end.
class c_ScrollingListX extends c_ScrollingList {
	public final c_ScrollingListX init() {
		super.init();
		return this;
	}

	public static c_ScrollingListX instPool;

	public static c_ScrollingListX createPool() {
		return (new c_ScrollingListX()).init();
	}

	@Override
	public final c_Instantiatable pool() {
		return c_ScrollingListX.instPool;
	}

	@Override
	public final c_Instantiatable fact() {
		return (new c_ScrollingListX()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		c_ScrollingListX theList = bb_std_lang.as(c_ScrollingListX.class, this.instance);
		return 0;
	}

	@Override
	public final int shelve() {
		super.shelve();
		return 0;
	}

	public static c_ScrollingListX allocate() {
		c_ScrollingListX pool = c_ScrollingListX.instPool;
		// An empty pool builds a fresh list; otherwise the next pooled one is unlinked and reused
		// with its flags reset.
		if (pool.alone()) {
			return (c_ScrollingListX)(pool.fact());
		} else {
			pool.nxt.flags = 0;
			return (c_ScrollingListX)((c_ScrollingListX)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		c_ScrollingListX list = c_ScrollingListX.allocate();
		list.setAllFlags(c_Language.flags);
		// Tweak parameters are read in order: scroll position, visible extent, then velocity.
		c_Phrase tweakDirections = c_Phrase.parseFromBuffer(null).popTupleContents();
		list.tweak = bb_std_lang.as(SerialFloat.class, TextUtils.getTweakUsingParameters(tweakDirections));
		list.displayHeightExp = tweakDirections.popParameter(null);
		list.velocityTweak = bb_std_lang.as(SerialFloat.class, TextUtils.getTweakUsingParameters(tweakDirections));
		list.scrollingToBottom = false;
		list.parseCaveats();
		c_Doodad.gelForDoodads().appendDoodad(list);
		// -1 means no child is targeted for scrolling.
		list.scrollToChild = -1;
		tweakDirections.shelve();
		return 0;
	}

	// scroll position that brings the given child into view, clamped to the scroll range
	public final int getChildX(c_Gel child, int minScroll, int maxScroll) {
		// A child at x = 100 gives scrollX = -100, so positions are in the same negative scroll
		// space as trans.x.
		int scrollX = (int)(-child.trans.x);
		float pos;
		if (this.scrollingToBottom) {
			pos = scrollX - (child.width() + this.scrollToChildOffset);
		} else if (this.scrollToMode == 2) {
			// Mode 2 centres the child: with extent 400 and child width 100 at x = 100, pos = -100
			// + 200 - 50 = 50, clamped to at most 0.
			pos = (int)(scrollX + (this.displayHeightExp.asFloat() / 2.0f)) - ((child.width() / 2.0f) + this.scrollToChildOffset);
		} else if (this.scrollToMode == 3) {
			pos = scrollX - (child.width() + this.scrollToChildOffset - this.displayHeightExp.asFloat());
		} else {
			pos = scrollX + (child.hx + this.scrollToChildOffset);
		}
		// Truncation to int happens before clamping, so fractional positions round toward zero.
		return c_MathUtils.clamp((int)(pos), minScroll, maxScroll);
	}

	@Override
	public final void resetScrolling() {
		this.velocityTweak.value = 0.0f;
		this.scrollToChild = -1;
		this.scrollToMode = 2;
		this.scrollingToBottom = false;
		this.scrollToIsInstant = false;
	}

	@Override
	public final int update2(c_Gel thisGel) {
		if (this.tweak != null) {
			float scroll = (float)(this.tweak.value);
			c_InstantiatableNode node = thisGel.child;
			int count = -1;
			float width = 0.0f;
			c_Gel toScrollTo = null;

			if (this.scrollingToBottom) {
				// Scrolling to the bottom always targets the last child, counting hidden ones too.
				this.scrollToChild = thisGel.childCount() - 1;
			}
			while (node != null) {
				c_Gel child = bb_std_lang.as(c_Gel.class, node);
				// Children with flag 1 set are hidden and neither widen the contents nor count
				// towards the child index.
				if (!((child.getFlags() & 1) != 0)) {
					width = c_MathUtils.max2(width,child.trans.x+child.width());
					count += 1;
					if ((this.scrollToChild >= 0) && (count == this.scrollToChild)) {
						toScrollTo = child;
					}
				}
				node = node.rsib;
				// Children form a circular list, so the walk stops on returning to the first
				// child.
				if (node == thisGel.child) break;
			}
			this.contentsHeight = width;
			// Scroll runs from minScroll (content end at the right edge) to 0; content narrower
			// than the view gives a range of just 0.
			float minScroll = (this.displayHeightExp.asFloat()-this.contentsHeight);
			if (minScroll>(float)0) minScroll = (float)0;
			float maxScroll = (float)0;
			if (this.scrollToChild>=0) {
				if (toScrollTo!=null) {
					int goScroll = this.getChildX(toScrollTo,(int)(minScroll),(int)(maxScroll));
					if (this.scrollToIsInstant) {
						scroll = goScroll;
						this.resetScrolling();
					} else if (((this.scrollToMode==1)&&(scroll<(goScroll-1)))||((this.scrollToMode!=1)&&(scroll>(goScroll+1)))) {
						// Velocity covers a fifth of the remaining distance each frame, easing
						// toward the target.
						this.velocityTweak.value = -((scroll-goScroll)/5.0f);
					} else this.resetScrolling();
				} else {
					bb_std_lang.print("OutOfIndex trying to scroll to a child");
					this.resetScrolling();
				}
			}

			if (this.velocityTweak!=null) {
				float userGo = scroll+(this.velocityTweak.value);
				// Velocity decays by 5% per frame.
				this.velocityTweak.value *= (float)(0.95f);
				// clip velocity and try for a smooth bounce.
				float min = minScroll-((float)(64));
				float max = maxScroll+((float)(64));
				userGo = c_MathUtils.clamp2(userGo, min, max);
				// The gel moves to the clipped position before the bounce pull-back, so pull-back
				// shows next frame.
				thisGel.trans.x = userGo;
				if (userGo>maxScroll) {
					// Overshoot shrinks by 10% per frame, pulling back toward the range.
					userGo = (userGo-maxScroll)*(float)(0.9f)+maxScroll;
					this.velocityTweak.value = c_MathUtils.min2(this.velocityTweak.value,maxScroll);
				}
				if (userGo<minScroll) {
					userGo = (userGo-minScroll)*(float)(0.9f)+minScroll;
					this.velocityTweak.value = c_MathUtils.max2(this.velocityTweak.value,maxScroll);
					this.scrollingToBottom = false;
				}
				this.tweak.value = userGo;
			} else {
				// Without velocity, the tweak value 0..1 maps linearly across the scroll range.
				thisGel.trans.x = bb_functions.lerp(0.0f,minScroll,scroll);
			}
			this.contentsPos = -(thisGel.trans.x);
		}
		return 0;
	}

	@Override
	public final int scrollTo(int childNum, int mode, boolean instantScroll, float offset) {
		// Only records the request; update2 performs the scroll on later frames.
		this.scrollToChild = childNum;
		this.scrollToChildOffset = offset;
		this.scrollToMode = mode;
		this.scrollToIsInstant = instantScroll;
		return 0;
	}
}
