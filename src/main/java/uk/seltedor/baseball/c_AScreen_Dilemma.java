/*
 * Builds and drives the dilemma screen's two choice items. An item's gadget name is joined from a
 * theme chosen by image number and an entity chosen by relation id, and that gadget is tagged with
 * an index and attached under the given item. Selecting a choice first disables both the top and
 * bottom hooks, then shows "Selected" on the chosen hook and "NotSelected" on the other. The
 * remaining members give the screen its pool, factory and clone hooks.
 */
package uk.seltedor.baseball;

class c_AScreen_Dilemma extends c_GScreen {
	static c_AScreen_Dilemma m__inst_pool;

	public final c_AScreen_Dilemma m_AScreen_Dilemma_new() {
		super.m_GScreen_new();
		return this;
	}

	public static c_AScreen_Dilemma m__Inst_CreatePool() {
		return new c_AScreen_Dilemma().m_AScreen_Dilemma_new();
	}

	public final c_Instantiatable p__Inst_Pool() {
		return m__inst_pool;
	}

	public final c_Instantiatable p__Inst_Fact() {
		return new c_AScreen_Dilemma().m_AScreen_Dilemma_new();
	}

	public final c_Instantiatable p_Clone4() {
		return bb_std_lang.as(c_AScreen_Dilemma.class, super.p_Clone4());
	}

	/**
	 * Image 3 with relation 1 gives "BowlingDilemmaTeam". An unknown image or relation adds an
	 * empty string, so the lookup name loses that part.
	 */
	public static int m_SetItem(String t_itemref, int t_relation, int t_image, int t_index) {
		String t_theme = m_GetDilemmaName(t_image);
		String t_type = m_GetRelationshipEntity(t_relation);
		c_GGadget t_item = c_GGadget.m_CreateDisposable3(t_itemref, 0, 0);
		c_GGadget t_d = c_GGadget.m_CreateDisposable3(t_theme + "Dilemma" + t_type, 0, 0);
		t_d.p_Var("index").p_Set18(t_index);
		t_item.p_AddLocalChild2(t_d);
		return 0;
	}

	public static int m_DisableButtons() {
		c_GGadget t_over = c_GGadget.m_CreateDisposable3("TopHook", 0, 0);
		t_over.p_Disable();
		t_over = c_GGadget.m_CreateDisposable3("BottomHook", 0, 0);
		t_over.p_Disable();
		return 0;
	}

	/**
	 * Button 1 marks the top hook as selected; any other value marks the bottom hook. Both hooks
	 * are disabled before either marker is shown, so no second choice can be made.
	 */
	public static int m_SelectItem(int t_btn) {
		c_GGadget t_over = null;
		c_GGadget t_under = null;
		m_DisableButtons();
		if (t_btn == 1) {
			t_over = c_GGadget.m_CreateDisposable3("TopHook", 0, 0);
			t_under = c_GGadget.m_CreateDisposable3("BottomHook", 0, 0);
		} else {
			t_over = c_GGadget.m_CreateDisposable3("BottomHook", 0, 0);
			t_under = c_GGadget.m_CreateDisposable3("TopHook", 0, 0);
		}
		// A hook may lack the sub-gadget, so each marker is shown only when it is found.
		c_GGadget t_sel = t_over.p_CreateDisposableSubGadget("Selected", 0, 0);
		if (t_sel != null) {
			t_sel.p_Show();
		}
		t_sel = t_under.p_CreateDisposableSubGadget("NotSelected", 0, 0);
		if (t_sel != null) {
			t_sel.p_Show();
		}
		return 0;
	}

	/**
	 * Maps image numbers 1 to 16 to theme names. Any other number, including 0 and negative
	 * values, returns an empty string.
	 */
	public static String m_GetDilemmaName(int t_imageNumber) {
		if (t_imageNumber == 1) {
			return "Beach";
		}
		if (t_imageNumber == 2) {
			return "Boss";
		}
		if (t_imageNumber == 3) {
			return "Bowling";
		}
		if (t_imageNumber == 4) {
			return "Cinema";
		}
		if (t_imageNumber == 5) {
			return "Fans";
		}
		if (t_imageNumber == 6) {
			return "GoKart";
		}
		if (t_imageNumber == 7) {
			return "Golf";
		}
		if (t_imageNumber == 8) {
			return "Gym";
		}
		if (t_imageNumber == 9) {
			return "Hospital";
		}
		if (t_imageNumber == 10) {
			return "Nightclub";
		}
		if (t_imageNumber == 11) {
			return "Physio";
		}
		if (t_imageNumber == 12) {
			return "Pub";
		}
		if (t_imageNumber == 13) {
			return "Restaurant";
		}
		if (t_imageNumber == 14) {
			return "Swimming";
		}
		if (t_imageNumber == 15) {
			return "Shopping";
		}
		if (t_imageNumber == 16) {
			return "Training";
		}
		return "";
	}

	/**
	 * Relation ids 0 to 4 map to entity names. Each id is tested separately, so the order of the
	 * checks does not matter. Any other id returns an empty string.
	 */
	public static String m_GetRelationshipEntity(int t_id) {
		if (t_id == 0) {
			return "Boss";
		}
		if (t_id == 1) {
			return "Team";
		}
		if (t_id == 2) {
			return "Fans";
		}
		if (t_id == 4) {
			return "Girlfriend";
		}
		if (t_id == 3) {
			return "Sponsor";
		}
		return "";
	}
}
