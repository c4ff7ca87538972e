/*
 * Reads a scale tween from the script and applies it to a gel. p_Parse takes an instance from the
 * class pool, or builds one when the pool is empty. It records the current doodad gel's scale as
 * the start and the tuple's two values as the target, then reads powers and caveats and attaches
 * the tween to that gel. Each p_Update2 sets the gel's scale to the start-to-target lerp at the
 * eased progress from p_GetLerp. p_ImprintInstance copies the four scale fields, so a copy made
 * through m_instance tweens the same way.
 */
package uk.seltedor.baseball;

/**
 * Scale tween that starts from the gel's scale at parse time and eases to the scale read from the
 * script.
 */
class c_TweenScale extends c_Tweener
{
	/**
	 * Head of this class's recycled instances; m__Inst_Allocate takes from the node after it.
	 */
	static c_TweenScale m__inst_pool;
	float m_fromWidth=0.0f;
	float m_fromHeight=0.0f;
	float m_toWidth=0.0f;
	float m_toHeight=0.0f;

	public final c_TweenScale m_TweenScale_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenScale m__Inst_CreatePool()
	{
		return new c_TweenScale().m_TweenScale_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_TweenScale.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TweenScale().m_TweenScale_new();
	}

	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// The base classes copy their own fields first; any field added to this class must also be
		// copied here, or the copy keeps its default.
		c_TweenScale tweenScale = bb_std_lang.as(c_TweenScale.class, this.m_instance);
		tweenScale.m_fromWidth = this.m_fromWidth;
		tweenScale.m_fromHeight = this.m_fromHeight;
		tweenScale.m_toWidth = this.m_toWidth;
		tweenScale.m_toHeight = this.m_toHeight;
		return 0;
	}

	public static c_TweenScale m__Inst_Allocate()
	{
		// The pool head is a sentinel; when it has no followers a fresh instance is built instead
		// of reused.
		c_TweenScale instancePool = c_TweenScale.m__inst_pool;
		if(instancePool.p_Alone())
		{
			return (c_TweenScale)instancePool.p__Inst_Fact();
		}
		// Flags are cleared before reuse so a recycled tween carries no state from its last use.
		instancePool.m_nxt.m__flags = 0;
		return (c_TweenScale)instancePool.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String string)
	{
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_TweenScale tweenScale = c_TweenScale.m__Inst_Allocate();
		// Copies the language's current flags onto the tween before any value is read.
		tweenScale.p_SetAllFlags(c_Language.m_Flags);
		// The start scale is captured when the script is parsed, so later changes to the gel
		// before the tween runs are not seen.
		tweenScale.m_fromWidth = c_Doodad.m_gelForDoodads().m_trans.m_si;
		tweenScale.m_fromHeight = c_Doodad.m_gelForDoodads().m_trans.m_sj;
		tweenScale.m_toWidth = phrase.p_PopFloat(0.0f);
		tweenScale.m_toHeight = phrase.p_PopFloat(0.0f);
		// Powers come after the two target values, so their order in the tuple matters.
		tweenScale.p_ParsePowers2(phrase);
		tweenScale.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(tweenScale);
		phrase.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		float l = this.p_GetLerp();
		// Example: from width 1 to width 3 at lerp 0.5 sets width 2; height is lerped the same
		// way, independently.
		gel.m_trans.p_SetScale(bb_functions.g_Lerp(this.m_fromWidth,this.m_toWidth,l), bb_functions.g_Lerp(this.m_fromHeight,this.m_toHeight,l));
		return 0;
	}
}
