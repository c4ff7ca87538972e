package uk.seltedor.baseball;

class GGadget extends Instantiatable {

	int hidden = 0;
	int uid = 0;
	static int nextUid;
	static int disposableUid;
	ListWithIndex2 graphicalElements = null;
	Gel hotzone = null;
	Gel root = null;
	int elementMask = -1;
	boolean durable = true;
	boolean disabled = false;
	GelText text = null;

	public final GGadget init() {
		super.init();
		uid = nextUid;
		nextUid += 1;
		return this;
	}

	/**
	 * Builds a gadget by parsing the global UIS definitions and then the given statements into a
	 * temporary screen held in static fields, so calls must not overlap.
	 */
	public static GGadget manufacture(GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		//Make a *new*, *temporary*, virtual, parentless screen, into which we manufacture the gadget.
		//We feed in the user standard library first, and then the additional statements.
		manScreen = GScreen.instAllocate();
		manScreen.content = PooledList2.instAllocate();
		// Shares the host screen's strata and resource parent so that lookups made while parsing
		// resolve against the host.
		manScreen.strata = placeThisGadgetInHere.strata;
		manScreen.resourceParent = placeThisGadgetInHere;
		manSource.source = statements;
		manSource.lang = Language.extensionsGet(".uis");
		manScreen.root = Gel.instAllocate();
		//Activate this new screen.
		{
			VirtualDisplay o = VirtualDisplay.display;
			SceneFactory.resetPanel(o.deviceSsLeftEdge, o.deviceSsTopEdge, o.deviceSsLeftEdge + o.deviceSsWidth, o.deviceSsTopEdge + o.deviceSsHeight);
		}
		// Resets the parser and scene root stack to the temporary screen's root before anything is
		// parsed.
		ParseBuffer.constUnp = 1;
		SceneFactory.rootStackTop = 0;
		SceneFactory.rootStack[0] = manScreen.root;
		GScreen.loading = manScreen;
		//Load the user standard library
		ParseBuffer.pushSourceFile(bb_scene_framework.g_globalUISDefinitionFile, 0, bb_scene_framework.g_globalUISDefinitionFile.source.length(), null, 1);
		ParseBuffer.go();

		//And the statements that create the gadget.
		ParseBuffer.pushSourceFile(manSource, 0, statements.length(), null, 1);
		// The flag is raised only while the gadget statements run and is lowered right after.
		BufferedMacro.manufacturing = true;
		ParseBuffer.go();
		BufferedMacro.manufacturing = false;
		// Remove the user standard library from the stack.
		ParseBuffer.popSourceFile();
		//Remove the client publishing statements from the stack.
		ParseBuffer.popSourceFile();

		// Clean up the virtual screen, take the gadget from it.
		manScreen.resourceParent = null; //Cut the link.

		// Element indexes 0 and 0 make the first element found both hotzone and root.
		GGadget result = GGadget.createDisposable(manScreen, mainGraphicalElementTag, 0, 0);

		// Detaches the root from the temporary screen. A null result here throws, because
		// createDisposable returns null when no tagged element is found.
		result.setParent2(null);
		return result;
	}

	//Manufacture a gadget from statements and return a disposable clone of it;
	//the temporary screen is shelved afterwards.

	public static GGadget manufactureDisposable(GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		GGadget temp = manufacture(placeThisGadgetInHere, statements, mainGraphicalElementTag);
		GGadget r = temp.cloneDisposable();
		//Clean up a bit more.
		manScreen.strata = null;
		manScreen.shelve();

		return r;

	}

	public static GGadget manufactureDisposable2(String statements, String mainGraphicalElementTag) {
		return manufactureDisposable(GShell.shellMapGet(GShell.defaultGShell).stack.top(), statements, mainGraphicalElementTag);
	}

	//Manufacture a gadget from statements and return a durable clone of it;
	//the temporary screen is shelved afterwards.

	public static GGadget manufactureDurable(GScreen placeThisGadgetInHere, String statements, String mainGraphicalElementTag) {
		GGadget temp = manufacture(placeThisGadgetInHere, statements, mainGraphicalElementTag);
		GGadget r = temp.cloneDurable();
		//Clean up a bit more.
		manScreen.strata = null;
		manScreen.shelve();
		return r;
	}

