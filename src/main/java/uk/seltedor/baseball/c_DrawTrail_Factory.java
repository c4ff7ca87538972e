/*
 * Builds a trail gel from three position parameters, an image and a mode word. It appends the
 * trail, initialises it, and then sets it up either as a pre-simulated fixed trail or as a tracked
 * one.
 */
package uk.seltedor.baseball;

class c_DrawTrail_Factory extends c_SceneFactory
{
	public final c_DrawTrail_Factory m_DrawTrail_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(final String t_desc)
	{
		final c_Phrase t_ph = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		final c_GelDrawTrail t_trail = c_GelDrawTrail.m__Inst_Allocate();
		t_trail.m_nodePosX = t_ph.p_PopParameter(null);
		t_trail.m_nodePosY = t_ph.p_PopParameter(null);
		t_trail.m_nodePosZ = t_ph.p_PopParameter(null);
		t_trail.m_source = t_ph.p_PopImage(null);
		final String t_astype = t_ph.p_PopString(bb_empty.g_emptyString);
		// The gel is appended before p_InitTrail, and tracking is cleared afterwards so that
		// unknown modes end up untracked.
		c_SceneFactory.m_AppendToScreen(t_trail);
		t_trail.p_InitTrail();
		t_trail.m_track = false;
		// Modes are compared exactly and are case-sensitive. "Fixed" simulates the trail once
		// here, and "Track" restarts at node 0 with tracking on. Any other word, including an
		// empty one, gets neither.
		if (t_astype.compareTo("Fixed")==0)
		{
			t_trail.p_SimulateTrail();
		}else
		{
			if (t_astype.compareTo("Track")==0)
			{
				bb_std_lang.print("Set ball trails");
				t_trail.m_node_index = 0;
				t_trail.m_track = true;
			}
		}
		t_ph.p_Shelve();
		return 0;
	}
}
