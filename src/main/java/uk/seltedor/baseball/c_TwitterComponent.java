/*
 * Posts game messages to Twitter through the platform's TwitterBB singleton, as the
 * c_TwitterPostAbstr implementation; its start, pause and resume hooks only log. A post goes out
 * only when TwitterBB.GetInstance() returns an instance; otherwise the call logs a warning and
 * returns.
 */
package uk.seltedor.baseball;

class c_TwitterComponent extends c_SocialComponent implements c_TwitterPostAbstr
{
	public final c_TwitterComponent m_TwitterComponent_new()
	{
		super.m_SocialComponent_new();
		return this;
	}

	@Override
	public final void p_OnPause()
	{
		bb_std_lang.print("TwitterComponent OnPause");
	}

	@Override
	public final void p_OnResume()
	{
		bb_std_lang.print("TwitterComponent OnResume");
	}

	@Override
	public final void p_OnStart()
	{
		bb_std_lang.print("TwitterComponent OnStart");
	}

	@Override
	public final void p_PostTwitterMessage(String string)
	{
		// No instance means this platform has no Twitter support, so the post is dropped with a
		// warning.
		if(TwitterBB.GetInstance() == null)
		{
			bb_std_lang.print("Warning: Twitter not implemented in this platform.");
			return;
		}
		bb_std_lang.print("TwitterComponent posting message" + string);
		// The instance is fetched again rather than kept from the check above.
		TwitterBB.GetInstance().PostMessage(string);
	}
}