	public static GGadget manufactureDurable2(String statements, String mainGraphicalElementTag) {
		return manufactureDurable(GShell.shellMapGet(GShell.defaultGShell).stack.top(), statements, mainGraphicalElementTag);
	}

	/**
	 * Walks the subtree from gel depth first and collects every element whose ref equals ref.
	 * Children form a ring through rsib, so the walk stops on returning to the first child.
	 */
	public final int addElementsFromHierarchy(Gel gel, String ref) {
		if (gel.ref.compareTo(ref) == 0) {
			graphicalElements.addLast9(gel);
		}
		InstantiatableNode child = gel.child;

		while (child != null) {
			addElementsFromHierarchy((Gel) child, ref);
			child = child.rsib;
			if (child == gel.child) {
				break;
			}
		}
		return 0;
	}

	/**
	 * The add flag is ignored, and the root is always moved by the offset.
	 */
	public final int move(float x, float y, boolean add) {
		if (root == null) {
			return 0;
		}
		root.trans.x += x;
		root.trans.y += y;
		return 0;
	}

	/**
	 * The relative flag is ignored, and the root is always set to the absolute position.
	 */
	public final int setPosition2(float x, float y, boolean relative) {

		if (root == null) {
			return 0;
		}
		root.trans.x = x;
		root.trans.y = y;
		return 0;
	}

	/**
	 * fX, fY, x, y, w and h read the hotzone and return 0 when there is none; x, y, w and h cut
	 * toward zero.
	 */
	public final float fX() {
		if (hotzone == null) {
			return 0.0f;
		}
		return hotzone.trans.x;
	}

	public final int fX2(float u) {
		if (hotzone == null) {
			return 0;
		}
		hotzone.trans.x = u;
		return 0;
	}

	public final float fY() {
		if (hotzone == null) {
			return 0.0f;
		}
		return hotzone.trans.y;
	}

	public final int fY2(float u) {
		if (hotzone == null) {
			return 0;
		}
		hotzone.trans.y = u;
		return 0;
	}

	public final int x() {
		if (hotzone == null) {
			return 0;
		}
		return (int)hotzone.trans.x;
	}

	public final int y() {
		if (hotzone == null) {
			return 0;
		}
		return (int)hotzone.trans.y;
	}

	public final int w() {
		if (hotzone == null) {
			return 0;
		}
		return (int)hotzone.width();
	}

	public final int h() {
		if (hotzone == null) {
			return 0;
		}
		return (int)hotzone.height();
	}

	/**
	 * A null gadget detaches the root, and a null root throws in either case.
	 */
	public final int setParent2(GGadget gg) {
		if (gg == null) {
			root.setParent(null);
			return 0;
		}
		root.setParent(gg.root);
		return 0;
	}

	public final void addLocalChild2(GGadget child) {
		if (child.root != null && root != null) {
			root.addLocalChild(child.root);
		}
	}

	public final int addChild2(GGadget child) {
		if (child.root != null && root != null) {
			root.addChild(child.root);
		}
		return 0;
	}

	public final Gel3D get3DElement(int index) {
		return bb_std_lang.as(Gel3D.class, graphicalElements.get4(index));
	}

	public final Vec3 get3DPos(int index) {
		Gel3D gel3D = bb_std_lang.as(Gel3D.class, getElement(index));
		// Throws if the element at index is not a Gel3D, because the cast gives null.
		return gel3D.getPos();
	}

	public final GelAnimInstance animInst(int index) {
		return bb_std_lang.as(GelAnimInstance.class, graphicalElements.get4(index));
	}

	public final int setText(String text) {
		if (this.text != null) {
			this.text.setText(text);
		}
		return 0;
	}

