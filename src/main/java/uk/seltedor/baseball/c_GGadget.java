/*
 * Gathers graphical elements (gels) from a screen under one handle. The hotzone element answers
 * position and size queries, the root element is moved and parented for the whole gadget, and the
 * first text element receives setText. Gadgets come from tag lookup on a screen, from wrapping one
 * gel, from lookup inside another gadget, or from parsing UIS statements into a temporary screen
 * and cloning the result. Cloning runs setInstance, then imprintInstance to copy state, then
 * finaliseInstantiation, and resolveLinks maps element links to their instances. Durable gadgets
 * keep a unique uid, while disposable ones and their clones share disposableUid.
 */
package uk.seltedor.baseball;

class c_GGadget extends c_Instantiatable {

	/**
	 * Nonzero marks every element hidden on the next draw, whatever the mask says.
	 */
	int m_hidden = 0;
	int m_uid = 0;
	/**
	 * Each constructor call takes this value as its uid and advances it; disposable gadgets
	 * consume a value too before their uid is overwritten.
	 */
	static int m_nextuid;
	/**
	 * Shared uid of every disposable gadget; nothing shown here changes it.
	 */
	static int m_disposableuid;
	/**
	 * Elements in lookup order; element indexes and mask bits both follow this order.
	 */
	c_ListWithIndex2 m_graphicalElements = null;
	/**
	 * Read by the position and size getters; when it is null, those return 0 and the setters do
	 * nothing.
	 */
	c_Gel m_hotzone = null;
	/**
	 * Target of move, setPosition, parenting and var; several of these dereference it without a
	 * check.
	 */
	c_Gel m_root = null;
	/**
	 * -1 sets every bit, so every element is shown.
	 */
	int m_elementMask = -1;
	/**
	 * False for disposable gadgets and their clones; only the creation and clone methods set it.
	 */
	boolean m_durable = true;
	boolean m_disabled = false;
	c_GelText m_text = null;

	public final c_GGadget m_GGadget_new() {
		super.m_Instantiatable_new();
		// Every gadget first takes a unique uid; the disposable paths overwrite it afterwards.
		m_uid = m_nextuid;
		m_nextuid += 1;
		return this;
	}

	/**
	 * Builds a gadget by parsing the global UIS definitions and then the given statements into a
	 * temporary screen held in static fields, so calls must not overlap.
	 */
	public static c_GGadget m_Manufacture(c_GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		//Make a *new*, *temporary*, virtual, parentless screen, into which we manufacture the gadget.
		//We feed in the user standard library first, and then the additional statements.
		m_manScreen = c_GScreen.m__Inst_Allocate();
		m_manScreen.m_content = c_PooledList2.m__Inst_Allocate();
		// Shares the host screen's strata and resource parent so that lookups made while parsing
		// resolve against the host.
		m_manScreen.m_strata = placeThisGadgetInHere.m_strata;
		m_manScreen.m_resourceParent = placeThisGadgetInHere;
		m_manSource.m_source = statements;
		m_manSource.m_lang = c_Language.m_extensionsGet(".uis");
		m_manScreen.m_root = c_Gel.m__Inst_Allocate();
		//Activate this new screen.
		{
			c_VirtualDisplay o = c_VirtualDisplay.m_Display;
			// Resets the scene panel to the full device area of the virtual display before
			// parsing.
			c_SceneFactory.m_ResetPanel(o.m_device_ss_LeftEdge, o.m_device_ss_TopEdge, o.m_device_ss_LeftEdge + o.m_device_ss_Width, o.m_device_ss_TopEdge + o.m_device_ss_Height);
		}
		// Resets the parser and scene root stack to the temporary screen's root before anything is
		// parsed.
		c_ParseBuffer.m_constunp = 1;
		c_SceneFactory.m_rootStackTop = 0;
		c_SceneFactory.m_rootStack[0] = m_manScreen.m_root;
		// Marks the temporary screen as the one being loaded, so parsed elements go into it.
		c_GScreen.m_loading = m_manScreen;
		//Load the user standard library
		c_ParseBuffer.m_PushSourceFile(bb_scene_framework.g_globalUISDefinitionFile, 0, bb_scene_framework.g_globalUISDefinitionFile.m_source.length(), null, 1);
		c_ParseBuffer.m_Go();

		//And the statements that create the gadget.
		c_ParseBuffer.m_PushSourceFile(m_manSource, 0, statements.length(), null, 1);
		// The flag is raised only while the gadget statements run and is lowered right after.
		c_BufferedMacro.m_manufacturing = true;
		c_ParseBuffer.m_Go();
		c_BufferedMacro.m_manufacturing = false;
		// Remove the user standard library from the stack.
		c_ParseBuffer.m_PopSourceFile();
		//Remove the client publishing statements from the stack.
		c_ParseBuffer.m_PopSourceFile();

		// Clean up the virtual screen, take the gadget from it.
		m_manScreen.m_resourceParent = null; //Cut the link.

		// Element indexes 0 and 0 make the first element found both hotzone and root.
		c_GGadget result = c_GGadget.m_CreateDisposable(m_manScreen, mainGraphicalElementTag, 0, 0);

		// Detaches the root from the temporary screen. A null result here throws, because
		// createDisposable returns null when no tagged element is found.
		result.p_SetParent2(null);
		return result;
	}

