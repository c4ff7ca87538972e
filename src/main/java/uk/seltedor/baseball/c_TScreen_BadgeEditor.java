/*
 * Runs the badge editor screen entirely through static state: m_badge holds the badge being edited
 * and m_layer the selected layer, where 0 is the base layer (mask scale and background colour) and
 * higher numbers are design layers. Each edit handler changes the badge, calls p_Refresh and sets
 * m_changesMade. Whenever a new BadgeController replaces m_badge, m_OnButtonLayer runs afterwards
 * so the shared tweak values and cached layer size match it. Moves, scales and rotations finish
 * with m_ClampLayerPosition, which relies on m_layerW/m_layerH set by m_SetLayerSize, so the size
 * must be re-read after any design change.
 */
package uk.seltedor.baseball;

class c_TScreen_BadgeEditor extends c_TScreen
{
	/**
	 * Passed as the first argument every time a new BadgeController is built.
	 */
	static String m_SHELL;
	static c_BadgeController m_badge;
	static c_GGadget m_backgroundPicker;
	/**
	 * Selected layer index; 0 routes scale to the mask and colour to the background, 1 to 5 are
	 * the layers m_OnButtonClearAll resets.
	 */
	static int m_layer;
	/**
	 * Unscaled width and height of the selected layer's design, or 0 when there is none;
	 * m_ClampLayerPosition multiplies these by the layer scale.
	 */
	static int m_layerW;
	static int m_layerH;
	/**
	 * Pointer position at the previous grab event, so each grab moves the layer by the change
	 * since then.
	 */
	static float m_drag_offx;
	static float m_drag_offy;
	static c_GGadget m_layerPicker;
	static c_GGadget m_maskList;
	static c_GGadget m_designList;
	static c_TScreen_BadgeEditor m__inst_pool;
	/**
	 * Set by every edit handler and cleared only when a fresh random badge is built.
	 */
	static boolean m_changesMade;
	static int m_selectedPreset;

	public final c_TScreen_BadgeEditor m_TScreen_BadgeEditor_new() {
		super.m_TScreen_new();
		return this;
	}

	public static c_TScreen_BadgeEditor m__Inst_CreatePool() {
		return new c_TScreen_BadgeEditor().m_TScreen_BadgeEditor_new();
	}

	@Override public final c_Instantiatable p__Inst_Pool() {
		return c_TScreen_BadgeEditor.m__inst_pool;
	}

	@Override public final c_Instantiatable p__Inst_Fact() {
		return (new c_TScreen_BadgeEditor().m_TScreen_BadgeEditor_new());
	}

	@Override public final int p_OnActive() {
		// Gadgets are looked up when the screen becomes active and dropped in p_Shelve, so
		// m_designList is only usable by m_ScrollToDesignButton while the screen is active.
		c_TScreen_BadgeEditor.m_maskList = c_GGadget.m_CreateDurable(this, "MaskList", 0, 0);
		c_TScreen_BadgeEditor.m_designList = c_GGadget.m_CreateDurable(this, "DesignList", 0, 0);
		c_TScreen_BadgeEditor.m_backgroundPicker = c_GGadget.m_CreateDurable(this, "BackgroundPicker", 0, 0);
		c_TScreen_BadgeEditor.m_layerPicker = c_GGadget.m_CreateDurable(this, "LayerPicker", 0, 0);
		return 0;
	}

	@Override public final int p_Shelve() {
		// The base shelve runs before the static gadget references are cleared.
		super.p_Shelve();
		c_TScreen_BadgeEditor.m_maskList = null;
		c_TScreen_BadgeEditor.m_designList = null;
		c_TScreen_BadgeEditor.m_backgroundPicker = null;
		c_TScreen_BadgeEditor.m_layerPicker = null;
		return 0;
	}

	public static int m_SetSelectedLayer(int l_) {
		// Mirrors the selection into a shared generated value rather than into m_layer.
		bb_generated.g_tBadgeEditor_SelectedLayer.m_value = l_;
		return 0;
	}

	public static void m_SetDesignStyle(String ds_) {
		bb_generated.g_tBadgeEditor_DesignStyle.m_value = ds_;
	}

