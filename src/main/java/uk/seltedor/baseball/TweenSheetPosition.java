package uk.seltedor.baseball;

/**
 * Position tween for sheet gels, read with the comma-separated parser instead of a tuple.
 */
class TweenSheetPosition extends Tweener
{
	static TweenSheetPosition instancePool;
	float fromX=0.0f;
	float fromY=0.0f;
	float fromZ=0.0f;
	float toX=0.0f;
	float toY=0.0f;
	float toZ=0.0f;

	public final TweenSheetPosition initTweenSheetPosition()
	{
		super.initTweener();
		return this;
	}

	public static TweenSheetPosition createPool()
	{
		return new TweenSheetPosition().initTweenSheetPosition();
	}

	@Override
	public final Instantiatable pool()
	{
		return TweenSheetPosition.instancePool;
	}

	@Override
	public final Instantiatable factory()
	{
		return new TweenSheetPosition().initTweenSheetPosition();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		TweenSheetPosition tweenSheetPosition = bb_std_lang.as(TweenSheetPosition.class, this.instance);
		tweenSheetPosition.fromX = this.fromX;
		tweenSheetPosition.fromY = this.fromY;
		tweenSheetPosition.fromZ = this.fromZ;
		tweenSheetPosition.toX = this.toX;
		tweenSheetPosition.toY = this.toY;
		tweenSheetPosition.toZ = this.toZ;
		return 0;
	}

	public static TweenSheetPosition allocate()
	{
		TweenSheetPosition instancePool = TweenSheetPosition.instancePool;
		if(instancePool.isAlone())
		{
			return (TweenSheetPosition)instancePool.factory();
		}
		instancePool.next.flags = 0;
		return (TweenSheetPosition)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		// Parameters are split on commas; element 0 to 2 are the target axes and any after them
		// are powers.
		String[] lineSplit = LegacyParser.parseParamsFromBuffer(2, 2, ",");
		TweenSheetPosition tweenSheetPosition = TweenSheetPosition.allocate();
		tweenSheetPosition.setAllFlags(Language.flags);
		// The tween is appended before the start position is read, unlike the other tweens, which
		// read first.
		Doodad.gelForDoodads().appendDoodad(tweenSheetPosition);
		GelSheet gelSheet = bb_std_lang.as(GelSheet.class, Doodad.gelForDoodads());
		Vec3 vec3 = gelSheet.getPos();
		tweenSheetPosition.fromX = vec3.x;
		tweenSheetPosition.fromY = vec3.y;
		tweenSheetPosition.fromZ = vec3.z;
		tweenSheetPosition.toX = MathUtils.evalFloat2(lineSplit[0], 0);
		tweenSheetPosition.toY = MathUtils.evalFloat2(lineSplit[1], 0);
		// Index 2 is read for the z target, so the line needs at least three values.
		tweenSheetPosition.toZ = MathUtils.evalFloat2(lineSplit[2], 0);
		// Powers start at index 3, right after the three target coordinates.
		tweenSheetPosition.parsePowers(lineSplit, 3);
		return 0;
	}

	@Override
	public final int update2(Gel gel)
	{
		float l = this.getLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(GelSheet.class, gel).setPos(Vec3.tmp2(bb_functions.g_Lerp(this.fromX,this.toX,l), bb_functions.g_Lerp(this.fromY,this.toY,l), bb_functions.g_Lerp(this.fromZ,this.toZ,l)));
		return 0;
	}
}
