package uk.seltedor.baseball;

/**
 * Euler-angle tween for sheet gels, starting from the sheet's angles when the line is parsed.
 */
class TweenSheetAngle extends Tweener
{
	static TweenSheetAngle instancePool;
	float fromX=0.0f;
	float fromY=0.0f;
	float fromZ=0.0f;
	float toX=0.0f;
	float toY=0.0f;
	float toZ=0.0f;

	public final TweenSheetAngle initTweenSheetAngle()
	{
		super.initTweener();
		return this;
	}

	public static TweenSheetAngle createPool()
	{
		return new TweenSheetAngle().initTweenSheetAngle();
	}

	@Override
	public final Instantiatable pool()
	{
		return TweenSheetAngle.instancePool;
	}

	@Override
	public final Instantiatable factory()
	{
		return new TweenSheetAngle().initTweenSheetAngle();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		// The copy must be a TweenSheetAngle, since all six fields are written on it.
		TweenSheetAngle tweenSheetAngle = bb_std_lang.as(TweenSheetAngle.class, this.instance);
		tweenSheetAngle.fromX = this.fromX;
		tweenSheetAngle.fromY = this.fromY;
		tweenSheetAngle.fromZ = this.fromZ;
		tweenSheetAngle.toX = this.toX;
		tweenSheetAngle.toY = this.toY;
		tweenSheetAngle.toZ = this.toZ;
		return 0;
	}

	public static TweenSheetAngle allocate()
	{
		TweenSheetAngle instancePool = TweenSheetAngle.instancePool;
		if(instancePool.isAlone())
		{
			return (TweenSheetAngle)instancePool.factory();
		}
		// Clearing flags before removal keeps a reused tween from inheriting its previous flags.
		instancePool.next.flags = 0;
		return (TweenSheetAngle)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		Phrase phrase = Phrase.parseFromBuffer(null).popTupleContents();
		TweenSheetAngle tweenSheetAngle = TweenSheetAngle.allocate();
		tweenSheetAngle.setAllFlags(Language.flags);
		// The current doodad gel must be a GelSheet; reading its Euler angles needs that type.
		GelSheet gelSheet = bb_std_lang.as(GelSheet.class, Doodad.gelForDoodads());
		Vec3 vec3 = gelSheet.getEuler();
		tweenSheetAngle.fromX = vec3.x;
		tweenSheetAngle.fromY = vec3.y;
		tweenSheetAngle.fromZ = vec3.z;
		// Targets default to 0 for any missing axis, so a short tuple rotates the missing axes to
		// zero.
		tweenSheetAngle.toX = phrase.popFloat(0.0f);
		tweenSheetAngle.toY = phrase.popFloat(0.0f);
		tweenSheetAngle.toZ = phrase.popFloat(0.0f);
		tweenSheetAngle.parsePowers2(phrase);
		tweenSheetAngle.parseCaveats();
		Doodad.gelForDoodads().appendDoodad(tweenSheetAngle);
		phrase.shelve();
		return 0;
	}

	@Override
	public final int update2(Gel gel)
	{
		float l = this.getLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(GelSheet.class, gel).setEuler(Vec3.tmp2(bb_functions.g_Lerp(this.fromX,this.toX,l), bb_functions.g_Lerp(this.fromY,this.toY,l), bb_functions.g_Lerp(this.fromZ,this.toZ,l)));
		return 0;
	}
}
