package uk.seltedor.baseball;

/**
 * Shared parser for image-based draw gels. p_Configure reads the phrase from c_Phrase.m_parsed,
 * resolves an image, and maps position, size and angle through the current origin. It then fills
 * the gel and appends it to the screen, while subclasses only pick the gel type and whether a
 * rotation field exists.
 */
class c_Draw_Factory extends c_SceneFactory
{
	/**
	 * A value of 1 means the width and height fields hold far-edge coordinates rather than sizes,
	 * and any other value means sizes.
	 */
	int m_fmt = 0;
	public final c_Draw_Factory m_Draw_Factory_new(final int t_f)
	{
		super.m_SceneFactory_new();
		this.m_fmt = t_f;
		return this;
	}
	public final c_Draw_Factory m_Draw_Factory_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * Pops fields in this order: image, x, y, optional rotation, w, h, angle, colour. It returns
	 * the rotation, or 0 when rotation is not allowed or the image is missing.
	 */
	public final float p_Configure(final c_GelDraw t_simp,final boolean t_allow_rot)
	{
		float t_rot = 0.0f;
		final c_Phrase t_ph = c_Phrase.m_parsed.p_PopTupleContents();
		final c_GImage t_src = t_ph.p_PopImage(null);
		// With no image, the rest of the tuple is left unread and nothing is appended. A parse
		// error is raised only under strict parsing.
		if (t_src==null)
		{
			if (c_Language.m_strictparsing)
			{
				c_Language.m_ParseError("Cannot find image",false);
			}
			t_ph.p_Shelve();
			return 0.0f;
		}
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
		// With m_fmt 1, x=10 and a far edge of 50 gives a width of 40. This runs before the zero
		// checks below, so a zero edge with a non-zero x no longer auto-sizes.
		if (m_fmt==1)
		{
			t_w = t_w-c_SceneFactory.m_workTrans.m_x;
			t_h = t_h-c_SceneFactory.m_workTrans.m_y;
		}
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		// Zero sizes take the image's default size while keeping its aspect ratio. For example, a
		// 64x32 image with w=0 and h=16 gives w=16*64/32=32, and with both zero it gives 64x32.
		if (t_w==0.0f && t_h==0.0f)
		{
			t_w = t_src.p_DefaultWidth();
			t_h = t_src.p_DefaultHeight();
		}else
		{
			if (t_w==0.0f)
			{
				t_w = t_h*t_src.p_DefaultWidth()/t_src.p_DefaultHeight();
			}else
			{
				if (t_h==0.0f)
				{
					t_h = t_w*t_src.p_DefaultHeight()/t_src.p_DefaultWidth();
				}
			}
		}
		t_simp.m_source = t_src;
		t_simp.m_trans.m_x = c_SceneFactory.m_workTrans.m_x;
		t_simp.m_trans.m_y = c_SceneFactory.m_workTrans.m_y;
		t_simp.m_w = t_w;
		t_simp.m_h = t_h;
		t_simp.m_parent = null;
		t_simp.m_colour = t_ph.p_PopColour(null);
		// The angle comes from the origin-converted transform rather than from the raw angle
		// field.
		t_simp.m_trans.p_SetAngle(c_SceneFactory.m_workTrans.m_angle);
		c_SceneFactory.m_AppendToScreen(t_simp);
		t_ph.p_Shelve();
		return t_rot;
	}
	public int p_Parse(final String t_desc)
	{
		c_Phrase.m_ParseFromBuffer(null);
		final c_GelDraw t_simp = c_GelDraw.m__Inst_Allocate();
		p_Configure(t_simp, false);
		return 0;
	}
}