	//Manufacture a gadget from statements and return a disposable clone of it;
	//the temporary screen is shelved afterwards.

	public static c_GGadget m_ManufactureDisposable(c_GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		c_GGadget temp = m_Manufacture(placeThisGadgetInHere, statements, mainGraphicalElementTag);
		// The clone is taken while the temporary screen still holds the gadget; the screen is
		// shelved only afterwards.
		c_GGadget r = temp.p_CloneDisposable();
		//Clean up a bit more.
		m_manScreen.m_strata = null;
		m_manScreen.p_Shelve();

		return r;

	}

	public static c_GGadget m_ManufactureDisposable2(String statements, String mainGraphicalElementTag) {
		// Uses the screen on top of the default shell's stack as the host.
		return m_ManufactureDisposable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(), statements, mainGraphicalElementTag);
	}

	//Manufacture a gadget from statements and return a durable clone of it;
	//the temporary screen is shelved afterwards.

	public static c_GGadget m_ManufactureDurable(c_GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		c_GGadget temp = m_Manufacture(placeThisGadgetInHere, statements, mainGraphicalElementTag);
		c_GGadget r = temp.p_CloneDurable();
		//Clean up a bit more.
		m_manScreen.m_strata = null;
		m_manScreen.p_Shelve();
		return r;
	}

	public static c_GGadget m_ManufactureDurable2(String statements, String mainGraphicalElementTag) {
		return m_ManufactureDurable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(), statements, mainGraphicalElementTag);
	}

	/**
	 * Walks the subtree from gel depth first and collects every element whose ref equals ref.
	 * Children form a ring through rsib, so the walk stops on returning to the first child.
	 */
	public final int p_AddElementsFromHierarchy(c_Gel gel, String ref) {
		// Refs are matched exactly and case-sensitively; a parent is checked before its children,
		// so matches come out in pre-order.
		if (gel.m_ref.compareTo(ref) == 0) {
			m_graphicalElements.p_AddLast9(gel);
		}
		c_InstantiatableNode child = gel.m_child;

		while (child != null) {
			p_AddElementsFromHierarchy((c_Gel) child, ref);
			child = child.m_rsib;
			if (child == gel.m_child) {
				break;
			}
		}
		return 0;
	}

	/**
	 * The add flag is ignored, and the root is always moved by the offset.
	 */
	public final int p_Move(float t_x, float t_y, boolean add) {
		if (m_root == null) {
			return 0;
		}
		m_root.m_trans.m_x += t_x;
		m_root.m_trans.m_y += t_y;
		return 0;
	}

	/**
	 * The relative flag is ignored, and the root is always set to the absolute position.
	 */
	public final int p_SetPosition2(float t_x, float t_y, boolean relative) {

		if (m_root == null) {
			return 0;
		}
		m_root.m_trans.m_x = t_x;
		m_root.m_trans.m_y = t_y;
		return 0;
	}

	/**
	 * fX, fY, x, y, w and h read the hotzone and return 0 when there is none; x, y, w and h cut
	 * toward zero.
	 */
	public final float p_fX() {
		if (m_hotzone == null) {
			return 0.0f;
		}
		return m_hotzone.m_trans.m_x;
	}

	/**
	 * fX2 and fY2 move only the hotzone, not the root, so in a gadget whose hotzone and root
	 * differ they shift just that one element.
	 */
	public final int p_fX2(float u) {
		if (m_hotzone == null) {
			return 0;
		}
		m_hotzone.m_trans.m_x = u;
		return 0;
	}

	public final float p_fY() {
		if (m_hotzone == null) {
			return 0.0f;
		}
		return m_hotzone.m_trans.m_y;
	}

	public final int p_fY2(float u) {
		if (m_hotzone == null) {
			return 0;
		}
		m_hotzone.m_trans.m_y = u;
		return 0;
	}

	public final int p_X() {
		if (m_hotzone == null) {
			return 0;
		}
		return (int)m_hotzone.m_trans.m_x;
	}

	public final int p_Y() {
		if (m_hotzone == null) {
			return 0;
		}
		return (int)m_hotzone.m_trans.m_y;
	}

	public final int p_W() {
		if (m_hotzone == null) {
			return 0;
		}
		return (int)m_hotzone.p_Width();
	}

	public final int p_H() {
		if (m_hotzone == null) {
			return 0;
		}
		return (int)m_hotzone.p_Height();
	}

	/**
	 * A null gadget detaches the root, and a null root throws in either case.
	 */
	public final int p_SetParent2(c_GGadget gg) {
		if (gg == null) {
			m_root.p_SetParent(null);
			return 0;
		}
		m_root.p_SetParent(gg.m_root);
		return 0;
	}

	public final void p_AddLocalChild2(c_GGadget child) {
		// Does nothing when either gadget has no root.
		if (child.m_root != null && m_root != null) {
			m_root.p_AddLocalChild(child.m_root);
		}
	}

	public final int p_AddChild2(c_GGadget child) {
		if (child.m_root != null && m_root != null) {
			m_root.p_AddChild(child.m_root);
		}
		return 0;
	}

	public final c_Gel3D p_Get3DElement(int index) {
		// Returns null when the element is not a Gel3D.
		return bb_std_lang.as(c_Gel3D.class, m_graphicalElements.p_Get4(index));
	}

	public final c_Vec3 p_Get3DPos(int index) {
		c_Gel3D gel3D = bb_std_lang.as(c_Gel3D.class, p_GetElement(index));
		// Throws if the element at index is not a Gel3D, because the cast gives null.
		return gel3D.p_GetPos();
	}

	public final c_GelAnimInstance p_AnimInst(int index) {
		return bb_std_lang.as(c_GelAnimInstance.class, m_graphicalElements.p_Get4(index));
	}

	public final int p_SetText(String t_text) {
		// Does nothing when the gadget has no text element.
		if (this.m_text != null) {
			this.m_text.p_SetText(t_text);
		}
		return 0;
	}

	/**
	 * Bit i of elementMask belongs to element i in list order. An element is flagged hidden when
	 * the whole gadget is hidden or its bit is clear. For example, a mask of 5 shows elements 0
	 * and 2 only, and elements past 32 repeat the pattern once the bit wraps.
	 */
	@Override
	public final int p_Draw() {
		c_Enumerator3 enumerator = m_graphicalElements.p_ObjectEnumerator();
		int checkBit = 1;
		while (enumerator.p_HasNext()) {
			c_Gel g = enumerator.p_NextObject();
			// Flag 1 on every element is rewritten on each draw, so a value set there by other
			// code lasts only until the next draw.
			if (m_hidden != 0 || (m_elementMask & checkBit) == 0) {
				g.p_SetFlags(1);
			} else {
				g.p_ClearFlags(1);
			}
			// Doubling steps through the bits: 1, 2, 4, 8 for elements 0 to 3.
			checkBit += checkBit;
		}
		return 0;
	}

	public final c_Gel p_GetElement(int index) {
		return m_graphicalElements.p_Get4(index);
	}

	public final c_Doodad p_GetElementDoodadByRef(int index, String ref) {
		// The element is used without a null check before its doodad is looked up by ref.
		return m_graphicalElements.p_Get4(index).p_GetDoodad(ref);
	}

	/**
	 * show and hide only change state through draw, so each flag change is applied to the elements
	 * right away.
	 */
	public final int p_Show() {
		m_hidden = 0;
		p_Draw();
		return 0;
	}

	public final int p_Hide() {
		m_hidden = 1;
		p_Draw();
		return 0;
	}

	public final void p_Disable() {
		m_disabled = true;
		// Only forwards to each element; the hidden flag and the mask are left alone.
		c_Enumerator3 enumerator = m_graphicalElements.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_Gel g = enumerator.p_NextObject();
			g.p_Disable();
		}
	}

	public final void p_Enable() {
		m_disabled = false;
		c_Enumerator3 enumerator = m_graphicalElements.p_ObjectEnumerator();
		while (enumerator.p_HasNext()) {
			c_Gel g = enumerator.p_NextObject();
			g.p_Enable();
		}
	}

	/**
	 * The gadget cannot reposition, parent or read variables after this until a root is set again.
	 */
	public final int p_ShelveRoot() {
		m_root.p_Shelve();
		m_root = null;
		return 0;
	}

	public final int p_SetElementColour(int index, String colour) {
		c_Gel element = m_graphicalElements.p_Get4(index);
		if (element != null) {
			element.p_SetColour(colour);
		}
		return 0;
	}

	public final int p_SetElementColour2(int index, c_GColour colour) {
		c_Gel element = m_graphicalElements.p_Get4(index);
		if (element != null) {
			element.p_SetColour2(colour);
		}
		return 0;
	}

	public final int p_SetElementAlpha(int index, float alpha) {
		c_Gel element = m_graphicalElements.p_Get4(index);
		if (element != null) {
			element.p_SetAlpha(alpha);
		}
		return 0;
	}

	/**
	 * Unlike the colour, alpha and scale setters, this and the other setters below do not check
	 * for null, so a missing index throws.
	 */
	public final int p_SetElementPosition(int index, float t_x, float t_y) {
		m_graphicalElements.p_Get4(index).p_SetPosition(t_x, t_y);
		return 0;
	}

	public final int p_SetElementAngle(int index, float angle) {
		m_graphicalElements.p_Get4(index).m_trans.p_SetAngle(angle);
		return 0;
	}

	public final int p_SetElementHidden(int index, int t_hidden) {
		if (t_hidden != 0) {
			m_graphicalElements.p_Get4(index).p_Hide();
		} else {
			m_graphicalElements.p_Get4(index).p_Show();
		}
		return 0;
	}

	public final int p_SetElementSize(int index, float width, float height) {
		c_Gel element = m_graphicalElements.p_Get4(index);
		element.p_SetWidth(width);
		element.p_SetHeight(height);
		return 0;
	}

	public final int p_SetElementWidth(int index, float width) {
		m_graphicalElements.p_Get4(index).p_SetWidth(width);
		return 0;
	}

	public final int p_SetElementScale(int index, float t_x, float t_y) {
		c_Gel element = m_graphicalElements.p_Get4(index);
		if (element != null) {
			element.m_trans.p_SetScale(t_x, t_y);
		}
		return 0;
	}

	public final int p_SetElementScale2(int index, float scale) {
		p_SetElementScale(index, scale, scale);
		return 0;
	}

	public final int p_SetElementImage(int index, String atlasReference) {
		// Only GelDraw elements take an image; any other element casts to null and is left
		// unchanged.
		c_GelDraw o = bb_std_lang.as(c_GelDraw.class, m_graphicalElements.p_Get4(index));
		if (o != null) {
			// The reference is resolved through the atlas manager.
			o.m_source = c_AtlasManager.m_GetAtlasedImage(atlasReference);
		}
		return 0;
	}

	public final float p_GetElementHeight(int index) {
		c_Gel g = m_graphicalElements.p_Get4(index);
		return g.p_Height();
	}

	public final float p_GetElementWidth(int index) {
		c_Gel g = m_graphicalElements.p_Get4(index);
		return g.p_Width();
	}

	public final c_Point p_GetElementPosition(int index) {
		c_Gel g = m_graphicalElements.p_Get4(index);
		// Coordinates are cut toward zero, so 12.7 becomes 12 and -3.5 becomes -3.
		return new c_Point().m_Point_new((int)g.m_trans.m_x, (int)g.m_trans.m_y);
	}

	/**
	 * An empty refTags with a screen takes the first child of the screen root as the only element.
	 * Otherwise each comma-separated tag adds the screen's matching elements in tag order. A
	 * negative index leaves the hotzone or root unset.
	 */
	public final int p_SetupGraphicalElements(c_GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		// Each call replaces the list, dropping any elements from an earlier setup.
		m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
		if (refTags.length() == 0 && screen != null) {
			// The first child is added even when the cast gives null.
			c_Gel topMade = bb_std_lang.as(c_Gel.class, screen.m_root.m_child);
			m_graphicalElements.p_AddLast9(topMade);
		} else {
			String[] tags = bb_std_lang.split(refTags, ",");
			int i = 0;
			// With a null screen nothing is added, so the creation methods see an empty list and
			// return null.
			if (screen != null) {
				while (i < bb_std_lang.length(tags)) {
					String refTag = tags[i];
					i = i + 1;
					screen.p_GetGraphicalElements(m_graphicalElements, refTag);
				}
			}
		}
		if (hotzoneIndex >= 0) {
			m_hotzone = m_graphicalElements.p_Get4(hotzoneIndex);
		}

		if (rootIndex >= 0) {
			m_root = m_graphicalElements.p_Get4(rootIndex);
		}

		// Every setup starts with all elements visible.
		m_elementMask = -1;
		c_Enumerator3 nodes2 = m_graphicalElements.p_ObjectEnumerator();
		while (nodes2.p_HasNext()) {
			// The text link is the first GelText in list order, or null when there is none.
			m_text = bb_std_lang.as(c_GelText.class, nodes2.p_NextObject());
			if (m_text != null) {
				break;
			}
		}

		return 0;
	}

	/**
	 * A disposable gadget shares disposableUid in place of a unique uid. It returns null and logs
	 * when no element matches.
	 */
	public static c_GGadget m_CreateDisposable(c_GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		c_GGadget m = new c_GGadget().m_GGadget_new();
		// nextUid has already advanced for this gadget, even though its unique uid is replaced
		// here.
		m.m_uid = m_disposableuid;
		m.m_durable = false;
		m.p_SetupGraphicalElements(screen, refTags, hotzoneIndex, rootIndex);
		if (m.m_graphicalElements.p_Count() == 0) {
			bb_disclog.g_DiscLog((screen == null) ? "Failed to find graphical elements tagged " + refTags + ". Screen is Null" : "Failed to find graphical elements tagged: " + refTags + " in screen " + screen.m_name);
			return null;
		}
		return m;
	}

	public static c_GGadget m_CreateDisposable2(String shell, String refTags, int hotzoneIndex, int rootIndex) {
		return m_CreateDisposable(c_GShell.m_shellMapGet(shell).m_stack.p_Top(), refTags, hotzoneIndex, rootIndex);
	}

	public static c_GGadget m_CreateDisposable3(String refTags, int hotzoneIndex, int rootIndex) {
		return m_CreateDisposable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(), refTags, hotzoneIndex, rootIndex);
	}

	public static c_GGadget m_CreateDurable(c_GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		// The same as createDisposable, except that the unique uid and the durable flag are kept.
		c_GGadget m = new c_GGadget().m_GGadget_new();
		m.p_SetupGraphicalElements(screen, refTags, hotzoneIndex, rootIndex);
		if (m.m_graphicalElements.p_Count() == 0) {
			bb_disclog.g_DiscLog((screen == null) ? "Failed to find graphical elements tagged " + refTags + ". Screen is Null" : "Failed to find graphical elements tagged: " + refTags + " in screen " + screen.m_name);
			return null;
		}
		return m;
	}

	public static c_GGadget m_CreateDurable2(String shell, String refTags, int hotzoneIndex, int rootIndex) {
		// Looks up the shell by name and uses the screen on top of its stack.
		return m_CreateDurable(c_GShell.m_shellMapGet(shell).m_stack.p_Top(), refTags, hotzoneIndex, rootIndex);
	}

	public static c_GGadget m_CreateDurable3(String refTags, int hotzoneIndex, int rootIndex) {
		return m_CreateDurable(c_GShell.m_shellMapGet(c_GShell.m_defaultGShell).m_stack.p_Top(), refTags, hotzoneIndex, rootIndex);
	}

	/**
	 * Wraps one existing element so that it serves as hotzone, root and element list.
	 */
	public static c_GGadget m_WrapDurable(c_Gel g) {
		// g is not checked for null; hotzone and root are g itself, and text is g only when g is a
		// GelText.
		c_GGadget m = new c_GGadget().m_GGadget_new();
		m.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
		m.m_graphicalElements.p_AddLast9(g);
		m.m_hotzone = g;
		m.m_root = g;
		m.m_elementMask = -1;
		m.m_text = bb_std_lang.as(c_GelText.class, g);
		return m;
	}

	public final c_GGadget p_CreateDisposableSubGadget(String refTags, int hotzoneIndex, int rootIndex) {
		c_GGadget gadget = new c_GGadget().m_GGadget_new();
		gadget.m_durable = false;
		gadget.m_uid = m_disposableuid;
		return p_CreateSubGadget(gadget, refTags, hotzoneIndex, rootIndex);
	}

	public final c_GGadget p_CreateDurableSubGadget(String refTags, int hotzoneIndex, int rootIndex) {
		return p_CreateSubGadget(new c_GGadget().m_GGadget_new(), refTags, hotzoneIndex, rootIndex);
	}

	/**
	 * Elements are collected from the subtrees of this gadget's elements. Unlike
	 * setupGraphicalElements, the indexes are used without a sign check.
	 */
	public final c_GGadget p_CreateSubGadget(c_GGadget gadget, String refTags, int hotzoneIndex, int rootIndex) {
		gadget.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
		// refTags is compared whole against each ref, not split at commas. An element lying under
		// two listed elements is collected once for each of them.
		c_Node24 nodes2 = m_graphicalElements.p_FirstNode();
		while (nodes2 != null) {
			c_Gel g = nodes2.p_Value();
			gadget.p_AddElementsFromHierarchy(g, refTags);
			nodes2 = nodes2.p_NextNode();
		}
		if (gadget.m_graphicalElements.p_Count() == 0) {
			return null;
		}
		// Indexes are used as given, so a negative index is passed straight to the list.
		gadget.m_hotzone = gadget.m_graphicalElements.p_Get4(hotzoneIndex);
		gadget.m_root = gadget.m_graphicalElements.p_Get4(rootIndex);
		// Every element of the new gadget starts visible.
		gadget.m_elementMask = -1;
		c_Enumerator3 nodes2b = gadget.m_graphicalElements.p_ObjectEnumerator();
		while (nodes2b.p_HasNext()) {
			gadget.m_text = bb_std_lang.as(c_GelText.class, nodes2b.p_NextObject());
			if (gadget.m_text != null) {
				break;
			}
		}
		return gadget;
	}

	public final c_Expression p_Var(String name) {
		// Returns null when the root has no variables; a null root throws.
		if (m_root.m_variables != null) {
			return m_root.p_variablesGet(name);
		}
		return null;
	}

	/**
	 * Plain cloning is refused so that every clone states its durability.
	 */
	@Override
	public final c_Instantiatable p_Clone4() {
		bb_disclog.g_DiscLogError("You cannot clone a gadget without specifying whether the clone is durable or disposable.");
		return null;
	}

	public final c_GGadget p_CloneDisposable() {
		p_SetInstance(new c_GGadget().m_GGadget_new());
		// The new gadget is read back through m_instance after setInstance.
		c_GGadget clone = bb_std_lang.as(c_GGadget.class, m_instance);
		// uid and durable are set before the imprint, which leaves them unchanged.
		clone.m_uid = m_disposableuid;
		clone.m_durable = false;
		// imprintInstance must follow setInstance, which sets the instance it copies into, and
		// finaliseInstantiation must come after it.
		p_ImprintInstance();
		c_Instantiatable.m_FinaliseInstantiation();
		return clone;
	}

	public final c_GGadget p_CloneDurable() {
		// A durable clone keeps the unique uid its constructor gave it.
		p_SetInstance(new c_GGadget().m_GGadget_new());
		c_GGadget clone = bb_std_lang.as(c_GGadget.class, m_instance);
		p_ImprintInstance();
		c_Instantiatable.m_FinaliseInstantiation();
		return clone;
	}

	@Override
	public final int p_ImprintInstance() {
		c_GGadget gg = bb_std_lang.as(c_GGadget.class, m_instance);
		// A fresh instance has no list yet, so one is made; an existing list is appended to.
		if (gg.m_graphicalElements == null) {
			gg.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
		}
		c_Node24 node = m_graphicalElements.p_FirstNode();
		while (node != null) {
			// Each element is instantiated before it is added, and resolveLinks later swaps the
			// links for their instances.
			node.p_Value().p_InstantiateOnce();
			gg.m_graphicalElements.p_AddLast9(node.p_Value());
			node = node.p_NextNode();
		}
		// uid and durable are not copied, so each clone keeps the values its clone method gave it.
		gg.m_hidden = m_hidden;
		gg.m_disabled = m_disabled;
		gg.m_elementMask = m_elementMask;
		// These links still point at the source elements until resolveLinks maps them through
		// instOf.
		gg.m_root = m_root;
		gg.m_hotzone = m_hotzone;
		gg.m_text = m_text;
		return 0;
	}

	/**
	 * Shelving a gadget never touches its elements; shelveRoot is the only way to release the
	 * root.
	 */
	@Override
	public final int p_Shelve() {
		//Gadgets themselves are not shelved.
		return 0;
	}

	@Override
	public final int p_ResolveLinks() {
		m_root = c_Gel.m__Inst_Of(m_root);
		m_hotzone = c_Gel.m__Inst_Of(m_hotzone);
		m_text = c_GelText.m__Inst_Of(m_text);
		c_Node24 node = m_graphicalElements.p_FirstNode();
		while (node != null) {
			// Each node's value is replaced in place, keeping the list order so that indexes and
			// mask bits still match.
			node.p_SetValue10(c_Gel.m__Inst_Of(node.p_Value()));
			node = node.p_NextNode();
		}
		return 0;
	}

	public static c_GGadget m__Inst_CreatePool() {
		return new c_GGadget().m_GGadget_new();
	}

	@Override
	public c_Instantiatable p__Inst_Fact() {
		return new c_GGadget().m_GGadget_new();
	}

	@Override
	public c_Instantiatable p__Inst_Pool() {
		return c_GGadget.m__inst_pool;
	}

	static c_GGadget m__inst_pool;
	/**
	 * Temporary screen from the latest manufacture; the durable and disposable wrappers shelve it
	 * after cloning.
	 */
	static c_GScreen m_manScreen;
	/**
	 * One source holder reused by every manufacture; its text is overwritten on each call.
	 */
	static c_SourceFile m_manSource;
}
