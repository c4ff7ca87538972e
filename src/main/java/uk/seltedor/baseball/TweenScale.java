package uk.seltedor.baseball;

/**
 * Scale tween that starts from the gel's scale at parse time and eases to the scale read from the
 * script.
 */
class TweenScale extends Tweener
{
	static TweenScale instancePool;
	float fromWidth=0.0f;
	float fromHeight=0.0f;
	float toWidth=0.0f;
	float toHeight=0.0f;

	public final TweenScale initTweenScale()
	{
		super.initTweener();
		return this;
	}

	public static TweenScale createPool()
	{
		return new TweenScale().initTweenScale();
	}

	@Override
	public final Instantiatable pool()
	{
		return TweenScale.instancePool;
	}

	@Override
	public final Instantiatable factory()
	{
		return new TweenScale().initTweenScale();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		TweenScale tweenScale = bb_std_lang.as(TweenScale.class, this.instance);
		tweenScale.fromWidth = this.fromWidth;
		tweenScale.fromHeight = this.fromHeight;
		tweenScale.toWidth = this.toWidth;
		tweenScale.toHeight = this.toHeight;
		return 0;
	}

	public static TweenScale allocate()
	{
		// The pool head is a sentinel; when it has no followers a fresh instance is built instead
		// of reused.
		TweenScale instancePool = TweenScale.instancePool;
		if(instancePool.isAlone())
		{
			return (TweenScale)instancePool.factory();
		}
		// Flags are cleared before reuse so a recycled tween carries no state from its last use.
		instancePool.next.flags = 0;
		return (TweenScale)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		Phrase phrase = Phrase.parseFromBuffer(null).popTupleContents();
		TweenScale tweenScale = TweenScale.allocate();
		tweenScale.setAllFlags(Language.flags);
		// The start scale is captured when the script is parsed, so later changes to the gel
		// before the tween runs are not seen.
		tweenScale.fromWidth = Doodad.gelForDoodads().trans.si;
		tweenScale.fromHeight = Doodad.gelForDoodads().trans.sj;
		tweenScale.toWidth = phrase.popFloat(0.0f);
		tweenScale.toHeight = phrase.popFloat(0.0f);
		// Powers come after the two target values, so their order in the tuple matters.
		tweenScale.parsePowers2(phrase);
		tweenScale.parseCaveats();
		Doodad.gelForDoodads().appendDoodad(tweenScale);
		phrase.shelve();
		return 0;
	}

	@Override
	public final int update2(Gel gel)
	{
		float l = this.getLerp();
		gel.trans.setScale(bb_functions.g_Lerp(this.fromWidth,this.toWidth,l), bb_functions.g_Lerp(this.fromHeight,this.toHeight,l));
		return 0;
	}
}
