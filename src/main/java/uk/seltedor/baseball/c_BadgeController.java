/*
 * Builds and edits a team badge as a stack of gadgets: a cloned badge cache holding a mask, a
 * frame, a background colour and five design layers. The design id of each slot is kept in
 * m_layersids, with slot 0 for the mask shape and slots 1 to 5 for the layers. A badge is made
 * either at random from a club through the generator, or by decoding a badge code. p_GetBadgeCode
 * writes the same fields in the order the decoder reads them back, and both build paths end with
 * p_Refresh.
 */
package uk.seltedor.baseball;

class c_BadgeController {
	String m_shell;
	c_GGadget m_badgeRoot;
	c_GGadget m_spawnedBadge;
	c_GGadget m_glayers;
	c_GGadget m_gmask;
	c_GGadget m_gframe;
	/**
	 * Six design ids: index 0 is the mask shape and 1 to 5 match the layers from p_GetLayer;
	 * "#NONE#" or an empty string marks an empty layer.
	 */
	String[] m_layersids;
	/**
	 * True when the spawned badge is wider than 100, which makes p_GetDesign show the "HD" part of
	 * a design instead of "SD".
	 */
	boolean m_hd;

	public c_BadgeController() {
		m_shell = "";
		m_badgeRoot = null;
		m_spawnedBadge = null;
		m_glayers = null;
		m_gmask = null;
		m_gframe = null;
		m_layersids = bb_std_lang.emptyStringArray;
		m_hd = false;
	}

	/**
	 * Wraps an existing gel as the badge root; all other methods use the gadgets set up here, so
	 * one of the two setup methods must run first.
	 */
	public final c_BadgeController m_BadgeController_new(c_Gel t_ge, String t_shell) {
		this.m_shell = t_shell;
		this.m_badgeRoot = c_GGadget.m_WrapDurable(t_ge);
		// Clones the template's "BadgeCache" so this controller works on its own copy of the
		// badge.
		this.m_spawnedBadge = this.m_badgeRoot.p_CreateDisposableSubGadget("BadgeCache", 0, 0).p_CloneDurable();
		c_GGadget t_hook = this.m_badgeRoot.p_CreateDisposableSubGadget("SpawnedBadgeHook", 0, 0);
		// The hook's children are cleared first so it holds only this controller's clone.
		t_hook.m_root.p_ClearChildren();
		t_hook.p_AddLocalChild2(this.m_spawnedBadge);
		this.m_spawnedBadge.p_SetPosition2((float)(0), (float)(0), true);
		this.m_spawnedBadge.p_Show();
		this.m_glayers = this.m_spawnedBadge.p_CreateDurableSubGadget("Layer", 0, 0);
		this.m_gmask = this.m_spawnedBadge.p_CreateDurableSubGadget("BadgeMask", 0, 0);
		this.m_gframe = this.m_spawnedBadge.p_CreateDurableSubGadget("BadgeFrame", 0, 0);
		this.m_layersids = bb_std_lang.stringArray(6);
		this.m_shell = t_shell;
		if (this.m_spawnedBadge.p_W() > 100) {
			this.m_hd = true;
		} else {
			this.m_hd = false;
		}
		return this;
	}

	/**
	 * Same setup as m_BadgeController_new, but the root is a sub-gadget of t_gadget when one is
	 * given, otherwise a durable gadget made from t_ref in t_shell.
	 */
	public final c_BadgeController m_BadgeController_new2(String t_shell,
			String t_ref,
			c_GGadget t_gadget) {
		this.m_badgeRoot = t_gadget != null ? t_gadget.p_CreateDisposableSubGadget(t_ref, 0, 0) : c_GGadget.m_CreateDurable2(t_shell, t_ref, 0, 0);
		this.m_spawnedBadge = this.m_badgeRoot.p_CreateDisposableSubGadget("BadgeCache", 0, 0).p_CloneDurable();
		c_GGadget t_hook = this.m_badgeRoot.p_CreateDisposableSubGadget("SpawnedBadgeHook", 0, 0);
		t_hook.m_root.p_ClearChildren();
		t_hook.p_AddLocalChild2(this.m_spawnedBadge);
		this.m_spawnedBadge.p_SetPosition2((float)(0), (float)(0), true);
		this.m_spawnedBadge.p_Show();
		this.m_glayers = this.m_spawnedBadge.p_CreateDurableSubGadget("Layer", 0, 0);
		this.m_gmask = this.m_spawnedBadge.p_CreateDurableSubGadget("BadgeMask", 0, 0);
		this.m_gframe = this.m_spawnedBadge.p_CreateDurableSubGadget("BadgeFrame", 0, 0);
		this.m_layersids = bb_std_lang.stringArray(6);
		this.m_shell = t_shell;
		if (this.m_spawnedBadge.p_W() > 100) {
			this.m_hd = true;
		} else {
			this.m_hd = false;
		}
		return this;
	}

