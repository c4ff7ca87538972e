/*
 * Runs the match commentary screen. m_SetUpScreen prepares a new match and activates the screen by
 * name. On activation the screen builds its commentary list gadget, stores it in a static field
 * and starts c_MatchOverview with itself. Comments then arrive through the static m_addComment,
 * which stacks each comment's gadget below the last one in the list's scrolling view. Shelving
 * clears the static list, so m_addComment can only be used between activation and shelve.
 */
package uk.seltedor.baseball;

class c_UIScreen_Commentary extends c_GScreen
{
	static c_UIScreen_Commentary m__inst_pool;
	/**
	 * Set in p_OnActive and cleared in p_Shelve, so only one commentary list is reachable at a
	 * time.
	 */
	static c_GGadget m_commentaryList;

	public final c_UIScreen_Commentary m_UIScreen_Commentary_new()
	{
		super.m_GScreen_new();
		return this;
	}

	public static c_UIScreen_Commentary m__Inst_CreatePool()
	{
		return new c_UIScreen_Commentary().m_UIScreen_Commentary_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_UIScreen_Commentary.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_UIScreen_Commentary().m_UIScreen_Commentary_new();
	}

	@Override
	public final int p_OnActive()
	{
		super.p_OnActive();
		c_GGadget gadget = c_GGadget.m_CreateDurable3("CommentaryList", 0, 0);
		// The list is kept static so addComment can reach it without a screen reference.
		c_UIScreen_Commentary.m_commentaryList = gadget;
		// The list is stored before the overview begins, so any comment added during m_Begin
		// already has a list to go into.
		c_MatchOverview.m_Begin(this);
		return 0;
	}

	@Override
	public final c_Instantiatable p_Clone4()
	{
		return bb_std_lang.as(c_UIScreen_Commentary.class, super.p_Clone4());
	}

	@Override
	public final int p_Shelve()
	{
		super.p_Shelve();
		c_UIScreen_Commentary.m_commentaryList = null;
		return 0;
	}

	public static void m_addComment(c_BBComment comment)
	{
		c_GGadget gadget = comment.p_PopGadget();
		// Needs an active screen; after shelve the list is null and this call would fail.
		c_UIScreen_Commentary.m_commentaryList.m_root.p_AddLocalChild(gadget.m_root);
		// The scrolling list is looked up by its reference name in element 0 of the list gadget;
		// example: a contents height of 400 places the new gadget at y 410.
		c_ScrollingList scrollingList = bb_std_lang.as(c_ScrollingList.class, c_UIScreen_Commentary.m_commentaryList.p_GetElementDoodadByRef(0, "ScrollingListCommentary"));
		// New comments go below the current content with a 10 unit gap.
		gadget.m_root.m_trans.m_y = scrollingList.m_contentsHeight + 10.0f;
		// The type match is exact and case-sensitive.
		if(comment.p_getType().compareTo("DrinkNRG") == 0)
		{
			// The scroll position of the half-time drink comment is saved so the view can return
			// to it.
			bb_generated.g_tCommentary_HalfTimeDrinkScrollPos.p_Set10(scrollingList.m_contentsHeight);
		}
		// Scrolling comes after placement, so the view ends on the comment just added.
		scrollingList.p_ScrollToBottom();
	}

	public static c_GScreen m_SetUpScreen()
	{
		// The music decays and the ticker resets before the screen changes.
		c_MusicChannel.m_Decay(2000.0f);
		c_TickerManager.m_Reset();
		// The finished flag is cleared before the screen is shown so a new match does not start
		// finished.
		bb_generated.g_tMatch_Finished.m_value = 0;
		c_TScreen.m_SetActive("match_commentary", false, false, null);
		// Always returns null; the screen is made active by name rather than returned.
		return null;
	}
}
