/*
 * A Doodad that shows one child of its Gel and hides the rest, choosing the child from a float
 * tweak value. parse reads a min and a max string from a tuple, builds the tweak from them, and
 * appends the new selector to the current doodad gel. update2 then uses the tweak output as the
 * child index. Instances are recycled through the pool in instPool: allocate reuses a pooled entry
 * when one exists, and shelve drops the tweak.
 */
package uk.seltedor.baseball;

class Selector extends Doodad {
	public final Selector init() {
		super.init();
		return this;
	}

	public static Selector instPool;

	public static Selector createPool() {
		return (new Selector()).init();
	}

	@Override
	public final Instantiatable pool() {
		return Selector.instPool;
	}

	@Override
	public final Instantiatable fact() {
		return (new Selector()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		// The pooled copy shares the same tweak object rather than a new one.
		Selector theSelector = StdLang.as(Selector.class, this.instance);
		theSelector.tweak = this.tweak;
		return 0;
	}

	TweakValueFloat tweak = (TweakValueFloat)(null);

	public static Selector allocate() {
		Selector pool = Selector.instPool;
		// An alone pool holds no recycled entries, so a fresh selector is built.
		if (pool.alone()) {
			return (Selector)(pool.fact());
		} else {
			// Flags are cleared before the entry is reused.
			pool.nxt.flags = 0;
			return (Selector)((Selector)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		Selector newDoodad = Selector.allocate();
		newDoodad.setAllFlags(Language.flags);
		Phrase tweakDirections = Phrase.parseFromBuffer(null).popTupleContents();
		String min = tweakDirections.popString(Empty.emptyString);
		String max = tweakDirections.popString(Empty.emptyString);
		newDoodad.tweak = TweakValueFloat.get(min, max);
		newDoodad.parseCaveats();
		Doodad.gelForDoodads().appendDoodad(newDoodad);
		tweakDirections.shelve();
		return 0;
	}

	@Override
	public final int shelve() {
		this.tweak = null;
		super.shelve();
		return 0;
	}

	// shows only the child at the index given by the tweak, hides the others
	@Override
	public final int update2(Gel theGel) {
		TweakValueFloat tweak = this.tweak;
		if (tweak != null) {
			// The cast truncates, so 2.7 selects the third child; a negative or too-large value
			// hides every child.
			int val = (int)(tweak.output());
			InstantiatableNode node = theGel.child;
			int i = 0;
			while (true) {
				if (node == null) break;
				if (i == val) {
					((Gel)(node)).clearFlags(1);
				} else {
					((Gel)(node)).setFlags(1);
				}
				i += 1;
				node = node.rsib;
				// The siblings form a ring, so the walk stops on returning to the first child,
				// visiting each child once.
				if (node == theGel.child) break;
			}
		}
		return 0;
	}

}
