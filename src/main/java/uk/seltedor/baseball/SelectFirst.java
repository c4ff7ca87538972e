package uk.seltedor.baseball;

class SelectFirst extends Doodad {
	public final SelectFirst init() {
		super.init();
		return this;
	}

	public static SelectFirst instPool;

	public static SelectFirst createPool() {
		return (new SelectFirst()).init();
	}

	@Override
	public final Instantiatable pool() {
		return SelectFirst.instPool;
	}

	@Override
	public final Instantiatable fact() {
		return (new SelectFirst()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		SelectFirst theFirst = StdLang.as(SelectFirst.class, this.instance);
		// Instances share the template's tweak object rather than owning one.
		theFirst.tweak = this.tweak;
		return 0;
	}

	TweakValueString tweak = (TweakValueString)(null);

	@Override
	public final int shelve() {
		this.tweak = null;
		super.shelve();
		return 0;
	}

	public static SelectFirst allocate() {
		SelectFirst pool = SelectFirst.instPool;
		if (pool.alone()) {
			return (SelectFirst)(pool.fact());
		} else {
			pool.nxt.flags = 0;
			return (SelectFirst)((SelectFirst)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		SelectFirst newDoodad = SelectFirst.allocate();
		newDoodad.setAllFlags(Language.flags);
		// Appended before the tweak is parsed, so the doodad is registered even before tweak is
		// set.
		Doodad.gelForDoodads().appendDoodad(newDoodad);
		Phrase tweakDirections = Phrase.parseFromBuffer(null).popTupleContents();
		String min = tweakDirections.popString(Empty.emptyString);
		String max = tweakDirections.popString(Empty.emptyString);
		newDoodad.tweak = TweakValueString.get(min, max);
		tweakDirections.shelve();
		return 0;
	}

	// stores the ref of the first child in the tweak
	@Override
	public final int update2(Gel theGel) {
		Gel firstChild = StdLang.as(Gel.class, theGel.getChild(0));
		if (firstChild != null) {
			// Nothing is written when there are no children, so the tweak keeps its previous
			// value.
			this.tweak.value = GelUtil.unHashRef(firstChild.ref);
		}
		return 0;
	}
}
