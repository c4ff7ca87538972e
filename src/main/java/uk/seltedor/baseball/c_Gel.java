/*
 * Node of a drawable tree. Each gel holds a local transform (m_trans), a baked world transform, an
 * optional colour, a doodad chain and a variable map; parent and circular sibling links come from
 * the base node. Drawing goes depth-first: the static m_transtack and m_colstack carry each
 * parent's baked matrix and mixed colour down to its children, so p_PreDraw must run before the
 * children and p_PostDraw after them. Templates copy their state into instances with
 * p_ImprintInstance, and p_Shelve resets a node before the base shelving. Static arrays, walked by
 * index 0 to 9, track the button, swipe, press and grab targets for each touch between frames.
 */
package uk.seltedor.baseball;

class c_Gel extends c_InstantiatableNode {
    static c_Gel m__inst_pool;
    /**
     * m_PumpHit copies each hit slot into the matching down slot and then clears it, so a hit
     * stays visible until the next pump.
     */
    static c_Gel[] m_buttonDown;
    static c_Gel[] m_buttonHit;
    static c_GColourStack m_colstack;
    static c_Gel[] m_grabbed;
    static c_Gel[] m_grabbing;
    static c_GMatrix m_identityMatrix;
    static c_GTransform m_identityTrans;
    static c_Gel[] m_pressed;
    static c_Gel[] m_swipeDown;
    static c_Gel[] m_swipeHit;
    /**
     * Baked matrix of the node being drawn; a child's p_PreDraw concatenates its local transform
     * onto it.
     */
    static c_GMatrix m_transtack;
    c_GColour m_colour = null;
    c_Doodad m_doodad = null;
    int m_layer = -1;
    float m_hx = 0.0f;
    float m_hy = 0.0f;
    String m_ref = bb_empty.g_emptyString;
    /**
     * World matrix, equal to the parent's baked matrix combined with m_trans; only p_Bake and
     * p_PreDraw refresh it.
     */
    c_GMatrix m_bakedTrans = new c_GMatrix().m_GMatrix_new();
    /**
     * The default depth, which p_Shelve restores; it is pushed to the strata with m_layer on each
     * draw.
     */
    int m_depth = 134217728;
    c_GTransform m_trans = new c_GTransform().m_GTransform_new();
    c_StringMap3 m_variables = null;

    public final c_Gel m_Gel_new() {
        super.m_InstantiatableNode_new();
        return this;
    }

    /**
     * Resets the shared identity matrix and empties every touch slot, so no gel from before the
     * change stays hit, down, pressed or grabbed.
     */
    public static int m_ScreenChanged() {
        m_identityMatrix.p_SetIdentity();
        for (int i = 0; i < 10; i++) {
            m_buttonHit[i] = null;
            m_swipeHit[i] = null;
            m_buttonDown[i] = null;
            m_swipeDown[i] = null;
            m_pressed[i] = null;
            m_grabbed[i] = null;
            m_grabbing[i] = null;
        }
        return 0;
    }

    public static c_Gel m__Inst_CreatePool() {
        return new c_Gel().m_Gel_new();
    }

    @Override
    public c_Instantiatable p__Inst_Fact() {
        return new c_Gel().m_Gel_new();
    }

    /**
     * If the pool head is alone, builds a fresh node through the factory; otherwise it clears the
     * flags of the next pooled node and unlinks it.
     */
    public static c_Gel m__Inst_Allocate() {
        c_Gel pool = m__inst_pool;
        if (pool.p_Alone()) {
            return (c_Gel) pool.p__Inst_Fact();
        }
        pool.m_nxt.m__flags = 0;
        return (c_Gel) pool.m_nxt.p_Remove2();
    }

    /**
     * Returns the live instance of a template when it has one, else the gel itself; null stays
     * null.
     */
    public static c_Gel m__Inst_Of(c_Gel gel) {
        if (gel == null) {
            return null;
        }
        return gel.m_instance != null ? (c_Gel) gel.m_instance : gel;
    }

    @Override
    public c_Instantiatable p__Inst_Pool() {
        return m__inst_pool;
    }

