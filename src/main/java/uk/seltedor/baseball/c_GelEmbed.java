/*
 * Each frame it draws, the gel records itself in a shared string map under its m_embedref key,
 * where m_embeddedGelsGet can look it up. m_BeginFrame nulls every value without removing keys, so
 * a gel not drawn since then looks up as null. Parsing its children pushes an origin spanning the
 * device screen area, which p_PopParse removes.
 */
package uk.seltedor.baseball;

class c_GelEmbed extends c_Gel {
	String m_embedref = bb_empty.g_emptyString;

	static c_StringMap3 m_embeddedGels;

	public static c_Gel m_embeddedGelsGet(String t_r) {
		return (c_Gel)(m_embeddedGels.p_Get(t_r));
	}

	public final c_GelEmbed m_GelEmbed_new() {
		super.m_Gel_new();
		return this;
	}

	public static int m_BeginFrame(){
		// Null out the map's values, one clearing pass per frame.
		if (m_embeddedGels.m_root != null) {
			m_Clear(m_embeddedGels.m_root);
		}
		return 0;
	}

	public final int p_Draw() {
		c_Doodad.m_PreDrawUpdate(this);
		// With flag bit 1 set, registration is skipped, so an entry cleared by m_BeginFrame stays
		// null this frame.
		if ((p_GetFlags() & 1) != 0) {
			return 0;
		}
		// When two gels share a key, the one drawn last in the frame wins.
		m_embeddedGels.p_Set6(m_embedref,this);
		return 0;
	}

	public final int p_PushParse() {
		c_SceneFactory.m_PushOriginAbsolute(0.0F,0.0F,c_VirtualDisplay.m_Display.m_device_ss_LeftEdge,c_VirtualDisplay.m_Display.m_device_ss_TopEdge,c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width,c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height,0.0F);
		return 0;
		
	}

	public final int p_PopParse() {
		c_SceneFactory.m_PopOrigin();
		return 0;
	}

	/**
	 * Visits every node of the tree, clearing the values but keeping the keys and the tree shape.
	 */
	public static int m_Clear(c_Node5 t_n) {
		t_n.m_value = null;
		if (t_n.m_left != null) {
			m_Clear(t_n.m_left);
		}
		if (t_n.m_right != null) {
			m_Clear(t_n.m_right);
		}
		return 0;
	}

	public static int m_ScreenChanged(){
		return 0;
	}
	
	// * Instantiation stuff
	@Override public final int p_ImprintInstance() {
		c_GelEmbed t_i;
		super.p_ImprintInstance();
		t_i = bb_std_lang.as(c_GelEmbed.class,m_instance);
		t_i.m_embedref = m_embedref;
		return 0;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return ((new c_GelEmbed().m_GelEmbed_new()));
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	static c_GelEmbed m__inst_pool;

	public static c_GelEmbed m__Inst_CreatePool() {
		c_GelEmbed m__inst = new c_GelEmbed();
		m__inst.m_GelEmbed_new();
		return m__inst;
	}
	
	public static c_GelEmbed m__Inst_Allocate() {
		c_Instantiatable i;
		if (m__inst_pool.p_Alone()) {
			i = m__inst_pool.p__Inst_Fact();
		} else {
			m__inst_pool.m_nxt.m__flags = 0;
			i = m__inst_pool.m_nxt.p_Remove2();
		}
		return (c_GelEmbed) i;
	}

}
