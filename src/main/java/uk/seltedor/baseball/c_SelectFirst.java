/*
 * Writes a gel's first child, as an unhashed ref, into a string tweak on every update. Parse
 * allocates a pooled instance, copies the language flags and registers it with the current doodad
 * gel. It then fetches the tweak from a tuple of min and max strings. Imprint hands the template's
 * tweak to each instance, and shelve drops the reference.
 */
package uk.seltedor.baseball;

class c_SelectFirst extends c_Doodad {
	public final c_SelectFirst m_SelectFirst_new() {
		super.m_Doodad_new();
		return this;
	}

	public static c_SelectFirst m__inst_pool;

	public static c_SelectFirst m__Inst_CreatePool() {
		return (new c_SelectFirst()).m_SelectFirst_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_SelectFirst.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return (new c_SelectFirst()).m_SelectFirst_new();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_SelectFirst theFirst = bb_std_lang.as(c_SelectFirst.class, this.m_instance);
		// Instances share the template's tweak object rather than owning one.
		theFirst.m_tweak = this.m_tweak;
		return 0;
	}

	/**
	 * Null until parse or imprint assigns it, and cleared again by shelve.
	 */
	c_TweakValueString m_tweak = (c_TweakValueString)(null);

	@Override
	public final int p_Shelve() {
		this.m_tweak = null;
		super.p_Shelve();
		return 0;
	}

	public static c_SelectFirst m__Inst_Allocate() {
		// Same pool rule as the other doodads: build new when only the head remains, otherwise
		// reuse the next pooled node with its flags zeroed.
		c_SelectFirst pool = c_SelectFirst.m__inst_pool;
		if (pool.p_Alone()) {
			return (c_SelectFirst)(pool.p__Inst_Fact());
		} else {
			pool.m_nxt.m__flags = 0;
			return ((c_SelectFirst)(pool.m_nxt.p_Remove2()));
		}
	}

	@Override
	public final int p_Parse(String buffer) {
		c_SelectFirst newDoodad = c_SelectFirst.m__Inst_Allocate();
		newDoodad.p_SetAllFlags(c_Language.m_Flags);
		// Appended before the tweak is parsed, so the doodad is registered even before tweak is
		// set.
		c_Doodad.m_gelForDoodads().p_AppendDoodad(newDoodad);
		c_Phrase tweakDirections = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		// A tuple with fewer entries gives the empty string for each missing bound.
		String min = tweakDirections.p_PopString(bb_empty.g_emptyString);
		String max = tweakDirections.p_PopString(bb_empty.g_emptyString);
		newDoodad.m_tweak = c_TweakValueString.m_Get(min, max);
		// The tuple is shelved only after both strings have been popped from it.
		tweakDirections.p_Shelve();
		return 0;
	}

	// stores the ref of the first child in the tweak
	@Override
	public final int p_Update2(c_Gel theGel) {
		c_Gel firstChild = bb_std_lang.as(c_Gel.class, theGel.p_GetChild(0));
		if (firstChild != null) {
			// Nothing is written when there are no children, so the tweak keeps its previous
			// value.
			this.m_tweak.m_value = bb_gel.g_UnHashRef(firstChild.m_ref);
		}
		return 0;
	}
}
