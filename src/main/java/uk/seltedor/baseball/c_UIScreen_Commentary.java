package uk.seltedor.baseball;

class c_UIScreen_Commentary extends c_GScreen
{
	static c_UIScreen_Commentary instancePool;
	static c_GGadget commentaryList;

	public final c_UIScreen_Commentary m_UIScreen_Commentary_new()
	{
		super.initGScreen();
		return this;
	}

	public static c_UIScreen_Commentary createPool()
	{
		return new c_UIScreen_Commentary().m_UIScreen_Commentary_new();
	}

	@Override
	public final c_Instantiatable pool()
	{
		return c_UIScreen_Commentary.instancePool;
	}

	@Override
	public final c_Instantiatable factory()
	{
		return new c_UIScreen_Commentary().m_UIScreen_Commentary_new();
	}

	@Override
	public final int onActive()
	{
		super.onActive();
		c_GGadget gadget = c_GGadget.createDurable3("CommentaryList", 0, 0);
		// The list is kept static so addComment can reach it without a screen reference.
		c_UIScreen_Commentary.commentaryList = gadget;
		c_MatchOverview.begin(this);
		return 0;
	}

	@Override
	public final c_Instantiatable clone4()
	{
		return bb_std_lang.as(c_UIScreen_Commentary.class, super.clone4());
	}

	@Override
	public final int shelve()
	{
		super.shelve();
		c_UIScreen_Commentary.commentaryList = null;
		return 0;
	}

	public static void addComment(c_BBComment comment)
	{
		c_GGadget gadget = comment.popGadget();
		// Needs an active screen; after shelve the list is null and this call would fail.
		c_UIScreen_Commentary.commentaryList.root.addLocalChild(gadget.root);
		c_ScrollingList scrollingList = bb_std_lang.as(c_ScrollingList.class, c_UIScreen_Commentary.commentaryList.getElementDoodadByRef(0, "ScrollingListCommentary"));
		// New comments go below the current content with a 10 unit gap.
		gadget.root.trans.y = scrollingList.contentsHeight + 10.0f;
		if(comment.getType().compareTo("DrinkNRG") == 0)
		{
			// The scroll position of the half-time drink comment is saved so the view can return
			// to it.
			bb_generated.g_tCommentary_HalfTimeDrinkScrollPos.set10(scrollingList.contentsHeight);
		}
		scrollingList.scrollToBottom();
	}

	public static c_GScreen setUpScreen()
	{
		c_MusicChannel.decay(2000.0f);
		c_TickerManager.reset();
		// The finished flag is cleared before the screen is shown so a new match does not start
		// finished.
		bb_generated.g_tMatch_Finished.value = 0;
		c_TScreen.setActive("match_commentary", false, false, null);
		// Always returns null; the screen is made active by name rather than returned.
		return null;
	}
}
