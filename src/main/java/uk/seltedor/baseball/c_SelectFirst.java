package uk.seltedor.baseball;

class c_SelectFirst extends c_Doodad {
	public final c_SelectFirst init() {
		super.init();
		return this;
	}

	public static c_SelectFirst instPool;

	public static c_SelectFirst createPool() {
		return (new c_SelectFirst()).init();
	}

	@Override
	public final c_Instantiatable pool() {
		return c_SelectFirst.instPool;
	}

	@Override
	public final c_Instantiatable fact() {
		return (new c_SelectFirst()).init();
	}

	@Override
	public final int imprintInstance() {
		super.imprintInstance();
		c_SelectFirst theFirst = bb_std_lang.as(c_SelectFirst.class, this.instance);
		// Instances share the template's tweak object rather than owning one.
		theFirst.tweak = this.tweak;
		return 0;
	}

	c_TweakValueString tweak = (c_TweakValueString)(null);

	@Override
	public final int shelve() {
		this.tweak = null;
		super.shelve();
		return 0;
	}

	public static c_SelectFirst allocate() {
		c_SelectFirst pool = c_SelectFirst.instPool;
		if (pool.alone()) {
			return (c_SelectFirst)(pool.fact());
		} else {
			pool.nxt.flags = 0;
			return (c_SelectFirst)((c_SelectFirst)(pool.nxt.remove2()));
		}
	}

	@Override
	public final int parse(String buffer) {
		c_SelectFirst newDoodad = c_SelectFirst.allocate();
		newDoodad.setAllFlags(c_Language.flags);
		// Appended before the tweak is parsed, so the doodad is registered even before tweak is
		// set.
		c_Doodad.gelForDoodads().appendDoodad(newDoodad);
		c_Phrase tweakDirections = c_Phrase.parseFromBuffer(null).popTupleContents();
		String min = tweakDirections.popString(bb_empty.emptyString);
		String max = tweakDirections.popString(bb_empty.emptyString);
		newDoodad.tweak = c_TweakValueString.get(min, max);
		tweakDirections.shelve();
		return 0;
	}

	// stores the ref of the first child in the tweak
	@Override
	public final int update2(c_Gel theGel) {
		c_Gel firstChild = bb_std_lang.as(c_Gel.class, theGel.getChild(0));
		if (firstChild != null) {
			// Nothing is written when there are no children, so the tweak keeps its previous
			// value.
			this.tweak.value = GelUtil.unHashRef(firstChild.ref);
		}
		return 0;
	}
}
