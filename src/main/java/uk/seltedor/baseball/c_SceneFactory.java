/*
 * Keeps the static parse state used while building scene gels. An origin stack holds transform
 * matrices with a panel rectangle per level, and the top level's panel is mirrored into
 * c_MathUtils.m_SimpleVars as width, height, edges and centre. A parent stack of gels follows
 * nested braces. m_gelForDoodads is the gel that later commands modify, and its variables fill the
 * last node of c_EX_VarDecl.m_currentVars. Pushes and pops must be paired; an unmatched pop
 * reports a parse error and does not change the stack.
 */
package uk.seltedor.baseball;

class c_SceneFactory extends c_BufferParsable{
	static c_GTransform m_workTrans;
	/**
	 * Index of the top origin level. It also indexes the four panel arrays, so pushing past their
	 * length throws.
	 */
	static int m_originstack;
	static c_GMatrix[] m_origin;
	static float[] m_panell;
	static float[] m_panelt;
	static float[] m_panelr;
	static float[] m_panelb;
	static c_Gel m_gelForDoodads;
	static c_Gel[] m_rootStack;
	/**
	 * Index of the current parent gel. PopParent refuses to pop at 0, so slot 0 stays as the
	 * outermost parent.
	 */
	static int m_rootStackTop;
	static c_Gel[] m_taggedGels;
	public final c_SceneFactory m_SceneFactory_new() {
		super.m_BufferParsable_new();
		return this;
	}
	/**
	 * Writes level 0 only, whatever the current stack depth, then republishes it. For example, 0,
	 * 0, 320, 480 gives width 320, height 480 and centre (160,240).
	 */
	public static int m_ResetPanel(float t_l, float t_t, float t_r, float t_b) {
		c_SceneFactory.m_panell[0] = t_l;
		c_SceneFactory.m_panelt[0] = t_t;
		c_SceneFactory.m_panelr[0] = t_r;
		c_SceneFactory.m_panelb[0] = t_b;
		c_MathUtils.m_SimpleVars[87] = c_SceneFactory.m_panelr[0] - c_SceneFactory.m_panell[0];
		c_MathUtils.m_SimpleVars[72] = c_SceneFactory.m_panelb[0] - c_SceneFactory.m_panelt[0];
		c_MathUtils.m_SimpleVars[76] = c_SceneFactory.m_panell[0];
		c_MathUtils.m_SimpleVars[84] = c_SceneFactory.m_panelt[0];
		c_MathUtils.m_SimpleVars[82] = c_SceneFactory.m_panelr[0];
		c_MathUtils.m_SimpleVars[66] = c_SceneFactory.m_panelb[0];
		c_MathUtils.m_SimpleVars[67] = (c_SceneFactory.m_panell[0] + c_SceneFactory.m_panelr[0]) * 0.5f;
		c_MathUtils.m_SimpleVars[77] = (c_SceneFactory.m_panelt[0] + c_SceneFactory.m_panelb[0]) * 0.5f;
		return 0;
	}
	/**
	 * Allocates the matrix for a level the first time that level is used and reuses it afterwards.
	 * Translation, angle and panel are set as given, not relative to the level below.
	 */
	public static int m_PushOriginAbsolute(float t_tx, float t_ty, float t_l, float t_t, float t_r, float t_b, float t_a) {
		c_SceneFactory.m_originstack += 1;
		if (c_SceneFactory.m_origin[c_SceneFactory.m_originstack] == null) {
			c_SceneFactory.m_origin[c_SceneFactory.m_originstack] = new c_GMatrix().m_GMatrix_new();
		}
		c_SceneFactory.m_origin[c_SceneFactory.m_originstack].m_x = t_tx;
		c_SceneFactory.m_origin[c_SceneFactory.m_originstack].m_y = t_ty;
		c_SceneFactory.m_origin[c_SceneFactory.m_originstack].p_SetAngle(t_a);
		c_SceneFactory.m_panell[c_SceneFactory.m_originstack] = t_l;
		c_SceneFactory.m_panelr[c_SceneFactory.m_originstack] = t_r;
		c_SceneFactory.m_panelt[c_SceneFactory.m_originstack] = t_t;
		c_SceneFactory.m_panelb[c_SceneFactory.m_originstack] = t_b;
		c_MathUtils.m_SimpleVars[87] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack] - c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[72] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack] - c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[76] = c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[84] = c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[82] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[66] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[67] = (c_SceneFactory.m_panell[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelr[c_SceneFactory.m_originstack]) * 0.5f;
		c_MathUtils.m_SimpleVars[77] = (c_SceneFactory.m_panelt[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelb[c_SceneFactory.m_originstack]) * 0.5f;
		return 0;
	}
	public static int m_PushOrigin(float t_tx, float t_ty, float t_l, float t_t, float t_r, float t_b, float t_a) {
		m_PushOriginAbsolute(t_tx, t_ty, t_l, t_t, t_r, t_b, t_a);
		// Combines the new level with the one below it, making the push relative to the enclosing
		// origin.
		c_SceneFactory.m_origin[c_SceneFactory.m_originstack].p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack - 1]);
		return 0;
	}
	/**
	 * The popped matrix stays allocated for reuse. The enclosing level's panel is republished so
	 * that expressions see the outer panel again.
	 */
	public static int m_PopOrigin() {
		c_SceneFactory.m_originstack -= 1;
		if (c_SceneFactory.m_originstack < 0) {
			c_Language.m_ParseError("Encountered PopOrigin without a matching PushOrigin!", false);
			c_SceneFactory.m_originstack = 0;
		}
		c_MathUtils.m_SimpleVars[87] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack] - c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[72] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack] - c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[76] = c_SceneFactory.m_panell[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[84] = c_SceneFactory.m_panelt[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[82] = c_SceneFactory.m_panelr[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[66] = c_SceneFactory.m_panelb[c_SceneFactory.m_originstack];
		c_MathUtils.m_SimpleVars[67] = (c_SceneFactory.m_panell[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelr[c_SceneFactory.m_originstack]) * 0.5f;
		c_MathUtils.m_SimpleVars[77] = (c_SceneFactory.m_panelt[c_SceneFactory.m_originstack] + c_SceneFactory.m_panelb[c_SceneFactory.m_originstack]) * 0.5f;
		return 0;
	}
	public static int m_PushParent(c_Gel t_old) {
		m_rootStackTop += 1;
		m_rootStack[m_rootStackTop] = t_old;
		// Opens a fresh empty variable-scope slot for the child only when the current last slot is
		// already filled. AppendToScreen and SetGelForDoodads later fill that slot.
		if (c_EX_VarDecl.m_currentVars.p_Last() != null) {
			c_EX_VarDecl.m_currentVars.p_AddLast11(null);
		}
		t_old.p_PushParse();
		return 0;
	}
	public static int m_PopParent() {
		if (c_SceneFactory.m_rootStackTop == 0) {
			c_Language.m_ParseError("Encountered a closing brace } without a matching open brace {", false);
			return 0;
		}
		// The closed parent becomes the doodad target again, so commands after the brace apply to
		// it.
		m_gelForDoodads = m_rootStack[c_SceneFactory.m_rootStackTop];
		m_gelForDoodads.p_PopParse();
		m_rootStack[m_rootStackTop] = null;
		m_rootStackTop -= 1;
		// A parent without variables leaves its scope node in place but emptied; otherwise the
		// node is removed.
		if (m_gelForDoodads.m_variables == null) {
			c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue9(null);
		} else {
			c_EX_VarDecl.m_currentVars.p_RemoveLast();
		}
		return 0;
	}
	/**
	 * Parents the gel to the innermost open parent, adds it to the loading screen's content, makes
	 * it the doodad target and publishes its variables into the last scope slot.
	 */
	public static int m_AppendToScreen(c_Gel t_old) {
		if (m_rootStackTop >= 0) {
			t_old.p_SetParent(m_rootStack[m_rootStackTop]);
		}
		t_old.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast9(t_old);
		m_gelForDoodads = t_old;
		c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue9(m_gelForDoodads.m_variables);
		return 0;
	}
	/**
	 * Same as AppendToScreen but sets no parent.
	 */
	public static int m_AppendToContent(c_Gel t_old) {
		t_old.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast9(t_old);
		m_gelForDoodads = t_old;
		c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue9(m_gelForDoodads.m_variables);
		return 0;
	}
	public static int m_SetGelForDoodads(c_Gel t_old) {
		m_gelForDoodads = t_old;
		c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue9(m_gelForDoodads.m_variables);
		return 0;
	}
}