    /**
     * Shelves the doodad chain first, then restores every field to its declared default so the
     * next use starts clean; the base shelving runs last.
     */
    @Override
    public int p_Shelve() {
        c_Doodad doodad = this.m_doodad;
        if (doodad != null) {
            doodad.p_Shelve();
        }
        this.m_colour = null;
        this.m_doodad = null;
        this.m_variables = null;
        this.m_trans.p_SetIdentity();
        this.m_bakedTrans.p_SetIdentity();
        p_ClearUserFlags();
        this.m_hx = 0.0f;
        this.m_hy = 0.0f;
        this.m_layer = -1;
        this.m_depth = 134217728;
        this.m_ref = bb_empty.g_emptyString;
        super.p_Shelve();
        return 0;
    }

    /**
     * Recursively walks the cloned variable tree and swaps each template expression for its
     * instance, instantiating it once if needed.
     */
    public static int m_ImprintVar(c_Node5 node) {
        c_Expression expression = (c_Expression) node.m_value;
        expression.p_InstantiateOnce();
        node.p_SetValue((c_Expression) expression.m_instance);
        if (node.m_left != null) {
            m_ImprintVar(node.m_left);
        }
        if (node.m_right != null) {
            m_ImprintVar(node.m_right);
        }
        return 0;
    }

