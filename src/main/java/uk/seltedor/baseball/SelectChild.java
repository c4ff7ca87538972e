package uk.seltedor.baseball;

class SelectChild extends Doodad1 {
	int oldValue = 0;

	public final SelectChild init() {
		super.init();
		return this;
	}

	public static SelectChild instPool;

	public static SelectChild createPool() {
		return (new SelectChild()).init();
	}

	@Override
	public final Instantiatable pool() {
		return SelectChild.instPool;
	}

	@Override
	public final Instantiatable fact() {
		return (new SelectChild()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		SelectChild theChild = StdLang.as(SelectChild.class, this.instance);
		// -1 makes the first update2 apply visibility whatever the expression value.
		theChild.oldValue = -1;
		return 0;
	}

	public static SelectChild allocate() {
		SelectChild pool = SelectChild.instPool;
		if (pool.alone()) {
			return (SelectChild)(pool.fact());
		} else {
			pool.nxt.flags = 0;
			return (SelectChild)((SelectChild)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		Phrase.parseFromBuffer(null);
		SelectChild newDoodad = SelectChild.allocate();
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
	public final int update2(Gel theGel) {
		// Visibility is recomputed only when the value changes; a value outside the child count
		// hides every child.
		int val = (int)(this.exps0.asFloat());
		if (this.oldValue!=val) {
			this.oldValue=val;
			InstantiatableNode node = theGel.child;
			int i=0;
			while (true) {
				if (node == null) break;
				if (i==val) ((Gel)(node)).clearFlags(1);
				else ((Gel)(node)).setFlags(1);
				i+=1;
				node = node.rsib;
				if (node == theGel.child) break;
			}
		}
		return 0;
	}
}