	public final c_BadgeController m_BadgeController_new3() {
		return this;
	}

	/**
	 * Writes one gel's record as the slot's design id, x, y, scale si and angle;
	 * p_GetGelFromStringify and its callers read them back in this same order.
	 */
	public final int p_AddGelToStringify(c_Gel t_g, int t_layer) {
		c_Stringify.m_Put5(this.m_layersids[t_layer]);
		c_Stringify.m_Put6(t_g.m_trans.m_x, 16);
		c_Stringify.m_Put6(t_g.m_trans.m_y, 16);
		c_Stringify.m_Put6(t_g.m_trans.m_si, 16);
		c_Stringify.m_Put6(t_g.m_trans.m_angle, 16);
		return 0;
	}

	/**
	 * Appends a layer record: transform, colour (white when unset), then, only for a layer
	 * containing a "Text" gel, its raw text and the "r" and "k" variables, which the decoder
	 * treats as curve and kerning.
	 */
	public final int p_AddLayerToStringify(int t_layer) {
		c_Gel t_g = p_GetLayer(t_layer);
		p_AddGelToStringify(t_g, t_layer);
		c_Stringify.m_Put2(t_g.m_colour != null ? t_g.m_colour : c_GColour.m_White);
		c_GelText t_textgel = bb_std_lang.as(c_GelText.class, t_g.p_Find("Text"));
		if (t_textgel != null) {
			c_Stringify.m_Put5(t_textgel.m_rawtext);
			c_Stringify.m_Put6(t_textgel.p_variablesGet("r").p_AsFloat(), 0);
			c_Stringify.m_Put6(t_textgel.p_variablesGet("k").p_AsFloat(), 8);
		}
		return 0;
	}

	/**
	 * The mask record uses slot 0 for its id and stores the background colour where a layer record
	 * stores the layer colour.
	 */
	public final int p_AddMaskToStringify() {
		p_AddGelToStringify(this.m_gmask.m_root, 0);
		c_Stringify.m_Put2(new c_GColour().m_GColour_new(p_GetBgColour()));
		return 0;
	}

	public final int p_ClearLayer(c_Gel t_glayer) {
		t_glayer.p_ClearChildren();
		return 0;
	}

	/**
	 * Marks the slot "#NONE#" so the decoder and p_SetDesign2 treat it as empty, then removes the
	 * layer's children.
	 */
	public final int p_ClearLayer2(int t_layer) {
		this.m_layersids[t_layer] = "#NONE#";
		p_ClearLayer(p_GetLayer(t_layer));
		return 0;
	}