	public static void m_SetLayerSize() {
		// Zeroed first so that a layer with no design leaves a size of 0, and the clamp then
		// treats the layer as a single point at its position.
		c_TScreen_BadgeEditor.m_layerW = 0;
		c_TScreen_BadgeEditor.m_layerH = 0;
		// The frame is the child of the layer's first child; either level may be absent.
		c_Gel t_layer = c_TScreen_BadgeEditor.m_badge.p_GetLayer(c_TScreen_BadgeEditor.m_layer);
		if (t_layer.m_child == null) {
			return;
		}
		c_Gel t_frame = (c_Gel)t_layer.p_GetChild(0).m_child;
		if (t_frame == null) {
			return;
		}
		c_TScreen_BadgeEditor.m_layerW = (int)(t_frame.p_Width());
		c_TScreen_BadgeEditor.m_layerH = (int)(t_frame.p_Height());
		// Prefer the size of an "HD" sibling if one exists
		c_Gel t_design = t_frame;
		while (t_design != null) {
			if (bb_gel.g_UnHashRef(t_design.m_ref).compareTo("HD") == 0) {
				c_TScreen_BadgeEditor.m_layerW = (int)(t_design.p_Width());
				c_TScreen_BadgeEditor.m_layerH = (int)(t_design.p_Height());
				break;
			}
			t_design = (c_Gel)t_design.m_rsib;
			// m_rsib can lead back to the frame instead of to null, so the walk stops after one
			// full pass around the siblings.
			if (t_design == t_frame) {
				break;
			}
		}
	}

	// Keeps the selected layer's extent from moving more than 150 units past the badge centre
	public static void m_ClampLayerPosition() {
		c_Gel t_layer = c_TScreen_BadgeEditor.m_badge.p_GetLayer(c_TScreen_BadgeEditor.m_layer);
		float t_x = t_layer.m_trans.m_x;
		float t_y = t_layer.m_trans.m_y;
		// Half sizes use integer division before scaling, e.g. layerW 101, scale 2, x 0 gives half
		// 50, left -100, right 100.
		int t_left = (int)(t_x - (float)(c_TScreen_BadgeEditor.m_layerW / 2) * t_layer.m_trans.m_si);
		int t_right = (int)((float)(c_TScreen_BadgeEditor.m_layerW / 2) * t_layer.m_trans.m_si + t_x);
		int t_top = (int)(t_y - (float)(c_TScreen_BadgeEditor.m_layerH / 2) * t_layer.m_trans.m_sj);
		int t_bottom = (int)((float)(c_TScreen_BadgeEditor.m_layerH / 2) * t_layer.m_trans.m_sj + t_y);
		// Only the far edge is tested per axis: with x -300 and that 200-wide extent, right is
		// -200, so x moves by 50 to -250 and the right edge lands exactly on -150.
		if (t_right < -150) {
			t_x += (float)(-t_right - 150);
		} else {
			if (t_left > 150) {
				t_x -= (float)(t_left - 150);
			}
		}
		if (t_bottom < -150) {
			t_y += (float)(-t_bottom - 150);
		} else {
			if (t_top > 150) {
				t_y -= (float)(t_top - 150);
			}
		}
		t_layer.p_SetPosition(t_x, t_y);
	}

	public static void m_SetBadgeStyle(float bs_) {
		// The float style is truncated toward zero when stored.
		bb_generated.g_tBadgeEditor_BadgeStyle.m_value = (int)(bs_);
	}

	public static c_Serial_Colour m_GetSelectedColourTwk() {
		return bb_generated.g_tBadgeEditor_SelectedColour;
	}

	public static int m_RefreshColour() {
		// Copies the current layer colour, or the background colour for layer 0, into the shared
		// selected-colour value so the picker shows it.
		if (c_TScreen_BadgeEditor.m_layer > 0) {
			c_TScreen_BadgeEditor.m_GetSelectedColourTwk().p_Set12(c_TScreen_BadgeEditor.m_badge.p_GetLayerColour(c_TScreen_BadgeEditor.m_layer));
		} else {
			c_TScreen_BadgeEditor.m_GetSelectedColourTwk().p_Set12(c_TScreen_BadgeEditor.m_badge.p_GetBgColour());
		}
		return 0;
	}

	public static int m_OnButtonLayer(int layer_) {
		// Order matters: the index is stored first because m_SetLayerSize and m_ClampLayerPosition
		// both read m_layer.
		c_TScreen_BadgeEditor.m_layer = layer_;
		c_TScreen_BadgeEditor.m_SetSelectedLayer(layer_);
		if (c_TScreen_BadgeEditor.m_layer > 0) {
			String t_designId = c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(c_TScreen_BadgeEditor.m_layer);
			// An unset design maps to "-1", which m_OnButtonDesign treats as a clear, since "-1"
			// sorts below "0".
			if (t_designId.compareTo("#NONE#") == 0 || t_designId.compareTo("") == 0) {
				t_designId = "-1";
			}
			c_TScreen_BadgeEditor.m_SetDesignStyle(t_designId);
			c_TScreen_BadgeEditor.m_SetLayerSize();
			c_TScreen_BadgeEditor.m_ClampLayerPosition();
		} else {
			// For layer 0 the design id is parsed as an integer badge style, and the cached size
			// is zeroed.
			c_TScreen_BadgeEditor.m_SetBadgeStyle((float)(bb_numberparser.g_TryStrToInt(c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(c_TScreen_BadgeEditor.m_layer))));
			c_TScreen_BadgeEditor.m_layerW = 0;
			c_TScreen_BadgeEditor.m_layerH = 0;
		}
		c_TScreen_BadgeEditor.m_RefreshColour();
		return 0;
	}

