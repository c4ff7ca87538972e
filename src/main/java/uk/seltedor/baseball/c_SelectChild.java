package uk.seltedor.baseball;

class c_SelectChild extends Doodad1 {
	int oldValue = 0;

	public final c_SelectChild init() {
		super.init();
		return this;
	}

	public static c_SelectChild instPool;

	public static c_SelectChild createPool() {
		return (new c_SelectChild()).init();
	}

	@Override
	public final c_Instantiatable pool() {
		return c_SelectChild.instPool;
	}

	@Override
	public final c_Instantiatable fact() {
		return (new c_SelectChild()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		c_SelectChild theChild = bb_std_lang.as(c_SelectChild.class, this.instance);
		// -1 makes the first update2 apply visibility whatever the expression value.
		theChild.oldValue = -1;
		return 0;
	}

	public static c_SelectChild allocate() {
		c_SelectChild pool = c_SelectChild.instPool;
		if (pool.alone()) {
			return (c_SelectChild)(pool.fact());
		} else {
			pool.nxt.flags = 0;
			return (c_SelectChild)((c_SelectChild)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		c_Phrase.parseFromBuffer(null);
		c_SelectChild newDoodad = c_SelectChild.allocate();
		newDoodad.captureExps(1);
		return 0;
	}

	@Override
	public final int shelve() {
		// Reset so a reused instance reapplies visibility on its first update.
		this.oldValue = -1;
		super.shelve();
		return 0;
	}

	// shows only the child at the index given by the expression, hides the others
	@Override
	public final int update2(c_Gel theGel) {
		// Visibility is recomputed only when the value changes; a value outside the child count
		// hides every child.
		int val = (int)(this.exps0.asFloat());
		if (this.oldValue!=val) {
			this.oldValue=val;
			c_InstantiatableNode node = theGel.child;
			int i=0;
			while (true) {
				if (node == null) break;
				if (i==val) ((c_Gel)(node)).clearFlags(1);
				else ((c_Gel)(node)).setFlags(1);
				i+=1;
				node = node.rsib;
				if (node == theGel.child) break;
			}
		}
		return 0;
	}
}