	/**
	 * Bit i of elementMask belongs to element i in list order. An element is flagged hidden when
	 * the whole gadget is hidden or its bit is clear. For example, a mask of 5 shows elements 0
	 * and 2 only, and elements past 32 repeat the pattern once the bit wraps.
	 */
	@Override
	public final int draw() {
		Enumerator3 enumerator = graphicalElements.objectEnumerator();
		int checkBit = 1;
		while (enumerator.hasNext()) {
			Gel g = enumerator.nextObject();
			if (hidden != 0 || (elementMask & checkBit) == 0) {
				g.setFlags(1);
			} else {
				g.clearFlags(1);
			}
			checkBit += checkBit;
		}
		return 0;
	}

	public final Gel getElement(int index) {
		return graphicalElements.get4(index);
	}

	public final Doodad getElementDoodadByRef(int index, String ref) {
		return graphicalElements.get4(index).getDoodad(ref);
	}

	/**
	 * show and hide only change state through draw, so each flag change is applied to the elements
	 * right away.
	 */
	public final int show() {
		hidden = 0;
		draw();
		return 0;
	}

	public final int hide() {
		hidden = 1;
		draw();
		return 0;
	}

	public final void disable() {
		disabled = true;
		Enumerator3 enumerator = graphicalElements.objectEnumerator();
		while (enumerator.hasNext()) {
			Gel g = enumerator.nextObject();
			g.disable();
		}
	}

	public final void enable() {
		disabled = false;
		Enumerator3 enumerator = graphicalElements.objectEnumerator();
		while (enumerator.hasNext()) {
			Gel g = enumerator.nextObject();
			g.enable();
		}
	}

	/**
	 * The gadget cannot reposition, parent or read variables after this until a root is set again.
	 */
	public final int shelveRoot() {
		root.shelve();
		root = null;
		return 0;
	}

	public final int setElementColour(int index, String colour) {
		Gel element = graphicalElements.get4(index);
		if (element != null) {
			element.setColour(colour);
		}
		return 0;
	}

	public final int setElementColour2(int index, GColour colour) {
		Gel element = graphicalElements.get4(index);
		if (element != null) {
			element.setColour2(colour);
		}
		return 0;
	}

	public final int setElementAlpha(int index, float alpha) {
		Gel element = graphicalElements.get4(index);
		if (element != null) {
			element.setAlpha(alpha);
		}
		return 0;
	}

	/**
	 * Unlike the colour, alpha and scale setters, this and the other setters below do not check
	 * for null, so a missing index throws.
	 */
	public final int setElementPosition(int index, float x, float y) {
		graphicalElements.get4(index).setPosition(x, y);
		return 0;
	}

	public final int setElementAngle(int index, float angle) {
		graphicalElements.get4(index).trans.setAngle(angle);
		return 0;
	}

	public final int setElementHidden(int index, int hidden) {
		if (hidden != 0) {
			graphicalElements.get4(index).hide();
		} else {
			graphicalElements.get4(index).show();
		}
		return 0;
	}

	public final int setElementSize(int index, float width, float height) {
		Gel element = graphicalElements.get4(index);
		element.setWidth(width);
		element.setHeight(height);
		return 0;
	}

	public final int setElementWidth(int index, float width) {
		graphicalElements.get4(index).setWidth(width);
		return 0;
	}

	public final int setElementScale(int index, float x, float y) {
		Gel element = graphicalElements.get4(index);
		if (element != null) {
			element.trans.setScale(x, y);
		}
		return 0;
	}

	public final int setElementScale2(int index, float scale) {
		setElementScale(index, scale, scale);
		return 0;
	}

	public final int setElementImage(int index, String atlasReference) {
		GelDraw o = bb_std_lang.as(GelDraw.class, graphicalElements.get4(index));
		if (o != null) {
			o.source = AtlasManager.getAtlasedImage(atlasReference);
		}
		return 0;
	}

	public final float getElementHeight(int index) {
		Gel g = graphicalElements.get4(index);
		return g.height();
	}

	public final float getElementWidth(int index) {
		Gel g = graphicalElements.get4(index);
		return g.width();
	}

	public final Point getElementPosition(int index) {
		Gel g = graphicalElements.get4(index);
		return new Point().init((int)g.trans.x, (int)g.trans.y);
	}