    /**
     * Relies on the base call to set m_instance. Transforms are copied into the instance's own
     * matrices and the colour is newly built. Doodads and variables point at their own instances,
     * so the template's objects are never shared.
     */
    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Gel gel = bb_std_lang.as(c_Gel.class, this.m_instance);
        gel.m_trans.p_Clone5(this.m_trans);
        gel.m_bakedTrans.p_Clone5(this.m_bakedTrans);
        if (this.m_colour != null) {
            gel.m_colour = new c_GColour().m_GColour_new6(this.m_colour);
        }
        c_Doodad doodad = this.m_doodad;
        if (doodad != null) {
            doodad.p_InstantiateOnce();
            gel.m_doodad = bb_std_lang.as(c_Doodad.class, this.m_doodad.m_instance);
        }
        if (this.m_variables != null) {
            gel.m_variables = new c_StringMap3().m_StringMap_new();
            c_EX_VarDecl.m_varmapcount++;
            gel.m_variables.p_Clone3(this.m_variables);
            c_Node5 root = gel.m_variables.m_root;
            if (root != null) {
                m_ImprintVar(root);
            }
        }
        gel.m_ref = this.m_ref;
        gel.m_depth = this.m_depth;
        gel.m_layer = this.m_layer;
        gel.m_hx = this.m_hx;
        gel.m_hy = this.m_hy;
        return 0;
    }

    public final c_Gel p_ParentGE() {
        return bb_std_lang.as(c_Gel.class, this.m_parent);
    }

    /**
     * Recurses to the root on every call, so baking a deep node re-bakes all its ancestors; a
     * root's baked matrix is just its local transform.
     */
    public c_GMatrix p_Bake() {
        if (this.m_parent != null) {
            this.m_bakedTrans.p_Concat(p_ParentGE().p_Bake(), this.m_trans);
        } else {
            this.m_bakedTrans.p_Clone5(this.m_trans);
        }
        return this.m_bakedTrans;
    }

    /**
     * Keeps the world placement while changing frame. It bakes this node, then solves m_trans so
     * that the target's baked matrix combined with it gives the same world matrix. With null, the
     * local transform becomes the world matrix.
     */
    public final int p_RebasePosition(c_Gel gel) {
        p_Bake();
        if (gel != null) {
            this.m_trans.p_GetLocal(gel.p_Bake(), this.m_bakedTrans);
        } else {
            this.m_trans.p_Clone5(this.m_bakedTrans);
        }
        return 0;
    }

    public final int p_SetParent(c_Gel gel) {
        // Does nothing for self or the current parent. The rebase runs before the unlink because
        // p_Bake still reads the old parent.
        if (!(gel == this || gel == this.m_parent)) {
            p_RebasePosition(gel);
            if (this.m_parent != null) {
                this.m_parent.p_RemoveChildNode(this);
            }
            if (gel != null) {
                gel.p_AddChildNode(this);
            }
        }
        return 0;
    }

    /**
     * Returns null when the doodad becomes the chain head, else the former tail it was attached
     * to. A singleton tail is an error unless image usage data is being generated, in which case
     * the append still goes ahead.
     */
    public final c_Doodad p_AppendDoodad(c_Doodad doodad) {
        c_Doodad last = this.m_doodad;
        if (last == null) {
            this.m_doodad = doodad;
            return null;
        }
        while (last.m_chain != null) {
            last = last.m_chain;
        }
        if (bb_std_lang.as(c_SingletonDoodad.class, last) != null && !c_ImageUsageDepot.m_generateImageUsageData) {
            c_Language.m_ParseError("Singleton doodads MUST be the last in a chain.", false);
            bb_std_lang.error("Singleton doodads MUST be the last in a chain.");
        }
        last.m_chain = doodad;
        return last;
    }

    /**
     * Checks the trailing parameters in a fixed order: hide sets flag 1, then ref pops a temp
     * expression, registers this gel under it with the loading screen and shelves it. A hide that
     * follows a ref is not seen.
     */
    public int p_ParseCaveats() {
        if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Hide.m_inst) {
            p_SetFlags(1);
            c_Phrase.m_parsed.p_PopParameter(null);
        }
        if (c_Phrase.m_parsed.p_GetParameter() == c_EX_Ref.m_inst) {
            c_Phrase.m_parsed.p_PopParameter(null);
            c_EX_TempExp exp = bb_std_lang.as(c_EX_TempExp.class, c_Phrase.m_parsed.p_PopTempParameter(null));
            if (exp != null) {
                c_GScreen.m_loading.p_AddReferencedGel(exp, this);
                exp.p_Shelve();
            }
        }
        return 0;
    }

    /**
     * Rebases into this node's frame first, so the child keeps its world placement.
     */
    public final int p_AddChild(c_Gel gel) {
        gel.p_RebasePosition(this);
        if (gel.m_parent != null) {
            gel.m_parent.p_RemoveChildNode(gel);
        }
        p_AddChildNode(gel);
        return 0;
    }

    public int p_SetPosition(float x, float y) {
        this.m_trans.m_x = x;
        this.m_trans.m_y = y;
        return 0;
    }

    public int p_SetAngle(float angle) {
        this.m_trans.p_SetAngle(angle);
        return 0;
    }

    public int p_SetHandle(float hx, float hy) {
        this.m_hx = hx;
        this.m_hy = hy;
        return 0;
    }

    /**
     * The base gel does not render, so any blend setting is reported as a parse error.
     */
    public int p_SetDestBlend(int i) {
        c_Language.m_ParseError("Blend command attached to non-rendering GEL", false);
        return 0;
    }

    public int p_SetSrcBlend(int i) {
        c_Language.m_ParseError("Blend command attached to non-rendering GEL", false);
        return 0;
    }

    public int p_SetBlendModes(int i, int i2) {
        c_Language.m_ParseError("Blend command attached to non-rendering GEL", false);
        return 0;
    }

    /**
     * Needs a non-null m_doodad; searches the chain by hashed ref.
     */
    public final c_Doodad p_GetDoodad(String ref) {
        return this.m_doodad.p_Find(bb_gel.g_HashRef(ref));
    }

    public c_GMatrix p_ExposedBakedTrans() {
        return this.m_bakedTrans;
    }

    /**
     * Reverse of p_Bake: derives m_trans from the current baked matrix. Pass false only when the
     * parent's baked matrix is already up to date.
     */
    public final int p_Unbake(boolean bakeParent) {
        if (this.m_parent != null) {
            if (bakeParent) {
                p_ParentGE().p_Bake();
            }
            this.m_trans.p_GetLocal(p_ParentGE().p_ExposedBakedTrans(), this.m_bakedTrans);
        } else {
            this.m_trans.p_Clone5(this.m_bakedTrans);
        }
        return 0;
    }

    public final float p_GetHandleX() {
        return this.m_hx;
    }

    public final float p_GetHandleY() {
        return this.m_hy;
    }

    public final int p_IsHidden() {
        // Flag bit 1 means hidden; the result is 1 or 0.
        return (p_GetFlags() & 1) != 1 ? 0 : 1;
    }

    public final void p_Show() {
        p_ClearFlags(1);
    }

    public final void p_Hide() {
        p_SetFlags(1);
    }

    /**
     * Bakes against m_transtack, not the parent chain, so it is valid only inside a draw pass. It
     * then makes its own matrix the top for its children.
     */
    public int p_PreDraw() {
        this.m_bakedTrans.p_Concat(m_transtack, this.m_trans);
        m_colstack.p_PushMix(this.m_colour);
        m_transtack = this.m_bakedTrans;
        return 0;
    }

    /**
     * Children form a ring from m_child through m_rsib, and the loop stops when it comes back to
     * the first. m_transtack is reset before each child because the child's p_PreDraw replaces it.
     * The pop matches the push in p_PreDraw.
     */
    public int p_PostDraw() {
        c_InstantiatableNode child = this.m_child;
        while (child != null) {
            m_transtack = this.m_bakedTrans;
            child.p_Draw();
            child = child.m_rsib;
            if (child == this.m_child) {
                break;
            }
        }
        m_colstack.p_Pop();
        return 0;
    }

    /**
     * Layer and depth are popped on both paths to keep the strata stack balanced. The doodad
     * update runs even for hidden nodes, but a hidden node skips itself and its whole subtree.
     */
    @Override
    public int p_Draw() {
        c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
        c_Doodad.m_PreDrawUpdate(this);
        if ((p_GetFlags() & 1) != 0) {
            c_GStrata.m_current.p_PopLayerDepth();
            return 0;
        }
        p_PreDraw();
        p_Render();
        p_PostDraw();
        c_GStrata.m_current.p_PopLayerDepth();
        return 0;
    }

    /**
     * Keeps the child's local transform, so its world position moves with this node.
     */
    public final int p_AddLocalChild(c_Gel gel) {
        if (gel.m_parent != null) {
            gel.m_parent.p_RemoveChildNode(gel);
        }
        p_AddChildNode(gel);
        return 0;
    }

    /**
     * Recurses through parents; for null it returns true once it reaches a parent that is null or
     * not a gel.
     */
    public final boolean p_IsAncestor(c_Gel gel) {
        c_Gel parentGel = bb_std_lang.as(c_Gel.class, this.m_parent);
        if (bb_std_lang.as(c_Gel.class, this.m_parent) == gel) {
            return true;
        }
        if (parentGel != null) {
            return parentGel.p_IsAncestor(gel);
        }
        return false;
    }

    /**
     * Promotes this frame's grab candidate only if the slot is empty, so the first grabber keeps
     * it. The bound comes from m_pressed's length, so the grab arrays must be at least as long.
     */
    public static int m_PumpGrabbing() {
        int length = bb_std_lang.length(m_pressed);
        for (int i = 0; i < length; i++) {
            if (m_grabbed[i] == null) {
                m_grabbed[i] = m_grabbing[i];
            }
            m_grabbing[i] = null;
        }
        return 0;
    }

    /**
     * Runs once per frame. Each hit becomes the down value and is cleared. A swipe hit is cleared
     * only once it matches the down value; otherwise it is recorded and lasts one more pump. Only
     * touch 0 is read: without a touch down, presses clear in every slot, and grabs clear too if
     * there is no hit.
     */
    public static int m_PumpHit() {
        boolean g_GTouchDown2 = bb_touch.g_GTouchDown2(0);
        boolean g_GTouchHit2 = bb_touch.g_GTouchHit2(0);
        for (int i = 0; i < 10; i++) {
            if (m_buttonDown[i] != m_buttonHit[i]) {
                m_buttonDown[i] = m_buttonHit[i];
            }
            m_buttonHit[i] = null;
            if (m_swipeDown[i] == m_swipeHit[i]) {
                m_swipeHit[i] = null;
            } else {
                m_swipeDown[i] = m_swipeHit[i];
            }
            if (!g_GTouchDown2) {
                m_pressed[i] = null;
                if (!g_GTouchHit2) {
                    m_grabbed[i] = null;
                }
            }
        }
        c_GUIInterface.m_Get().p_OnGelPumpHit();
        return 0;
    }

    public final c_Expression p_variablesGet(String name) {
        return (c_Expression) this.m_variables.p_Get(name);
    }

    /**
     * Searches pre-order, depth-first, and returns the first match; every child is cast to a gel.
     */
    public final c_Gel p_Find(String ref) {
        if (bb_gel.g_RefsEqual(ref, this.m_ref)) {
            return this;
        }
        c_InstantiatableNode child = this.m_child;
        while (child != null) {
            c_Gel found = ((c_Gel) child).p_Find(ref);
            if (found != null) {
                return found;
            }
            child = child.m_rsib;
            if (child == this.m_child) {
                break;
            }
        }
        return null;
    }

    /**
     * Updates the existing colour object in place, so anything that holds it sees the change.
     */
    public final void p_SetColour(String colourText) {
        if (this.m_colour == null) {
            this.m_colour = new c_GColour().m_GColour_new(colourText);
        } else {
            this.m_colour.p_SetFromString(colourText, 0, -1);
        }
    }

    public final void p_SetColour2(c_GColour colour) {
        if (this.m_colour == null) {
            this.m_colour = new c_GColour().m_GColour_new6(colour);
        } else {
            this.m_colour.p_Clone(colour);
        }
    }

    public static int m_ClearAllButtonDownHit() {
        for (int i = 0; i < 10; i++) {
            m_buttonDown[i] = null;
            m_buttonHit[i] = null;
        }
        return 0;
    }

    /**
     * Returns 1 only if no node from the start up to the root is hidden; with includeSelf false, a
     * root counts as visible.
     */
    public final int p_IsVisible(boolean includeSelf) {
        c_Gel gel = !includeSelf ? (c_Gel) this.m_parent : this;
        while (gel != null) {
            if (gel.p_IsHidden() != 0) {
                return 0;
            }
            gel = (c_Gel) gel.m_parent;
        }
        return 1;
    }

    public int p_Render() {
        return 0;
    }

    /**
     * Counts along the sibling ring, so an index that wraps back to the first child gives null,
     * while zero or a negative index gives the first child.
     */
    public final c_Gel p_Child(int i) {
        if (this.m_child == null) {
            return null;
        }
        c_InstantiatableNode child = this.m_child;
        int remaining = i;
        while (remaining > 0) {
            child = child.m_rsib;
            if (child == this.m_child) {
                return null;
            }
            remaining--;
        }
        return (c_Gel) child;
    }

    /**
     * A new colour starts white at 255 per channel, so only the alpha changes the tint.
     */
    public void p_SetAlpha(float alpha) {
        if (this.m_colour == null) {
            this.m_colour = new c_GColour().m_GColour_new5(255.0f, 255.0f, 255.0f, alpha);
            return;
        }
        this.m_colour.m_a = alpha;
    }

    /**
     * The base node has zero size and ignores size requests.
     */
    public float p_Width() {
        return 0.0f;
    }

    public float p_Height() {
        return 0.0f;
    }

    public int p_SetWidth(float f) {
        return 0;
    }

    public int p_SetHeight(float f) {
        return 0;
    }

    /**
     * Flag bit 2 marks the node as disabled.
     */
    public final void p_Disable() {
        p_SetFlags(2);
    }

    public final void p_Enable() {
        p_ClearFlags(2);
    }

    /**
     * Hit tests in the base node always report no hit.
     */
    public int p_MouseOver() {
        return 0;
    }

    public int p_MouseOver2(float f, float f2, float f3, float f4) {
        return 0;
    }

    public int p_MouseOver3(c_TouchPacket packet) {
        return 0;
    }

    public float p_GetZ() {
        return 0.0f;
    }

    public int p_SetZ(float f) {
        return 0;
    }

    public int p_PointOver(float f, float f2, float f3) {
        return 0;
    }

    public int p_PointOverLocal(float f, float f2, float f3) {
        return 0;
    }

    public int p_PopParse() {
        return 0;
    }

    public int p_PushParse() {
        return 0;
    }

    /**
     * The base gel returns -1 and does not touch the bitfield.
     */
    public int p_StateRequirements(c_Bitfield bitfield) {
        return -1;
    }
}
