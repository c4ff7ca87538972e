/*
 * Reads a move tween for a sheet gel and plays it. Unlike the tuple-based tweens, p_Parse splits
 * the line on commas. It evaluates three target coordinates and any powers from those strings, and
 * it attaches the tween before capturing the sheet's current position as the start. p_Update2
 * lerps x, y and z at p_GetLerp's eased progress and writes them with p_SetPos. The gel must be a
 * GelSheet both at parse time and at every update.
 */
package uk.seltedor.baseball;

/**
 * Position tween for sheet gels, read with the comma-separated parser instead of a tuple.
 */
class c_TweenSheetPosition extends c_Tweener
{
	/**
	 * Head of this class's recycled instances; m__Inst_Allocate takes from the node after it.
	 */
	static c_TweenSheetPosition m__inst_pool;
	/**
	 * Start position, copied from the sheet's p_GetPos when the line is parsed.
	 */
	float m_fromX=0.0f;
	float m_fromY=0.0f;
	float m_fromZ=0.0f;
	/**
	 * Target position, evaluated from the first three comma-separated elements.
	 */
	float m_toX=0.0f;
	float m_toY=0.0f;
	float m_toZ=0.0f;

	public final c_TweenSheetPosition m_TweenSheetPosition_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSheetPosition m__Inst_CreatePool()
	{
		return new c_TweenSheetPosition().m_TweenSheetPosition_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_TweenSheetPosition.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TweenSheetPosition().m_TweenSheetPosition_new();
	}

	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// The copy must be a TweenSheetPosition, since all six position fields are written onto
		// it.
		c_TweenSheetPosition tweenSheetPosition = bb_std_lang.as(c_TweenSheetPosition.class, this.m_instance);
		tweenSheetPosition.m_fromX = this.m_fromX;
		tweenSheetPosition.m_fromY = this.m_fromY;
		tweenSheetPosition.m_fromZ = this.m_fromZ;
		tweenSheetPosition.m_toX = this.m_toX;
		tweenSheetPosition.m_toY = this.m_toY;
		tweenSheetPosition.m_toZ = this.m_toZ;
		return 0;
	}

	public static c_TweenSheetPosition m__Inst_Allocate()
	{
		c_TweenSheetPosition instancePool = c_TweenSheetPosition.m__inst_pool;
		if(instancePool.p_Alone())
		{
			return (c_TweenSheetPosition)instancePool.p__Inst_Fact();
		}
		instancePool.m_nxt.m__flags = 0;
		// Flags are cleared on the reused node before it is unlinked, so it carries none from its
		// last use.
		return (c_TweenSheetPosition)instancePool.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String string)
	{
		// Parameters are split on commas; element 0 to 2 are the target axes and any after them
		// are powers.
		String[] lineSplit = c_LegacyParser.m_ParseParamsFromBuffer(2, 2, ",");
		c_TweenSheetPosition tweenSheetPosition = c_TweenSheetPosition.m__Inst_Allocate();
		tweenSheetPosition.p_SetAllFlags(c_Language.m_Flags);
		// The tween is appended before the start position is read, unlike the other tweens, which
		// read first.
		c_Doodad.m_gelForDoodads().p_AppendDoodad(tweenSheetPosition);
		c_GelSheet gelSheet = bb_std_lang.as(c_GelSheet.class, c_Doodad.m_gelForDoodads());
		c_Vec3 vec3 = gelSheet.p_GetPos();
		// The start is the sheet's position at parse time, so moves made before the tween runs are
		// not seen.
		tweenSheetPosition.m_fromX = vec3.m_x;
		tweenSheetPosition.m_fromY = vec3.m_y;
		tweenSheetPosition.m_fromZ = vec3.m_z;
		// Each target is evaluated from its element's text by c_MathUtils.m_EvalFloat2 rather than
		// popped as a float.
		tweenSheetPosition.m_toX = c_MathUtils.m_EvalFloat2(lineSplit[0], 0);
		tweenSheetPosition.m_toY = c_MathUtils.m_EvalFloat2(lineSplit[1], 0);
		// Index 2 is read for the z target, so the line needs at least three values.
		tweenSheetPosition.m_toZ = c_MathUtils.m_EvalFloat2(lineSplit[2], 0);
		// Powers start at index 3, right after the three target coordinates.
		tweenSheetPosition.p_ParsePowers(lineSplit, 3);
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		float l = this.p_GetLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(c_GelSheet.class, gel).p_SetPos(c_Vec3.m_Tmp2(bb_functions.g_Lerp(this.m_fromX,this.m_toX,l), bb_functions.g_Lerp(this.m_fromY,this.m_toY,l), bb_functions.g_Lerp(this.m_fromZ,this.m_toZ,l)));
		return 0;
	}
}