	/**
	 * Seeding with the club id times 999 gives the same club the same random badge each time; for
	 * id 4 the seed is 3996. The seed is reset from the clock at the end so later random calls
	 * vary again.
	 */
	public final int p_GenerateBadge(c_Team t_club) {
		bb_random.g_Seed = t_club.p_getId() * 999;
		// Index 0 is the shape root; indexes 1 to 4 hold layer designs or null, and index 5 is
		// left null by the generator and filled with the club text below.
		c_BadgeLayer[] t_design = c_BadgeGenerator.m_Get().p_GetRandomBadge();
		c_BadgeRoot t_shape = bb_std_lang.as(c_BadgeRoot.class, t_design[0]);
		String t_mask = t_shape.p_GetRandomMask();
		p_SetMask(t_mask);
		p_SetFrame2(t_mask);
		p_SetBgColour(t_shape.p_GetColour(t_club));
		for (int t_i = 1; t_i < bb_std_lang.length(t_design); t_i = t_i + 1) {
			if (t_design[t_i] == null) {
				continue;
			}
			c_BadgeDesign t_layerDesign = bb_std_lang.as(c_BadgeDesign.class, t_design[t_i]);
			String t_designid = t_layerDesign.p_GetRandomDesign();
			// An empty design id leaves that layer as it was.
			if (t_designid.compareTo("") != 0) {
				c_Gel t_layer = p_GetLayer(t_i);
				// The layer scale is read before the design is attached so the design's offsets
				// are in layer units: with si 2 and a design x of 10, x moves by 20.
				float t_si = t_layer.m_trans.m_si;
				p_SetDesign(t_layer, p_GetDesign(t_designid), false);
				this.m_layersids[t_i] = t_designid;
				// layer colour
				t_layer.p_SetColour(t_layerDesign.p_GetColour(t_club));
				// layer transform
				t_layer.m_trans.p_Rotate(t_layerDesign.m_angle);
				t_layer.m_trans.m_x += t_layerDesign.m_x * t_si;
				t_layer.m_trans.m_y += t_layerDesign.m_y * t_si;
				t_layer.m_trans.p_Scale(t_layerDesign.m_scale, t_layerDesign.m_scale);
			}
		}
		// Add club text
		p_SetDesign(p_GetLayer(5), p_GetDesign("Text"), false);
		this.m_layersids[5] = "Text";
		bb_std_lang.print("Shortname: " + t_club.p_getShortName() + " BadgeName: " + t_club.p_getBadgeName());
		p_SetDesignText(5, t_club.p_getBadgeName());
		// apply shape transform
		p_ScaleMask(t_shape.m_scale);
		p_Refresh();
		bb_random.g_Seed = bb_app.g_Millisecs();
		return 0;
	}

	/**
	 * Decodes a code made by p_GetBadgeCode: the mask record first, then layers 1 to 5; a text
	 * layer shows t_clubShortName rather than the stored text.
	 */
	public final int p_GenerateBadge2(String t_code, String t_clubShortName) {
		c_Stringify.m_Begin2(t_code, false);
		p_GetMaskFromStringify();
		for (int t_i = 1; t_i < 6; t_i = t_i + 1) {
			p_GetLayerFromStringify(t_i, t_clubShortName);
		}
		p_Refresh();
		return 0;
	}

	public final String p_GetBadgeCode() {
		c_Stringify.m_Begin(false);
		p_AddMaskToStringify();
		for (int t_i = 1; t_i < 6; t_i = t_i + 1) {
			p_AddLayerToStringify(t_i);
		}
		return c_Stringify.m_AsString();
	}

	/**
	 * Reads the colour of the "BadgeBgColour" gadget as a string, or white when it has none.
	 */
	public final String p_GetBgColour() {
		c_GGadget t_rgadget = this.m_spawnedBadge.p_CreateDisposableSubGadget("BadgeBgColour", 0, 0);
		if (t_rgadget.m_root.m_colour != null) {
			return t_rgadget.m_root.m_colour.p_ToString2();
		}
		return c_GColour.m_White.p_ToString2();
	}

	/**
	 * Builds a disposable copy of the "BadgeDesign" template named by t_index and shows its "HD"
	 * or "SD" part according to m_hd; a design without that part is returned as it is.
	 */
	public final c_GGadget p_GetDesign(String t_index) {
		c_GGadget t_dg = c_GTemplate.m_CreateDisposable2(this.m_shell, "BadgeDesign" + t_index, 0, 0).p_CloneDisposable();
		c_GGadget t_hdele = null;
		if (this.m_hd) {
			t_hdele = t_dg.p_CreateDisposableSubGadget("HD", 0, 0);
			if (t_hdele == null) {
				return t_dg;
			}
		} else {
			t_hdele = t_dg.p_CreateDisposableSubGadget("SD", 0, 0);
			if (t_hdele == null) {
				return t_dg;
			}
		}
		t_hdele.p_Show();
		return t_dg;
	}

	/**
	 * The frame image is looked up under the mask name with "Frame" appended, so mask and frame
	 * share one id.
	 */
	public final c_GImage p_GetFrame2(String t_index) {
		return c_AtlasManager.m_GetAtlasedImage("BadgeMask" + t_index + "Frame");
	}

