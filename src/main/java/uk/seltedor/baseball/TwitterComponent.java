package uk.seltedor.baseball;

class TwitterComponent extends SocialComponent implements TwitterPostAbstr
{
	public final TwitterComponent initTwitterComponent()
	{
		super.initSocialComponent();
		return this;
	}

	@Override
	public final void onPause()
	{
		bb_std_lang.print("TwitterComponent OnPause");
	}

	@Override
	public final void onResume()
	{
		bb_std_lang.print("TwitterComponent OnResume");
	}

	@Override
	public final void onStart()
	{
		bb_std_lang.print("TwitterComponent OnStart");
	}

	@Override
	public final void postTwitterMessage(String string)
	{
		// No instance means this platform has no Twitter support, so the post is dropped with a
		// warning.
		if(TwitterBB.GetInstance() == null)
		{
			bb_std_lang.print("Warning: Twitter not implemented in this platform.");
			return;
		}
		bb_std_lang.print("TwitterComponent posting message" + string);
		TwitterBB.GetInstance().PostMessage(string);
	}
}
