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
	static float tween;
	float powerIn=1.0f;
	float powerOut=1.0f;

	public final c_Tweener m_Tweener_new()
	{
		super.initDoodad();
		return this;
	}

	@Override
	public int imprintInstance()
	{
		super.imprintInstance();
		c_Tweener tweener = bb_std_lang.as(c_Tweener.class, this.instance);
		tweener.powerIn = this.powerIn;
		tweener.powerOut = this.powerOut;
		return 0;
	}

	@Override
	public int shelve()
	{
		this.powerIn = 1.0f;
		this.powerOut = 1.0f;
		super.shelve();
		return 0;
	}

	public final int parsePowers(String[] strArr, int i)
	{
		if(bb_std_lang.length(strArr) > i + 1)
		{
			// The value is stored plus one, so an input of 0 leaves powerIn at 1.
			this.powerIn = c_MathUtils.evalFloat2(strArr[i], 0) + 1.0f;
			this.powerOut = 1.0f - c_MathUtils.evalFloat2(strArr[i + 1], 0);
		}
		else if(bb_std_lang.length(strArr) > i)
		{
			// A single value is used for both ends
			this.powerIn = c_MathUtils.evalFloat2(strArr[i], 0) + 1.0f;
			this.powerOut = 1.0f - c_MathUtils.evalFloat2(strArr[i], 0);
		}
		return 0;
	}

	public final int parsePowers2(c_Phrase phrase)
	{
		float floatPop = phrase.popFloat(0.0f);
		this.powerIn = floatPop + 1.0f;
		// A missing second value falls back to the first, so one value sets both ends.
		this.powerOut = 1.0f - phrase.popFloat(floatPop);
		return 0;
	}

	// Eases the current tween progress using the in and out powers
	public final float getLerp()
	{
		float tween = c_Tweener.tween;
		float remaining = 1.0f - tween;
		// At tween 0 this gives 0 and at 1 gives 1 whatever the powers; with both powers 1 and
		// tween 0.5 it gives 0.5.
		return remaining * remaining * tween * powerIn + (powerOut * remaining + 1.0f) * tween * tween;
	}
}
