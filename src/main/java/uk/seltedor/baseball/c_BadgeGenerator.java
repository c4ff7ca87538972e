/*
 * Loads badge shapes from JSON and picks random designs from them. p_Reparse reads "Badges.txt"
 * from the badges data path, takes its "badges" array of file names and parses each file into a
 * root holding mask ids, overlays and a tree of layer variations linked through
 * next_layer_variations. m_Init makes the one shared instance, and m_Get returns null before that.
 * p_GetRandomBadge walks the tree with the global random generator, so a fixed seed gives a fixed
 * result.
 */
package uk.seltedor.baseball;

class c_BadgeGenerator {
	c_BadgeRoot[] m_badges;
	c_PathStack m_path;
	c_JsonObject m_json;

	public c_BadgeGenerator() {
		m_badges = new c_BadgeRoot[0];
		m_path = new c_PathStack().m_PathStack_new();
		m_json = null;
	}

	static c_BadgeGenerator m_instance;

	public static c_BadgeGenerator m_Get() {
		return m_instance;
	}

	public static int m_Init() {
		m_instance = new c_BadgeGenerator().m_BadgeGenerator_new();
		return 0;
	}

	public final c_BadgeGenerator m_BadgeGenerator_new() {
		m_path.p_SetPath("monkey://data/Badges/");
		p_Reparse();
		return this;
	}

	/**
	 * Fills indexes 0 to 4 by starting at a random shape root and taking a random child at each
	 * step until a node has none; index 4 is then replaced by a random overlay of the root, and
	 * index 5 stays null. Each pick truncates a random float between 0 and the count to an index.
	 */
	public final c_BadgeLayer[] p_GetRandomBadge() {
		c_BadgeLayer[] t_layers = new c_BadgeLayer[6];
		c_BadgeRoot t_shapeRoot = this.m_badges[(int) (bb_random.g_Rnd2(0.0f, (float) (bb_std_lang.length(this.m_badges))))];
		c_BadgeLayer t_selected = t_shapeRoot;
		for (int t_i = 0; t_selected != null && t_i < 5; t_i = t_i + 1) {
			t_layers[t_i] = t_selected;
			if (bb_std_lang.length(t_selected.m_next_var) > 0) {
				t_selected = t_selected.m_next_var[(int) (bb_random.g_Rnd2(0.0f, (float) (bb_std_lang.length(t_selected.m_next_var))))];
			} else {
				t_selected = null;
			}
		}
		t_layers[4] = t_shapeRoot.m_overlays[(int) (bb_random.g_Rnd2(0.0f, (float) (bb_std_lang.length(t_shapeRoot.m_overlays))))];
		return t_layers;
	}

	public final c_BadgeRoot p_ParseBadge(String t_filename) {
		String t_jsontxt = bb_app.g_LoadString(m_path.p_FindPath(t_filename));
		c_JsonObject t_json3 = new c_JsonObject().m_JsonObject_new3(t_jsontxt);
		c_BadgeRoot t_badge = new c_BadgeRoot().m_BadgeRoot_new();
		// A badge file without a mask_id array stops with an error.
		t_badge.m_mask_id = bb_std_lang.as(c_JsonArray.class, t_json3.p_Get16("mask_id", null));
		if (t_badge.m_mask_id == null) {
			bb_std_lang.error("One of the badge designs didn't specify mask_id");
		}
		p_ParseLayer(t_badge, t_json3);
		t_badge.m_overlays = p_ParseDesignsArray(bb_std_lang.as(c_JsonArray.class, t_json3.p_Get16("overlays", null)));
		return t_badge;
	}

	public final c_BadgeLayer[] p_ParseDesignsArray(c_JsonArray t_obj) {
		// A missing array gives an empty result, which ends the walk in p_GetRandomBadge at that
		// node.
		if (t_obj == null) {
			return new c_BadgeLayer[0];
		}
		int t_count = t_obj.p_Length2();
		c_BadgeLayer[] t_array = new c_BadgeLayer[t_count];
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			t_array[t_i] = p_ParseVariation(bb_std_lang.as(c_JsonObject.class, t_obj.p_Get4(t_i)));
		}
		return t_array;
	}

	public final int p_ParseLayer(c_BadgeLayer t_b, c_JsonObject t_obj) {
		// Colour defaults to "1", which c_BadgeLayer maps to the club's primary shirt colour;
		// scale defaults to 1.
		t_b.m_colour = t_obj.p_GetString3("colour", "1");
		t_b.m_scale = t_obj.p_GetFloat2("scale", 1.0f);
		t_b.m_next_var = p_ParseDesignsArray(bb_std_lang.as(c_JsonArray.class, t_obj.p_Get16("next_layer_variations", null)));
		return 0;
	}

	/**
	 * Replaces the whole list with the one parsed badge; the result lives in m_badges, since the
	 * return value is null.
	 */
	public final c_BadgeRoot p_ParseOnly(String t_filename) {
		this.m_badges = new c_BadgeRoot[1];
		this.m_badges[0] = p_ParseBadge(t_filename);
		return null;
	}

	public final c_BadgeLayer p_ParseVariation(c_JsonObject t_obj) {
		c_BadgeDesign t_variation = new c_BadgeDesign().m_BadgeDesign_new();
		t_variation.m_x = t_obj.p_GetFloat2("x", 0.0f);
		t_variation.m_y = t_obj.p_GetFloat2("y", 0.0f);
		t_variation.m_angle = t_obj.p_GetFloat2("angle", 0.0f);
		t_variation.m_design_id = bb_std_lang.as(c_JsonArray.class, t_obj.p_Get16("design_id", null));
		p_ParseLayer(t_variation, t_obj);
		return t_variation;
	}

	public final int p_Reparse() {
		String t_jsontxt = bb_app.g_LoadString(this.m_path.p_FindPath("Badges.txt"));
		this.m_json = new c_JsonObject().m_JsonObject_new3(t_jsontxt);
		c_JsonArray t_list_var = bb_std_lang.as(c_JsonArray.class, this.m_json.p_Get16("badges", null));
		int t_count_var = t_list_var.p_Length2();
		this.m_badges = new c_BadgeRoot[t_count_var];
		for (int t_i = 0; t_i < t_count_var; t_i = t_i + 1) {
			this.m_badges[t_i] = p_ParseBadge(t_list_var.p_GetString2(t_i));
		}
		return 0;
	}
}