	/**
	 * Reads the first four fields written by p_AddGelToStringify and leaves the angle in the
	 * stream for the caller; the single scale value is set on both axes.
	 */
	public final int p_GetGelFromStringify(c_Gel t_g, int t_layer) {
		this.m_layersids[t_layer] = c_Stringify.m_GetString();
		t_g.m_trans.m_x = c_Stringify.m_GetFloat();
		t_g.m_trans.m_y = c_Stringify.m_GetFloat();
		float t_scale = c_Stringify.m_GetFloat();
		t_g.m_trans.p_SetScale(t_scale, t_scale);
		return 0;

	}

	/**
	 * Layers are numbered from 1, so layer 1 is element 0 of the "Layer" gadget.
	 */
	public final c_Gel p_GetLayer(int t_index) {

		return this.m_glayers.p_GetElement(t_index - 1);
	}

	public final String p_GetLayerColour(int t_layer) {
		c_GColour t_colour = this.p_GetLayer(t_layer).m_colour;
		if (t_colour != null) {
			return t_colour.p_ToString2();

		}
		return c_GColour.m_White.p_ToString2();

	}

	public final String p_GetLayerDesignId(int t_index) {
		return this.m_layersids[t_index];

	}

	/**
	 * The angle is cleared while the design is attached and the stored angle applied after. A
	 * "Text" gel exists only once the design is attached, so text fields are read only when the
	 * decoded design has one, as on the writing side.
	 */
	public final int p_GetLayerFromStringify(int t_layer, String t_clubShortName) {
		c_Gel t_g = p_GetLayer(t_layer);
		p_GetGelFromStringify(t_g, t_layer);
		t_g.m_trans.p_SetAngle(0.0f);
		if (this.m_layersids[t_layer].compareTo("#NONE#") != 0
				&& this.m_layersids[t_layer].compareTo("") != 0) {
			p_SetDesign2(t_layer, this.m_layersids[t_layer]);
		} else {
			p_ClearLayer2(t_layer);
		}
		t_g.m_trans.p_SetAngle(c_Stringify.m_GetFloat());
		t_g.m_colour = c_Stringify.m_GetColour();
		c_GelText t_textgel = bb_std_lang.as(c_GelText.class, t_g.p_Find("Text"));
		if (t_textgel != null) {
			// The stored raw text is read to keep the stream in step but is discarded.
			c_Stringify.m_GetString();
			t_textgel.p_SetText(t_clubShortName);
			float t_curve = c_Stringify.m_GetFloat();
			float t_kerning = c_Stringify.m_GetFloat();
			t_textgel.p_variablesGet("r").p_Set10(t_curve);
			t_textgel.p_variablesGet("k").p_Set10(t_kerning);
			// Also copies curve and kerning into the shared edited-badge values.
			bb_generated.g_tEditedBadge_Curve.p_Set10(t_curve);
			bb_generated.g_tEditedBadge_Kerning.p_Set10(t_kerning);
		}
		return 0;
	}

	public final c_GImage p_GetMask(String t_index) {
		return c_AtlasManager.m_GetAtlasedImage("BadgeMask" + t_index);
	}

	public final int p_GetMaskFromStringify() {
		p_GetGelFromStringify(this.m_gmask.m_root, 0);
		// The mask's angle field is read and dropped.
		c_Stringify.m_GetFloat();
		p_SetBgColour(c_Stringify.m_GetColour().p_ToString2());
		// An empty shape id keeps the current mask and frame images.
		if (this.m_layersids[0].length() > 0) {
			p_SetMask(this.m_layersids[0]);
			p_SetFrame2(this.m_layersids[0]);
		}
		c_GGadget t_gmaskanim = this.m_spawnedBadge.p_CreateDisposableSubGadget("BadgeInnerLayers", 0, 0);
		// The inner layers take the decoded mask scale so they stay the same size as the mask.
		t_gmaskanim.m_root.m_trans.p_SetScale(this.m_gmask.m_root.m_trans.m_si, this.m_gmask.m_root.m_trans.m_sj);
		return 0;
	}

