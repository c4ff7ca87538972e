/*
 * Base for pooled objects linked into circular doubly linked lists through m_nxt and m_prv. A node
 * pointing to itself is unlinked, and static sentinels head the pool, the instanced record and the
 * shelf queue. In m__flags, bit 1 marks shelved, bit 2 in the shelf queue and bit 4 content, while
 * user flags are stored shifted left by 3. Cloning spawns an instance, records the source,
 * imprints it, then resolves links and clears every record.
 */
package uk.seltedor.baseball;

class c_Instantiatable extends c_BufferParsable {
	static c_Instantiatable m__inst_pool;
	static c_Instantiatable m_instancedrecord;
	static c_Instantiatable m_shelfqueue;
	c_Instantiatable m_nxt = null;
	c_Instantiatable m_prv = null;
	int m__flags = 0;
	c_Instantiatable m_instance = null;
	public final c_Instantiatable m_Instantiatable_new() {
		super.m_BufferParsable_new();
		m_nxt = this;
		m_prv = this;
		return this;
	}
	public final boolean p_Alone() {
		return m_nxt == this;
	}
	public c_Instantiatable p__Inst_Fact() {
		return (new c_Instantiatable().m_Instantiatable_new());
	}
	public final c_Instantiatable p_Remove2() {
		m_prv.m_nxt = m_nxt;
		m_nxt.m_prv = m_prv;
		m_prv = this;
		m_nxt = this;
		return this;
	}
	public final int p_SetFlagsMasked(int f, int msk) {
		// Keeps the system bits and the user bits outside msk, then adds f. With flags 13, msk 1
		// and f 0, the mask is (-2<<3)+7 = -9, so the result is 5.
		m__flags = ((-1 - msk << 3) + 7 & m__flags) + (f << 3);
		return 0;
	}
	public static c_Instantiatable m__Inst_CreatePool() {
		return new c_Instantiatable().m_Instantiatable_new();
	}
	public c_Instantiatable p__Inst_Pool() {
		return c_Instantiatable.m__inst_pool;
	}
	/**
	 * Reuses the first pooled object with its flags reset, or builds a new one from the factory
	 * when the pool is empty.
	 */
	public final c_Instantiatable p_Spawn() {
		c_Instantiatable t_pool = p__Inst_Pool();
		if (t_pool.p_Alone()) {
			return t_pool.p__Inst_Fact();
		}
		t_pool.m_nxt.m__flags = 0;
		return t_pool.m_nxt.p_Remove2();
	}
	public final int p_InsertAfter(c_Instantiatable r) {
		// r is unlinked from its current list first. An alone node links to itself, so this is
		// harmless for a new node.
		r.m_prv.m_nxt = r.m_nxt;
		r.m_nxt.m_prv = r.m_prv;
		r.m_nxt = m_nxt;
		r.m_prv = this;
		m_nxt.m_prv = r;
		m_nxt = r;
		return 0;
	}
	public final int p_SetInstance(c_Instantiatable other) {
		m_instance = other;
		c_Instantiatable.m_instancedrecord.p_InsertAfter(this);
		return 0;
	}
	public int p_InstantiateOnce() {
		if (m_instance != null) {
			return 0;
		}
		// The source is put on the instanced record before imprinting, so p_FinaliseInstantiation
		// will resolve and clear it.
		p_SetInstance(p_Spawn());
		p_ImprintInstance();
		return 0;
	}
	public int p_ResolveLinks() {
		return 0;
	}
	public final int p_DereferenceInstance() {
		m_instance = null;
		return 0;
	}
	public static int m_FinaliseInstantiation() {
		c_Instantiatable ins = c_Instantiatable.m_instancedrecord.m_nxt;
		// Every link is resolved while all recorded sources still hold their instances. The second
		// pass then clears each reference and unlinks each record.
		while (ins != c_Instantiatable.m_instancedrecord) {
			ins.m_instance.p_ResolveLinks();
			ins = ins.m_nxt;
		}
		while (c_Instantiatable.m_instancedrecord.m_nxt != c_Instantiatable.m_instancedrecord) {
			c_Instantiatable.m_instancedrecord.m_nxt.p_DereferenceInstance();
			c_Instantiatable.m_instancedrecord.m_nxt.p_Remove2();
		}
		return 0;
	}
	public c_Instantiatable p_Clone4() {
		p_InstantiateOnce();
		// The instance is captured before finalisation clears m_instance.
		c_Instantiatable target = m_instance;
		c_Instantiatable.m_FinaliseInstantiation();
		return target;
	}
	public int p_ImprintInstance() {
		return 0;
	}
	public int p_Shelve() {
		// Returns the object to its pool and sets the flags to exactly 1, dropping user and
		// content bits.
		p__Inst_Pool().p_InsertAfter(this);
		m__flags = 1;
		return 0;
	}
	public int p_Draw() {
		return 0;
	}
	public final int p_EnterShelfQueue() {
		// Flag 2 stops an object being queued twice.
		if ((m__flags & 2) != 0) {
			return 0;
		}
		c_Instantiatable.m_shelfqueue.p_InsertAfter(this);
		m__flags |= (2);
		return 0;
	}
	public final int p_NotContent() {
		m__flags &= (-5);
		return 0;
	}
	public final int p_SetContent() {
		m__flags |= 4;
		return 0;
	}
	public final int p_CloneUserFlags(c_Instantiatable travesty) {
		// Keeps this object's system bits and copies the user bits of the other.
		m__flags = (m__flags & 7 | travesty.m__flags & -8);
		return 0;
	}
	public final boolean p_IsContent() {
		return (m__flags & 4) != 0;
	}
	public final int p_SetFlags(int f) {
		m__flags |= (f << 3);
		return 0;
	}
	public final int p_ClearUserFlags() {
		m__flags &= (7);
		return 0;
	}
	public final int p_ClearFlags(int f) {
		// f=2 gives the mask (-3<<3)+7 = -17, which clears only user bit 2.
		m__flags &= (-1 - f << 3) + 7;
		return 0;
	}
	public final int p_SetAllFlags(int f) {
		m__flags = (m__flags & 7 | f << 3);
		return 0;
	}
	public final int p_GetFlags() {
		return m__flags >> 3;
	}
	public static int m_EmptyShelfQueue() {
		// Each p_Shelve call moves the head out of the shelf queue and into its pool, so the loop
		// ends once the queue is empty.
		while (c_Instantiatable.m_shelfqueue.m_nxt != c_Instantiatable.m_shelfqueue) {
			c_Instantiatable.m_shelfqueue.m_nxt.m__flags = 0;
			c_Instantiatable.m_shelfqueue.m_nxt.p_Shelve();
		}
		return 0;
	}
	public final boolean p_IsShelved() {
		return (m__flags & 1) != 0;
	}
}
