/*
 * Chooses which child of a gel is shown from a numeric expression. update2 walks the gel's
 * circular sibling ring from its first child, clearing flag 1 on the child at the matching index
 * and setting it on every other one. Instances come from a static pool, and oldValue caches the
 * last index so the walk reruns only when the value changes.
 */
package uk.seltedor.baseball;

class c_SelectChild extends c_Doodad_1 {
	int m_oldValue = 0;

	public final c_SelectChild m_SelectChild_new() {
		super.m_Doodad_1_new();
		return this;
	}

	public static c_SelectChild m__inst_pool;

	public static c_SelectChild m__Inst_CreatePool() {
		return (new c_SelectChild()).m_SelectChild_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool() {
		return c_SelectChild.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact() {
		return (new c_SelectChild()).m_SelectChild_new();
	}

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_SelectChild theChild = bb_std_lang.as(c_SelectChild.class, this.m_instance);
		// -1 makes the first update2 apply visibility whatever the expression value.
		theChild.m_oldValue = -1;
		return 0;
	}

	public static c_SelectChild m__Inst_Allocate() {
		c_SelectChild pool = c_SelectChild.m__inst_pool;
		// A pool that holds only its head node builds a new instance. Otherwise the next pooled
		// node has its flags zeroed and is unlinked for reuse.
		if (pool.p_Alone()) {
			return (c_SelectChild)(pool.p__Inst_Fact());
		} else {
			pool.m_nxt.m__flags = 0;
			return ((c_SelectChild)(pool.m_nxt.p_Remove2()));
		}
	}

	@Override
	public final int p_Parse(String buffer) {
		// The buffer argument is not read; parsing works from the shared phrase buffer instead.
		c_Phrase.m_ParseFromBuffer(null);
		c_SelectChild newDoodad = c_SelectChild.m__Inst_Allocate();
		newDoodad.p_CaptureExps(1);
		return 0;
	}

	@Override
	public final int p_Shelve() {
		// Reset so a reused instance reapplies visibility on its first update.
		this.m_oldValue = -1;
		super.p_Shelve();
		return 0;
	}

	// shows only the child at the index given by the expression, hides the others
	@Override
	public final int p_Update2(c_Gel theGel) {
		// Visibility is recomputed only when the value changes; a value outside the child count
		// hides every child.
		int val = (int)(this.m_exps0.p_AsFloat());
		if (this.m_oldValue!=val) {
			this.m_oldValue=val;
			c_InstantiatableNode node = theGel.m_child;
			int i=0;
			while (true) {
				if (node == null) break;
				if (i==val) ((c_Gel)(node)).p_ClearFlags(1);
				else ((c_Gel)(node)).p_SetFlags(1);
				i+=1;
				node = node.m_rsib;
				// The ring links back to the first child, so reaching it again ends the walk once
				// every child has been visited.
				if (node == theGel.m_child) break;
			}
		}
		return 0;
	}
}
