package uk.seltedor.baseball;

/**
 * Position tween for sheet gels, read with the comma-separated parser instead of a tuple.
 */
class c_TweenSheetPosition extends c_Tweener
{
	static c_TweenSheetPosition instancePool;
	float fromX=0.0f;
	float fromY=0.0f;
	float fromZ=0.0f;
	float toX=0.0f;
	float toY=0.0f;
	float toZ=0.0f;

	public final c_TweenSheetPosition m_TweenSheetPosition_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSheetPosition createPool()
	{
		return new c_TweenSheetPosition().m_TweenSheetPosition_new();
	}

	@Override
	public final c_Instantiatable pool()
	{
		return c_TweenSheetPosition.instancePool;
	}

	@Override
	public final c_Instantiatable factory()
	{
		return new c_TweenSheetPosition().m_TweenSheetPosition_new();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		c_TweenSheetPosition tweenSheetPosition = bb_std_lang.as(c_TweenSheetPosition.class, this.instance);
		tweenSheetPosition.fromX = this.fromX;
		tweenSheetPosition.fromY = this.fromY;
		tweenSheetPosition.fromZ = this.fromZ;
		tweenSheetPosition.toX = this.toX;
		tweenSheetPosition.toY = this.toY;
		tweenSheetPosition.toZ = this.toZ;
		return 0;
	}

	public static c_TweenSheetPosition allocate()
	{
		c_TweenSheetPosition instancePool = c_TweenSheetPosition.instancePool;
		if(instancePool.isAlone())
		{
			return (c_TweenSheetPosition)instancePool.factory();
		}
		instancePool.next.flags = 0;
		return (c_TweenSheetPosition)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		// Parameters are split on commas; element 0 to 2 are the target axes and any after them
		// are powers.
		String[] lineSplit = c_LegacyParser.parseParamsFromBuffer(2, 2, ",");
		c_TweenSheetPosition tweenSheetPosition = c_TweenSheetPosition.allocate();
		tweenSheetPosition.setAllFlags(c_Language.flags);
		// The tween is appended before the start position is read, unlike the other tweens, which
		// read first.
		c_Doodad.gelForDoodads().appendDoodad(tweenSheetPosition);
		c_GelSheet gelSheet = bb_std_lang.as(c_GelSheet.class, c_Doodad.gelForDoodads());
		c_Vec3 vec3 = gelSheet.getPos();
		tweenSheetPosition.fromX = vec3.x;
		tweenSheetPosition.fromY = vec3.y;
		tweenSheetPosition.fromZ = vec3.z;
		tweenSheetPosition.toX = c_MathUtils.evalFloat2(lineSplit[0], 0);
		tweenSheetPosition.toY = c_MathUtils.evalFloat2(lineSplit[1], 0);
		// Index 2 is read for the z target, so the line needs at least three values.
		tweenSheetPosition.toZ = c_MathUtils.evalFloat2(lineSplit[2], 0);
		// Powers start at index 3, right after the three target coordinates.
		tweenSheetPosition.parsePowers(lineSplit, 3);
		return 0;
	}

	@Override
	public final int update2(c_Gel gel)
	{
		float l = this.getLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(c_GelSheet.class, gel).setPos(c_Vec3.tmp2(bb_functions.g_Lerp(this.fromX,this.toX,l), bb_functions.g_Lerp(this.fromY,this.toY,l), bb_functions.g_Lerp(this.fromZ,this.toZ,l)));
		return 0;
	}
}
