/*
 * Gives the tween doodads their easing. Each subclass reads its own targets, then calls one of the
 * p_ParsePowers methods to set two shaping powers. In p_Update2 it calls p_GetLerp to turn the
 * shared progress m_tween into an eased fraction. Powers are stored offset: in as 1 plus the
 * input, out as 1 minus the input. They are copied by p_ImprintInstance and reset to 1 by
 * p_Shelve, so a recycled tween starts linear.
 */
package uk.seltedor.baseball;

/**
 * Base for doodads that ease a value by the shared tween progress with adjustable in and out
 * powers.
 */
abstract class c_Tweener extends c_Doodad
{
	/**
	 * Progress shared by all tweens, read by getLerp when each update runs.
	 */
	static float m_tween;
	/**
	 * Parsed value plus 1; 1 when no power is given.
	 */
	float m_powerIn=1.0f;
	/**
	 * 1 minus the parsed value; 1 when no power is given.
	 */
	float m_powerOut=1.0f;

	public final c_Tweener m_Tweener_new()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Tweener tweener = bb_std_lang.as(c_Tweener.class, this.m_instance);
		tweener.m_powerIn = this.m_powerIn;
		tweener.m_powerOut = this.m_powerOut;
		return 0;
	}

	@Override
	public int p_Shelve()
	{
		this.m_powerIn = 1.0f;
		this.m_powerOut = 1.0f;
		super.p_Shelve();
		return 0;
	}

	public final int p_ParsePowers(String[] strArr, int i)
	{
		// With i or fewer elements, neither branch runs and both powers keep their current values.
		if(bb_std_lang.length(strArr) > i + 1)
		{
			// The value is stored plus one, so an input of 0 leaves powerIn at 1.
			this.m_powerIn = c_MathUtils.m_EvalFloat2(strArr[i], 0) + 1.0f;
			// Example: values 0.5 and 0.2 give powerIn 1.5 and powerOut 0.8.
			this.m_powerOut = 1.0f - c_MathUtils.m_EvalFloat2(strArr[i + 1], 0);
		}
		else if(bb_std_lang.length(strArr) > i)
		{
			// A single value is used for both ends
			this.m_powerIn = c_MathUtils.m_EvalFloat2(strArr[i], 0) + 1.0f;
			this.m_powerOut = 1.0f - c_MathUtils.m_EvalFloat2(strArr[i], 0);
		}
		return 0;
	}

	public final int p_ParsePowers2(c_Phrase phrase)
	{
		// A missing first value reads as 0, giving powerIn 1 and, through the fallback, powerOut
		// 1.
		float floatPop = phrase.p_PopFloat(0.0f);
		this.m_powerIn = floatPop + 1.0f;
		// A missing second value falls back to the first, so one value sets both ends.
		this.m_powerOut = 1.0f - phrase.p_PopFloat(floatPop);
		return 0;
	}

	// Eases the current tween progress using the in and out powers
	public final float p_GetLerp()
	{
		// With both powers at 1 the formula reduces to the progress itself, so the tween is
		// linear; with powerIn 2, powerOut 1 and progress 0.5 it gives 0.25 + 0.375 = 0.625.
		float tween = c_Tweener.m_tween;
		float remaining = 1.0f - tween;
		// At tween 0 this gives 0 and at 1 gives 1 whatever the powers; with both powers 1 and
		// tween 0.5 it gives 0.5.
		return remaining * remaining * tween * m_powerIn + (m_powerOut * remaining + 1.0f) * tween * tween;
	}
}
