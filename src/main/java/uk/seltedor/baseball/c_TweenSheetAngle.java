package uk.seltedor.baseball;

/**
 * Euler-angle tween for sheet gels, starting from the sheet's angles when the line is parsed.
 */
class c_TweenSheetAngle extends c_Tweener
{
	static c_TweenSheetAngle instancePool;
	float fromX=0.0f;
	float fromY=0.0f;
	float fromZ=0.0f;
	float toX=0.0f;
	float toY=0.0f;
	float toZ=0.0f;

	public final c_TweenSheetAngle m_TweenSheetAngle_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSheetAngle createPool()
	{
		return new c_TweenSheetAngle().m_TweenSheetAngle_new();
	}

	@Override
	public final c_Instantiatable pool()
	{
		return c_TweenSheetAngle.instancePool;
	}

	@Override
	public final c_Instantiatable factory()
	{
		return new c_TweenSheetAngle().m_TweenSheetAngle_new();
	}

	@Override
	public final int imprintInstance()
	{
		super.imprintInstance();
		// The copy must be a TweenSheetAngle, since all six fields are written on it.
		c_TweenSheetAngle tweenSheetAngle = bb_std_lang.as(c_TweenSheetAngle.class, this.instance);
		tweenSheetAngle.fromX = this.fromX;
		tweenSheetAngle.fromY = this.fromY;
		tweenSheetAngle.fromZ = this.fromZ;
		tweenSheetAngle.toX = this.toX;
		tweenSheetAngle.toY = this.toY;
		tweenSheetAngle.toZ = this.toZ;
		return 0;
	}

	public static c_TweenSheetAngle allocate()
	{
		c_TweenSheetAngle instancePool = c_TweenSheetAngle.instancePool;
		if(instancePool.isAlone())
		{
			return (c_TweenSheetAngle)instancePool.factory();
		}
		// Clearing flags before removal keeps a reused tween from inheriting its previous flags.
		instancePool.next.flags = 0;
		return (c_TweenSheetAngle)instancePool.next.remove2();
	}

	@Override
	public final int parse(String string)
	{
		c_Phrase phrase = c_Phrase.parseFromBuffer(null).popTupleContents();
		c_TweenSheetAngle tweenSheetAngle = c_TweenSheetAngle.allocate();
		tweenSheetAngle.setAllFlags(c_Language.flags);
		// The current doodad gel must be a GelSheet; reading its Euler angles needs that type.
		c_GelSheet gelSheet = bb_std_lang.as(c_GelSheet.class, c_Doodad.gelForDoodads());
		c_Vec3 vec3 = gelSheet.getEuler();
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
		c_Doodad.gelForDoodads().appendDoodad(tweenSheetAngle);
		phrase.shelve();
		return 0;
	}

	@Override
	public final int update2(c_Gel gel)
	{
		float l = this.getLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(c_GelSheet.class, gel).setEuler(c_Vec3.tmp2(bb_functions.g_Lerp(this.fromX,this.toX,l), bb_functions.g_Lerp(this.fromY,this.toY,l), bb_functions.g_Lerp(this.fromZ,this.toZ,l)));
		return 0;
	}
}
