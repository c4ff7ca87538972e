package uk.seltedor.baseball;

/**
 * Creates a timing gel from a first and last time and a flag string, then appends it to the
 * screen. The flags can widen the active window by one unit at either end.
 */
class c_During_Factory extends c_SceneFactory
{
	public final c_During_Factory m_During_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDuring t_during = c_GelDuring.m__Inst_Allocate();
		t_during.m_first = t_ph.p_PopFloat(0.0f);
		t_during.m_last = t_ph.p_PopFloat(0.0f);
		t_during.m_tfirst = t_during.m_first;
		// The base length is last minus first, so first=2 and last=5 give a length of 3 starting
		// at 2.
		t_during.m_tlength = t_during.m_last-t_during.m_first;
		final String t_e = t_ph.p_PopString(bb_empty.g_emptyString);
		// Flags are found anywhere in the string. An "o" adds 1 to the length, and an "i" moves
		// the start back by 1 and adds 1. So "io" with 2 and 5 gives a start of 1 and a length of
		// 5.
		if (t_e.indexOf("o")!=-1)
		{
			t_during.m_tlength += 1.0f;
		}
		if (t_e.indexOf("i")!=-1)
		{
			final c_GelDuring p = t_during;
			p.m_tfirst = p.m_tfirst-1.0f;
			t_during.m_tlength += 1.0f;
		}
		c_SceneFactory.m_AppendToScreen(t_during);
		t_ph.p_Shelve();
		return 0;
	}
}