	public final int p_Refresh() {
		// Bumps the cache key on the badge's cached-draw root; both build paths call this after
		// changing the badge.
		bb_std_lang.as(c_GelDrawCached.class, this.m_spawnedBadge.m_root).m_cleanKey += 1;
		return 0;
	}

	public final void p_RotateLayer(int t_layer, float t_amount) {
		p_GetLayer(t_layer).m_trans.p_Rotate(t_amount);
	}

	public final void p_ScaleLayer(int t_layer, float t_amount) {
		p_GetLayer(t_layer).m_trans.p_Scale(t_amount, t_amount);
	}

	/**
	 * Multiplies the mask scale and the inner layers' scale by the same amount so they stay in
	 * proportion; p_SetMaskScale sets an absolute scale instead.
	 */
	public final void p_ScaleMask(float t_amount) {
		this.m_gmask.m_root.m_trans.p_Scale(t_amount, t_amount);
		c_GGadget t_gmaskanim = this.m_spawnedBadge.p_CreateDisposableSubGadget("BadgeInnerLayers", 0, 0);
		t_gmaskanim.m_root.m_trans.p_Scale(t_amount, t_amount);
	}

	public final int p_SetBgColour(String t_col) {
		c_GGadget t_rgadget = this.m_spawnedBadge.p_CreateDisposableSubGadget("BadgeBgColour", 0, 0);
		t_rgadget.p_SetElementColour(0, t_col);
		return 0;
	}

	/**
	 * Replaces the layer's content with the design: old children are removed, and the design is
	 * placed at the layer origin, scaled by the layer's si and given angle 0.
	 */
	public final int p_SetDesign(c_Gel t_glayer, c_GGadget t_gdesign, boolean t_overlay) {
		t_glayer.p_ClearChildren();
		t_gdesign.m_root.p_SetParent(t_glayer);
		t_gdesign.p_SetPosition2((float)(0), (float)(0), true);
		t_gdesign.m_root.m_trans.p_Scale(t_glayer.m_trans.m_si, t_glayer.m_trans.m_si);
		t_gdesign.m_root.m_trans.p_SetAngle(0.0f);
		return 0;
	}

	/**
	 * Empty or "#NONE#" ids leave the layer and its slot unchanged.
	 */
	public final int p_SetDesign2(int t_layer, String t_design) {
		if (t_design.compareTo("#NONE#") == 0
				|| t_design.compareTo("") == 0) {
			return 0;
		}
		p_SetDesign(p_GetLayer(t_layer), p_GetDesign(t_design), t_layer == 4);
		this.m_layersids[t_layer] = t_design;
		return 0;
	}

	public final int p_SetDesignText(int t_layer, String t_name) {
		bb_std_lang.print("Setting text in layer: " + String.valueOf(t_layer));
		c_GelText t_textgel = bb_std_lang.as(c_GelText.class, p_GetLayer(t_layer).p_Find("Text"));
		if (t_textgel != null) {
			t_textgel.p_SetText(t_name);
		}
		return 0;
	}

	public final int p_SetFrame2(String t_shape) {
		// Does nothing when there is no frame gadget.
		if (this.m_gframe == null) {
			return 0;
		}
		c_GImage t_src = p_GetFrame2(t_shape);
		bb_std_lang.as(c_GelDraw.class, this.m_gframe.m_root).m_source = t_src;
		return 0;
	}

	public final int p_SetLayerColour(int t_layer, String t_col) {
		p_GetLayer(t_layer).p_SetColour(t_col);
		return 0;
	}

	public final int p_SetMask(String t_shape) {
		c_GImage t_src = p_GetMask(t_shape);
		bb_std_lang.as(c_GelDraw.class, this.m_gmask.m_root).m_source = t_src;
		// Recording the shape in slot 0 is what lets the encoder write the mask id.
		this.m_layersids[0] = t_shape;
		return 0;
	}

	public final void p_SetMaskScale(float t_amount) {
		this.m_gmask.m_root.m_trans.p_SetScale2(t_amount);
		c_GGadget t_gmaskanim = this.m_spawnedBadge.p_CreateDisposableSubGadget("BadgeInnerLayers", 0, 0);
		t_gmaskanim.m_root.m_trans.p_SetScale2(t_amount);
	}
}
