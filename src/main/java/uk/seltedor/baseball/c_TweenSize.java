/*
 * Reads a resize tween for a rect gel and plays it, keeping the rect's handle at the same fraction
 * of its size throughout. p_Parse captures the rect's current width and height and reads the
 * target size and handle from the tuple, turning pixel handles into fractions. It then reads
 * powers and caveats and attaches the tween to the current doodad gel. p_Update2 writes the lerped
 * width and height and recomputes the handle from them at each step. p_ImprintInstance copies all
 * six fields, and p_Shelve zeroes the handle fractions before the base shelve runs.
 */
package uk.seltedor.baseball;

class c_TweenSize extends c_Tweener
{
	/**
	 * Head of this class's recycled instances; m__Inst_Allocate takes from the node after it.
	 */
	static c_TweenSize m__inst_pool;
	/**
	 * Start size, copied from the GelRect's w and h when the line is parsed.
	 */
	float m_fromWidth=0.0f;
	float m_fromHeight=0.0f;
	float m_toWidth=0.0f;
	float m_toHeight=0.0f;
	/**
	 * Handle positions stored as fractions of the size, so the handle stays put as the rect
	 * resizes.
	 */
	float m_handleXProp=0.0f;
	/**
	 * Same as m_handleXProp, for the vertical handle against the height.
	 */
	float m_handleYProp=0.0f;

	public final c_TweenSize m_TweenSize_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSize m__Inst_CreatePool()
	{
		return new c_TweenSize().m_TweenSize_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_TweenSize.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TweenSize().m_TweenSize_new();
	}

	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_TweenSize tweenSize = bb_std_lang.as(c_TweenSize.class, this.m_instance);
		tweenSize.m_fromWidth = this.m_fromWidth;
		tweenSize.m_fromHeight = this.m_fromHeight;
		tweenSize.m_toWidth = this.m_toWidth;
		tweenSize.m_toHeight = this.m_toHeight;
		tweenSize.m_handleXProp = this.m_handleXProp;
		tweenSize.m_handleYProp = this.m_handleYProp;
		return 0;
	}

	@Override
	public final int p_Shelve()
	{
		// Handle fractions are reset so a pooled instance starts centred on 0 when next parsed.
		this.m_handleXProp = 0.0f;
		this.m_handleYProp = 0.0f;
		// The handle fractions are reset before the base shelve, which resets the powers to 1.
		super.p_Shelve();
		return 0;
	}

	public static c_TweenSize m__Inst_Allocate()
	{
		c_TweenSize instancePool = c_TweenSize.m__inst_pool;
		if(instancePool.p_Alone())
		{
			return (c_TweenSize)instancePool.p__Inst_Fact();
		}
		instancePool.m_nxt.m__flags = 0;
		// Flags are cleared on the reused node before it is unlinked, so it carries none from its
		// last use.
		return (c_TweenSize)instancePool.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String string)
	{
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_TweenSize tweenSize = c_TweenSize.m__Inst_Allocate();
		tweenSize.p_SetAllFlags(c_Language.m_Flags);
		// The current doodad gel must be a GelRect for its width and height to be read.
		c_GelRect gelRect = bb_std_lang.as(c_GelRect.class, c_Doodad.m_gelForDoodads());
		tweenSize.m_fromWidth = gelRect.m_w;
		tweenSize.m_fromHeight = gelRect.m_h;
		// Tuple order is width, height, handle x, handle y, then powers; missing values read as 0,
		// so a bare tuple shrinks the rect to 0 by 0 with its handle at 0, 0.
		tweenSize.m_toWidth = phrase.p_PopFloat(0.0f);
		tweenSize.m_toHeight = phrase.p_PopFloat(0.0f);
		tweenSize.m_handleXProp = phrase.p_PopFloat(0.0f);
		tweenSize.m_handleYProp = phrase.p_PopFloat(0.0f);
		// Handles given in pixels are converted to proportions of the size
		if(tweenSize.m_fromWidth != 0.0f && bb_math2.g_Abs2(tweenSize.m_handleXProp) > 1.0f)
		{
			// A pixel handle of 30 on a width of 60 becomes 0.5; a width of 0 skips the division.
			tweenSize.m_handleXProp = tweenSize.m_handleXProp / tweenSize.m_fromWidth;
		}
		// Magnitudes of 1 or less are taken as fractions and kept as given, -1 and 1 included; a
		// start height of 0 leaves a pixel value undivided.
		if(tweenSize.m_fromHeight != 0.0f && bb_math2.g_Abs2(tweenSize.m_handleYProp) > 1.0f)
		{
			tweenSize.m_handleYProp = tweenSize.m_handleYProp / tweenSize.m_fromHeight;
		}
		tweenSize.p_ParsePowers2(phrase);
		tweenSize.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(tweenSize);
		phrase.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		// A direct cast, so a gel that is not a GelRect throws ClassCastException here.
		c_GelRect gelRect = (c_GelRect)(gel);
		float l = this.p_GetLerp();
		// Example: a width going from 100 to 60 at lerp 0.5 becomes 80.
		gelRect.m_w = bb_functions.g_Lerp(this.m_fromWidth,this.m_toWidth,l);
		gelRect.m_h = bb_functions.g_Lerp(this.m_fromHeight,this.m_toHeight,l);
		// The handle follows the new size; width 80 with fraction 0.5 gives handleX 40.
		gelRect.m_hx = gelRect.m_w * this.m_handleXProp;
		gelRect.m_hy = gelRect.m_h * this.m_handleYProp;
		return 0;
	}
}
