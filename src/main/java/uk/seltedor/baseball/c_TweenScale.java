package uk.seltedor.baseball;

/**
 * Scale tween that starts from the gel's scale at parse time and eases to the scale read from the
 * script.
 */
class c_TweenScale extends c_Tweener
{
	static c_TweenScale instancePool;
	float fromWidth=0.0f;
	float fromHeight=0.0f;
	float toWidth=0.0f;
	float toHeight=0.0f;

	public final c_TweenScale m_TweenScale_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenScale createPool()
	{
		return new c_TweenScale().m_TweenScale_new();
	}

	@Override
	public final c_Instantiatable pool()
	{
		return c_TweenScale.instancePool;
	}

	@Override
	public final c_Instantiatable factory()
	{
		return new c_TweenScale().m_TweenScale_new();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		c_TweenScale tweenScale = bb_std_lang.as(c_TweenScale.class, this.instance);
		tweenScale.fromWidth = this.fromWidth;
		tweenScale.fromHeight = this.fromHeight;
		tweenScale.toWidth = this.toWidth;
		tweenScale.toHeight = this.toHeight;
		return 0;
	}

	public static c_TweenScale allocate()
	{
		// The pool head is a sentinel; when it has no followers a fresh instance is built instead
		// of reused.
		c_TweenScale instancePool = c_TweenScale.instancePool;
		if(instancePool.isAlone())
		{
			return (c_TweenScale)instancePool.factory();
		}
		// Flags are cleared before reuse so a recycled tween carries no state from its last use.
		instancePool.next.flags = 0;
		return (c_TweenScale)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		c_Phrase phrase = c_Phrase.parseFromBuffer(null).popTupleContents();
		c_TweenScale tweenScale = c_TweenScale.allocate();
		tweenScale.setAllFlags(c_Language.flags);
		// The start scale is captured when the script is parsed, so later changes to the gel
		// before the tween runs are not seen.
		tweenScale.fromWidth = c_Doodad.gelForDoodads().trans.si;
		tweenScale.fromHeight = c_Doodad.gelForDoodads().trans.sj;
		tweenScale.toWidth = phrase.popFloat(0.0f);
		tweenScale.toHeight = phrase.popFloat(0.0f);
		// Powers come after the two target values, so their order in the tuple matters.
		tweenScale.parsePowers2(phrase);
		tweenScale.parseCaveats();
		c_Doodad.gelForDoodads().appendDoodad(tweenScale);
		phrase.shelve();
		return 0;
	}

	@Override
	public final int update2(c_Gel gel)
	{
		float l = this.getLerp();
		gel.trans.setScale(bb_functions.g_Lerp(this.fromWidth,this.toWidth,l), bb_functions.g_Lerp(this.fromHeight,this.toHeight,l));
		return 0;
	}
}
