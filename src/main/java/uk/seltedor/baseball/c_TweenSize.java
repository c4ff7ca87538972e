package uk.seltedor.baseball;

class c_TweenSize extends c_Tweener
{
	static c_TweenSize instancePool;
	float fromWidth=0.0f;
	float fromHeight=0.0f;
	float toWidth=0.0f;
	float toHeight=0.0f;
	/**
	 * Handle positions stored as fractions of the size, so the handle stays put as the rect
	 * resizes.
	 */
	float handleXProp=0.0f;
	float handleYProp=0.0f;

	public final c_TweenSize m_TweenSize_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSize createPool()
	{
		return new c_TweenSize().m_TweenSize_new();
	}

	@Override
	public final c_Instantiatable pool()
	{
		return c_TweenSize.instancePool;
	}

	@Override
	public final c_Instantiatable factory()
	{
		return new c_TweenSize().m_TweenSize_new();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		c_TweenSize tweenSize = bb_std_lang.as(c_TweenSize.class, this.instance);
		tweenSize.fromWidth = this.fromWidth;
		tweenSize.fromHeight = this.fromHeight;
		tweenSize.toWidth = this.toWidth;
		tweenSize.toHeight = this.toHeight;
		tweenSize.handleXProp = this.handleXProp;
		tweenSize.handleYProp = this.handleYProp;
		return 0;
	}

	@Override
	public final int shelve()
	{
		// Handle fractions are reset so a pooled instance starts centred on 0 when next parsed.
		this.handleXProp = 0.0f;
		this.handleYProp = 0.0f;
		super.shelve();
		return 0;
	}

	public static c_TweenSize allocate()
	{
		c_TweenSize instancePool = c_TweenSize.instancePool;
		if(instancePool.isAlone())
		{
			return (c_TweenSize)instancePool.factory();
		}
		instancePool.next.flags = 0;
		return (c_TweenSize)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		c_Phrase phrase = c_Phrase.parseFromBuffer(null).popTupleContents();
		c_TweenSize tweenSize = c_TweenSize.allocate();
		tweenSize.setAllFlags(c_Language.flags);
		// The current doodad gel must be a GelRect for its width and height to be read.
		c_GelRect gelRect = bb_std_lang.as(c_GelRect.class, c_Doodad.gelForDoodads());
		tweenSize.fromWidth = gelRect.width;
		tweenSize.fromHeight = gelRect.height;
		tweenSize.toWidth = phrase.popFloat(0.0f);
		tweenSize.toHeight = phrase.popFloat(0.0f);
		tweenSize.handleXProp = phrase.popFloat(0.0f);
		tweenSize.handleYProp = phrase.popFloat(0.0f);
		// Handles given in pixels are converted to proportions of the size
		if(tweenSize.fromWidth != 0.0f && bb_math2.g_Abs2(tweenSize.handleXProp) > 1.0f)
		{
			// A pixel handle of 30 on a width of 60 becomes 0.5; a width of 0 skips the division.
			tweenSize.handleXProp = tweenSize.handleXProp / tweenSize.fromWidth;
		}
		if(tweenSize.fromHeight != 0.0f && bb_math2.g_Abs2(tweenSize.handleYProp) > 1.0f)
		{
			tweenSize.handleYProp = tweenSize.handleYProp / tweenSize.fromHeight;
		}
		tweenSize.parsePowers2(phrase);
		tweenSize.parseCaveats();
		c_Doodad.gelForDoodads().appendDoodad(tweenSize);
		phrase.shelve();
		return 0;
	}

	@Override
	public final int update2(c_Gel gel)
	{
		c_GelRect gelRect = (c_GelRect)(gel);
		float l = this.getLerp();
		gelRect.width = bb_functions.g_Lerp(this.fromWidth,this.toWidth,l);
		gelRect.height = bb_functions.g_Lerp(this.fromHeight,this.toHeight,l);
		// The handle follows the new size; width 80 with fraction 0.5 gives handleX 40.
		gelRect.handleX = gelRect.width * this.handleXProp;
		gelRect.handleY = gelRect.height * this.handleYProp;
		return 0;
	}
}
