/*
 * Shared parser for cached draw gels, whose pixels come from a named sub-surface array rather than
 * from a single image. p_ConfigureCached reads the phrase already stored in c_Phrase.m_parsed, so
 * callers must parse the buffer first, as p_Parse does. It converts position, size and angle
 * through the current origin, fills the gel and appends it to the screen.
 */
package uk.seltedor.baseball;

class c_Draw_CachedFactory extends c_Draw_Factory
{
	public final c_Draw_CachedFactory m_Draw_CachedFactory_new(final int t_f)
	{
		super.m_Draw_Factory_new2();
		this.m_fmt = t_f;
		return this;
	}
	public final c_Draw_CachedFactory m_Draw_CachedFactory_new2()
	{
		super.m_Draw_Factory_new2();
		return this;
	}
	/**
	 * Pops fields in this order: array name, x, y, optional rotation, w, h, angle, colour, dynamic
	 * flag, specific index. It returns the rotation, or 0 when rotation is not allowed.
	 */
	public final float p_ConfigureCached(final c_GelDrawCached t_simp,final boolean t_allow_rot)
	{
		float t_rot = 0.0f;
		final c_Phrase t_ph = c_Phrase.m_parsed.p_PopTupleContents();
		t_simp.m_subSurfaceArray = c_SubSurfaceArray.m_Get(t_ph.p_PopString(bb_empty.g_emptyString));
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x = t_ph.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y = t_ph.p_PopFloat(0.0f);
		if (t_allow_rot)
		{
			t_rot = t_ph.p_PopFloat(0.0f);
		}
		float t_w = t_ph.p_PopFloat(0.0f);
		float t_h = t_ph.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.p_SetAngle(t_ph.p_PopFloat(0.0f));
		// When m_fmt is 1, w and h are far-edge coordinates, for example x=10 and w=50 gives a
		// width of 40. This subtraction runs before the zero checks, so a zero far edge only
		// auto-sizes when x or y is also 0.
		if (m_fmt==1)
		{
			t_w = t_w-c_SceneFactory.m_workTrans.m_x;
			t_h = t_h-c_SceneFactory.m_workTrans.m_y;
		}
		// The local position and angle are combined with the origin on top of the origin stack
		// before being copied into the gel.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Zero sizes fall back to the array cell size less 2, keeping its aspect ratio. For
		// example, with 34x18 cells, w=0 and h=0 give 32x16, and w=0 with h=8 gives w=8*32/16=16.
		if (t_w==0.0f && t_h==0.0f)
		{
			t_w = (float)(t_simp.m_subSurfaceArray.m_cellWidth-2);
			t_h = (float)(t_simp.m_subSurfaceArray.m_cellHeight-2);
		}else
		{
			if (t_w==0.0f)
			{
				t_w = t_h*(float)(t_simp.m_subSurfaceArray.m_cellWidth-2)/(float)(t_simp.m_subSurfaceArray.m_cellHeight-2);
			}else
			{
				if (t_h==0.0f)
				{
					t_h = t_w*(float)(t_simp.m_subSurfaceArray.m_cellHeight-2)/(float)(t_simp.m_subSurfaceArray.m_cellWidth-2);
				}
			}
		}
		// Cached gels take their pixels from the array, so the single-image source is cleared, and
		// m_cleanKey is reset to -1.
		t_simp.m_source = null;
		t_simp.m_cleanKey = -1;
		t_simp.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
		t_simp.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
		t_simp.m_w = t_w;
		t_simp.m_h = t_h;
		t_simp.m_parent = null;
		t_simp.m_colour = t_ph.p_PopColour(null);
		// The dynamic flag defaults to false, and m_specific defaults to -1 when the tuple has no
		// such field.
		t_simp.m_dynamic = t_ph.p_PopBool(false);
		t_simp.m_specific = t_ph.p_PopInt(-1);
		t_simp.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		c_SceneFactory.m_AppendToScreen(t_simp);
		t_ph.p_Shelve();
		return t_rot;
	}
	public int p_Parse(final String t_desc)
	{
		// The parse result is not kept, because p_ConfigureCached reads it back from
		// c_Phrase.m_parsed.
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelDrawCached t_simp = c_GelDrawCached.m__Inst_Allocate();
		p_ConfigureCached(t_simp, false);
		return 0;
	}
}