	/**
	 * An empty refTags with a screen takes the first child of the screen root as the only element.
	 * Otherwise each comma-separated tag adds the screen's matching elements in tag order. A
	 * negative index leaves the hotzone or root unset.
	 */
	public final int setupGraphicalElements(GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		graphicalElements = new ListWithIndex2().init();
		if (refTags.length() == 0 && screen != null) {
			Gel topMade = bb_std_lang.as(Gel.class, screen.root.child);
			graphicalElements.addLast9(topMade);
		} else {
			String[] tags = bb_std_lang.split(refTags, ",");
			int i = 0;
			if (screen != null) {
				while (i < bb_std_lang.length(tags)) {
					String refTag = tags[i];
					i = i + 1;
					screen.getGraphicalElements(graphicalElements, refTag);
				}
			}
		}
		if (hotzoneIndex >= 0) {
			hotzone = graphicalElements.get4(hotzoneIndex);
		}

		if (rootIndex >= 0) {
			root = graphicalElements.get4(rootIndex);
		}

		elementMask = -1;
		Enumerator3 nodes2 = graphicalElements.objectEnumerator();
		while (nodes2.hasNext()) {
			// The text link is the first GelText in list order, or null when there is none.
			text = bb_std_lang.as(GelText.class, nodes2.nextObject());
			if (text != null) {
				break;
			}
		}

		return 0;
	}

	/**
	 * A disposable gadget shares disposableUid in place of a unique uid. It returns null and logs
	 * when no element matches.
	 */
	public static GGadget createDisposable(GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		GGadget m = new GGadget().init();
		m.uid = disposableUid;
		m.durable = false;
		m.setupGraphicalElements(screen, refTags, hotzoneIndex, rootIndex);
		if (m.graphicalElements.count() == 0) {
			bb_disclog.g_DiscLog((screen == null) ? "Failed to find graphical elements tagged " + refTags + ". Screen is Null" : "Failed to find graphical elements tagged: " + refTags + " in screen " + screen.name);
			return null;
		}
		return m;
	}

	public static GGadget createDisposable2(String shell, String refTags, int hotzoneIndex, int rootIndex) {
		return createDisposable(GShell.shellMapGet(shell).stack.top(), refTags, hotzoneIndex, rootIndex);
	}

	public static GGadget createDisposable3(String refTags, int hotzoneIndex, int rootIndex) {
		return createDisposable(GShell.shellMapGet(GShell.defaultGShell).stack.top(), refTags, hotzoneIndex, rootIndex);
	}

	public static GGadget createDurable(GScreen screen, String refTags, int hotzoneIndex, int rootIndex) {
		GGadget m = new GGadget().init();
		m.setupGraphicalElements(screen, refTags, hotzoneIndex, rootIndex);
		if (m.graphicalElements.count() == 0) {
			bb_disclog.g_DiscLog((screen == null) ? "Failed to find graphical elements tagged " + refTags + ". Screen is Null" : "Failed to find graphical elements tagged: " + refTags + " in screen " + screen.name);
			return null;
		}
		return m;
	}

	public static GGadget createDurable2(String shell, String refTags, int hotzoneIndex, int rootIndex) {
		return createDurable(GShell.shellMapGet(shell).stack.top(), refTags, hotzoneIndex, rootIndex);
	}

	public static GGadget createDurable3(String refTags, int hotzoneIndex, int rootIndex) {
		return createDurable(GShell.shellMapGet(GShell.defaultGShell).stack.top(), refTags, hotzoneIndex, rootIndex);
	}

	/**
	 * Wraps one existing element so that it serves as hotzone, root and element list.
	 */
	public static GGadget wrapDurable(Gel g) {
		GGadget m = new GGadget().init();
		m.graphicalElements = new ListWithIndex2().init();
		m.graphicalElements.addLast9(g);
		m.hotzone = g;
		m.root = g;
		m.elementMask = -1;
		m.text = bb_std_lang.as(GelText.class, g);
		return m;
	}

	public final GGadget createDisposableSubGadget(String refTags, int hotzoneIndex, int rootIndex) {
		GGadget gadget = new GGadget().init();
		gadget.durable = false;
		gadget.uid = disposableUid;
		return createSubGadget(gadget, refTags, hotzoneIndex, rootIndex);
	}