	public static c_Team m_GetRandomTeam() {
		return c_BaseballComps.m_GetRandomNonPlayerTeam(null);
	}

	public static int m_SetUpScreen(c_Transition_Base trans_) {
		c_TScreen.m_SetActive("badge_editor", false, false, trans_);
		// Each setup builds a new controller, discarding any badge from an earlier visit.
		c_TScreen_BadgeEditor.m_badge = new c_BadgeController().m_BadgeController_new2(c_TScreen_BadgeEditor.m_SHELL, "BigBadge", null);
		c_TScreen_BadgeEditor.m_changesMade = false;
		c_TScreen_BadgeEditor.m_selectedPreset = 1;
		c_TScreen_BadgeEditor.m_badge.p_GenerateBadge(c_TScreen_BadgeEditor.m_GetRandomTeam());
		// This runs after the random badge is generated, so the tweaks reflect its layer 0.
		c_TScreen_BadgeEditor.m_OnButtonLayer(0);
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		return 0;
	}

	public static void m_OnButtonClose(boolean exit_) {
	}

	public static int m_OnButtonDesign(String id_) {
		// This is a string comparison, not numeric: "-1".compareTo("0") is negative because '-'
		// sorts before '0', so it clears the layer, while ids beginning with a digit set a design.
		if (id_.compareTo("0") < 0) {
			c_TScreen_BadgeEditor.m_badge.p_ClearLayer2(c_TScreen_BadgeEditor.m_layer);
		} else {
			c_TScreen_BadgeEditor.m_badge.p_SetDesign2(c_TScreen_BadgeEditor.m_layer, id_);
			// The new design can have a different size, so the size is re-read before clamping.
			c_TScreen_BadgeEditor.m_SetLayerSize();
			c_TScreen_BadgeEditor.m_ClampLayerPosition();
		}
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static int m_OnButtonMask(String id_) {
		// Mask and frame are always set to the same id.
		c_TScreen_BadgeEditor.m_badge.p_SetMask(id_);
		c_TScreen_BadgeEditor.m_badge.p_SetFrame2(id_);
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static int m_OnButtonScale(float amount_) {
		if (c_TScreen_BadgeEditor.m_layer == 0) {
			// Scaling layer 0 resizes the mask and needs no clamp; other layers are clamped
			// because a larger scale moves their edges.
			c_TScreen_BadgeEditor.m_badge.p_ScaleMask(amount_);
		} else {
			c_TScreen_BadgeEditor.m_badge.p_ScaleLayer(c_TScreen_BadgeEditor.m_layer, amount_);
			c_TScreen_BadgeEditor.m_ClampLayerPosition();
		}
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static int m_OnButtonRotate(float amount_) {
		// The base layer cannot be rotated; nothing changes and m_changesMade stays as it was.
		if (c_TScreen_BadgeEditor.m_layer == 0) {
			return 0;
		}
		c_TScreen_BadgeEditor.m_badge.p_RotateLayer(c_TScreen_BadgeEditor.m_layer, amount_);
		// The clamp uses only size and scale, so rotation does not change the clamped extent.
		c_TScreen_BadgeEditor.m_ClampLayerPosition();
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static void m_OnButtonSetColour(String colour_) {
		// The shared colour value is updated first so the picker matches what is applied.
		c_TScreen_BadgeEditor.m_GetSelectedColourTwk().p_Set12(colour_);
		if (c_TScreen_BadgeEditor.m_layer > 0) {
			c_TScreen_BadgeEditor.m_badge.p_SetLayerColour(c_TScreen_BadgeEditor.m_layer, colour_);
		} else {
			c_TScreen_BadgeEditor.m_badge.p_SetBgColour(colour_);
		}
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
	}

	public static void m_OnButtonRandomise() {
		// Same rebuild as m_SetUpScreen but without reactivating the screen, and the currently
		// selected layer is kept.
		c_TScreen_BadgeEditor.m_badge = new c_BadgeController().m_BadgeController_new2(c_TScreen_BadgeEditor.m_SHELL, "BigBadge", null);
		c_TScreen_BadgeEditor.m_changesMade = false;
		c_TScreen_BadgeEditor.m_selectedPreset = 1;
		c_TScreen_BadgeEditor.m_badge.p_GenerateBadge(c_TScreen_BadgeEditor.m_GetRandomTeam());
		c_TScreen_BadgeEditor.m_OnButtonLayer(c_TScreen_BadgeEditor.m_layer);
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
	}

	public static void m_OnButtonClearAll() {
		c_TScreen_BadgeEditor.m_badge.p_SetMask("1");
		c_TScreen_BadgeEditor.m_badge.p_SetFrame2("1");
		c_TScreen_BadgeEditor.m_badge.p_SetMaskScale(1.0f);
		c_TScreen_BadgeEditor.m_badge.p_SetBgColour("#FFFFFFFF");
		// Resets layers 1 to 5; layer 0 is handled by the mask and background calls above.
		for (int t_i = 1; t_i < 6; t_i = t_i + 1) {
			c_Gel t_gel = c_TScreen_BadgeEditor.m_badge.p_GetLayer(t_i);
			t_gel.m_trans.m_x = 0.0f;
			t_gel.m_trans.m_y = 0.0f;
			t_gel.m_trans.p_SetScale2(1.0f);
			t_gel.m_trans.p_SetAngle(0.0f);
			t_gel.p_SetColour("#FFFFFFFF");
			t_gel.p_ClearChildren();
		}
		// Reselecting the current layer re-reads its now empty size and refreshes the tweak
		// values.
		c_TScreen_BadgeEditor.m_OnButtonLayer(c_TScreen_BadgeEditor.m_layer);
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
	}

	public static boolean m_IsNewDrag() {
		// A value of 1 marks the first grab event of a new drag.
		return bb_generated.g_tBadgeEditor_NewDrag.m_value == 1;
	}

	public static int m_OnGrabbing() {
		int layer_ = c_TScreen_BadgeEditor.m_layer;
		if (layer_ == 0) {
			return 0;
		}
		c_Gel gel_ = c_TScreen_BadgeEditor.m_badge.p_GetLayer(layer_);
		// Starting a drag resets the offset to the pointer, so the first delta is zero instead of
		// a jump from where the previous drag ended.
		if (c_TScreen_BadgeEditor.m_IsNewDrag()) {
			c_TScreen_BadgeEditor.m_drag_offx = c_TScreen.m_mx;
			c_TScreen_BadgeEditor.m_drag_offy = c_TScreen.m_my;
		}
		// Example: offset (100,100) and pointer (108,96) give a delta of (8,-4); with shift held
		// this becomes (2,-1).
		float t_dx = c_TScreen.m_mx - c_TScreen_BadgeEditor.m_drag_offx;
		float t_dy = c_TScreen.m_my - c_TScreen_BadgeEditor.m_drag_offy;
		// Holding shift (key 16) gives finer movement
		if (bb_input.g_KeyDown(16) != 0) {
			t_dx *= 0.25f;
			t_dy *= 0.25f;
		}
		// The offset takes the raw pointer position, so the quarter-speed movement does not lag or
		// build up across events.
		c_TScreen_BadgeEditor.m_drag_offx = c_TScreen.m_mx;
		c_TScreen_BadgeEditor.m_drag_offy = c_TScreen.m_my;
		gel_.p_SetPosition(t_dx + gel_.m_trans.m_x, t_dy + gel_.m_trans.m_y);
		c_TScreen_BadgeEditor.m_ClampLayerPosition();
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static int m_OnResetGrabbing() {
		int layer_ = c_TScreen_BadgeEditor.m_layer;
		if (layer_ == 0) {
			return 0;
		}
		c_Gel gel_ = c_TScreen_BadgeEditor.m_badge.p_GetLayer(layer_);
		// Returns the layer to the badge centre; the clamp then runs against the current size.
		gel_.p_SetPosition(0.0f, 0.0f);
		c_TScreen_BadgeEditor.m_ClampLayerPosition();
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static void m_ScrollToDesignButton(String id_) {
		// Finds the button named "Design" plus the id; it has no root when no such button exists.
		c_GGadget t_design = c_TScreen_BadgeEditor.m_designList.p_CreateDisposableSubGadget("Design" + id_, 0, 0);
		if (t_design.m_root == null) {
			return;
		}
		int t_index = c_TScreen_BadgeEditor.m_designList.m_root.p_GetChildIndex(t_design.m_root);
		if (t_index < c_TScreen_BadgeEditor.m_designList.m_root.p_ChildCount()) {
			c_ScrollingList t_sl = bb_std_lang.as(c_ScrollingList.class, c_TScreen_BadgeEditor.m_designList.p_GetElementDoodadByRef(0, "ScrollingListMaster"));
			t_sl.p_ScrollTo(t_index, 2, true, 0.0f);
		}
	}

	public static void m_OnScrollToDesign(int layer_) {
		// Uses the same "-1" mapping as m_OnButtonLayer, so an empty layer scrolls to the clear
		// button.
		String t_id = c_TScreen_BadgeEditor.m_badge.p_GetLayerDesignId(layer_);
		if (t_id.compareTo("#NONE#") == 0 || t_id.compareTo("") == 0) {
			t_id = "-1";
		}
		c_TScreen_BadgeEditor.m_ScrollToDesignButton(t_id);
	}

	public static int m_OnButtonCurve() {
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		// The text gel is looked up in layer 5; if it is absent, only m_changesMade is set.
		c_GelText t_text = bb_std_lang.as(c_GelText.class, c_TScreen_BadgeEditor.m_badge.p_GetLayer(5).p_Find("Text"));
		if (t_text != null) {
			t_text.p_variablesGet("r").p_Set10(bb_generated.g_tEditedBadge_Curve.p_AsFloat());
		}
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static int m_OnButtonKerning() {
		c_TScreen_BadgeEditor.m_badge.p_Refresh();
		// Same as m_OnButtonCurve but writes the kerning into the text's "k" variable.
		c_GelText t_text = bb_std_lang.as(c_GelText.class, c_TScreen_BadgeEditor.m_badge.p_GetLayer(5).p_Find("Text"));
		if (t_text != null) {
			t_text.p_variablesGet("k").p_Set10(bb_generated.g_tEditedBadge_Kerning.p_AsFloat());
		}
		c_TScreen_BadgeEditor.m_changesMade = true;
		return 0;
	}

	public static void m_OnButtonLoadPreset(int id_) {
		c_TScreen_BadgeEditor.m_badge = new c_BadgeController().m_BadgeController_new2(c_TScreen_BadgeEditor.m_SHELL, "BigBadge", null);
		// Finds the table row whose ID equals id_ and builds the badge from that row's BadgeCode,
		// named after the team, or with an empty name when no team is found; if no row matches,
		// m_badge stays a new, ungenerated controller.
		c_Serialisable t_teamIds = bb_generated.g_tTeams.p_GetContent2("ID");
		String t_badgeName = bb_empty.g_emptyString;
		c_Team t_team = c_BaseballComps.m_GetTeam(id_);
		if (t_team != null) {
			t_badgeName = t_team.p_getBadgeName();
		}
		for (int t_i = 0; t_i < t_teamIds.p_Size(); t_i = t_i + 1) {
			if (t_teamIds.p_AsInt2(t_i) == id_) {
				bb_disclog.g_DiscLog("============================================");
				bb_disclog.g_DiscLog("Loading preset: ");
				bb_disclog.g_DiscLog(bb_generated.g_tTeams.p_GetContent2("BadgeCode").p_AsString2(t_i));
				bb_disclog.g_DiscLog("============================================");
				c_TScreen_BadgeEditor.m_badge.p_GenerateBadge2(bb_generated.g_tTeams.p_GetContent2("BadgeCode").p_AsString2(t_i), t_badgeName);
				break;
			}
		}
		c_TScreen_BadgeEditor.m_OnButtonLayer(c_TScreen_BadgeEditor.m_layer);
		c_TScreen_BadgeEditor.m_changesMade = true;
	}

	public static void m_OutputCodeButton(int id_) {
		// Logs the current code, then writes it into the BadgeCode cell of the first row whose ID
		// matches id_.
		bb_disclog.g_DiscLog(c_TScreen_BadgeEditor.m_badge.p_GetBadgeCode());
		c_Serialisable t_teamIds = bb_generated.g_tTeams.p_GetContent2("ID");
		for (int t_i = 0; t_i < t_teamIds.p_Size(); t_i = t_i + 1) {
			if (t_teamIds.p_AsInt2(t_i) == id_) {
				bb_generated.g_tTeams.p_GetContent2("BadgeCode").p_Set3(c_TScreen_BadgeEditor.m_badge.p_GetBadgeCode(), t_i);
				break;
			}
		}
		c_TScreen_BadgeEditor.m_OnButtonLayer(c_TScreen_BadgeEditor.m_layer);
		c_TScreen_BadgeEditor.m_changesMade = true;
	}

}
