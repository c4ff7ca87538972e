package uk.seltedor.baseball;

class UIScreenCommentary extends GScreen
{
	static UIScreenCommentary instancePool;
	static GGadget commentaryList;

	public final UIScreenCommentary initUIScreenCommentary()
	{
		super.initGScreen();
		return this;
	}

	public static UIScreenCommentary createPool()
	{
		return new UIScreenCommentary().initUIScreenCommentary();
	}

	@Override
	public final Instantiatable pool()
	{
		return UIScreenCommentary.instancePool;
	}

	@Override
	public final Instantiatable factory()
	{
		return new UIScreenCommentary().initUIScreenCommentary();
	}

	@Override
	public final int onActive()
	{
		super.onActive();
		GGadget gadget = GGadget.createDurable3("CommentaryList", 0, 0);
		// The list is kept static so addComment can reach it without a screen reference.
		UIScreenCommentary.commentaryList = gadget;
		MatchOverview.begin(this);
		return 0;
	}

	@Override
	public final Instantiatable clone4()
	{
		return bb_std_lang.as(UIScreenCommentary.class, super.clone4());
	}

	@Override
	public final int shelve()
	{
		super.shelve();
		UIScreenCommentary.commentaryList = null;
		return 0;
	}

	public static void addComment(BBComment comment)
	{
		GGadget gadget = comment.popGadget();
		// Needs an active screen; after shelve the list is null and this call would fail.
		UIScreenCommentary.commentaryList.root.addLocalChild(gadget.root);
		ScrollingList scrollingList = bb_std_lang.as(ScrollingList.class, UIScreenCommentary.commentaryList.getElementDoodadByRef(0, "ScrollingListCommentary"));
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

	public static GScreen setUpScreen()
	{
		MusicChannel.decay(2000.0f);
		TickerManager.reset();
		// The finished flag is cleared before the screen is shown so a new match does not start
		// finished.
		bb_generated.g_tMatch_Finished.value = 0;
		TScreen.setActive("match_commentary", false, false, null);
		// Always returns null; the screen is made active by name rather than returned.
		return null;
	}
}