	public final GGadget createDurableSubGadget(String refTags, int hotzoneIndex, int rootIndex) {
		return createSubGadget(new GGadget().init(), refTags, hotzoneIndex, rootIndex);
	}

	/**
	 * Elements are collected from the subtrees of this gadget's elements. Unlike
	 * setupGraphicalElements, the indexes are used without a sign check.
	 */
	public final GGadget createSubGadget(GGadget gadget, String refTags, int hotzoneIndex, int rootIndex) {
		gadget.graphicalElements = new ListWithIndex2().init();
		Node24 nodes2 = graphicalElements.firstNode();
		while (nodes2 != null) {
			Gel g = nodes2.value();
			gadget.addElementsFromHierarchy(g, refTags);
			nodes2 = nodes2.nextNode();
		}
		if (gadget.graphicalElements.count() == 0) {
			return null;
		}
		gadget.hotzone = gadget.graphicalElements.get4(hotzoneIndex);
		gadget.root = gadget.graphicalElements.get4(rootIndex);
		// This resets the mask of the parent gadget rather than the new one, which keeps the mask
		// set by its init.
		elementMask = -1;
		Enumerator3 nodes2b = gadget.graphicalElements.objectEnumerator();
		while (nodes2b.hasNext()) {
			gadget.text = bb_std_lang.as(GelText.class, nodes2b.nextObject());
			if (gadget.text != null) {
				break;
			}
		}
		return gadget;
	}

	public final Expression variable(String name) {
		if (root.variables != null) {
			return root.variablesGet(name);
		}
		return null;
	}

	/**
	 * Plain cloning is refused so that every clone states its durability.
	 */
	@Override
	public final Instantiatable clone4() {
		bb_disclog.g_DiscLogError("You cannot clone a gadget without specifying whether the clone is durable or disposable.");
		return null;
	}

	public final GGadget cloneDisposable() {
		setInstance(new GGadget().init());
		GGadget clone = bb_std_lang.as(GGadget.class, instance);
		clone.uid = disposableUid;
		clone.durable = false;
		// imprintInstance must follow setInstance, which sets the instance it copies into, and
		// finaliseInstantiation must come after it.
		imprintInstance();
		Instantiatable.finaliseInstantiation();
		return clone;
	}

	public final GGadget cloneDurable() {
		setInstance(new GGadget().init());
		GGadget clone = bb_std_lang.as(GGadget.class, instance);
		imprintInstance();
		Instantiatable.finaliseInstantiation();
		return clone;
	}

	@Override
	public final int imprintInstance() {
		GGadget gg = bb_std_lang.as(GGadget.class, instance);
		if (gg.graphicalElements == null) {
			gg.graphicalElements = new ListWithIndex2().init();
		}
		Node24 node = graphicalElements.firstNode();
		while (node != null) {
			// Each element is instantiated before it is added, and resolveLinks later swaps the
			// links for their instances.
			node.value().instantiateOnce();
			gg.graphicalElements.addLast9(node.value());
			node = node.nextNode();
		}
		gg.hidden = hidden;
		gg.disabled = disabled;
		gg.elementMask = elementMask;
		// These links still point at the source elements until resolveLinks maps them through
		// instOf.
		gg.root = root;
		gg.hotzone = hotzone;
		gg.text = text;
		return 0;
	}

	/**
	 * Shelving a gadget never touches its elements; shelveRoot is the only way to release the
	 * root.
	 */
	@Override
	public final int shelve() {
		//Gadgets themselves are not shelved.
		return 0;
	}

	@Override
	public final int resolveLinks() {
		root = Gel.instOf(root);
		hotzone = Gel.instOf(hotzone);
		text = GelText.instOf(text);
		Node24 node = graphicalElements.firstNode();
		while (node != null) {
			node.setValue10(Gel.instOf(node.value()));
			node = node.nextNode();
		}
		return 0;
	}

	public static GGadget instCreatePool() {
		return new GGadget().init();
	}

	@Override
	public Instantiatable instFact() {
		return new GGadget().init();
	}

	@Override
	public Instantiatable instPool() {
		return GGadget.instPool;
	}

	static GGadget instPool;
	static GScreen manScreen;
	static SourceFile manSource;
}
