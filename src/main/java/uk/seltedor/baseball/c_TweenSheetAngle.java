/*
 * Reads a rotation tween for a sheet gel and plays it. p_Parse takes a pooled instance and stores
 * the sheet's current Euler angles as the start and up to three tuple values as the target. It
 * then reads powers and caveats and attaches the tween to the current doodad gel. p_Update2 lerps
 * each axis separately at p_GetLerp's eased progress and writes all three back with p_SetEuler.
 * Both methods need the gel to be a GelSheet: at parse time and again at every update.
 */
package uk.seltedor.baseball;

/**
 * Euler-angle tween for sheet gels, starting from the sheet's angles when the line is parsed.
 */
class c_TweenSheetAngle extends c_Tweener
{
	/**
	 * Head of this class's recycled instances; m__Inst_Allocate takes from the node after it.
	 */
	static c_TweenSheetAngle m__inst_pool;
	/**
	 * Start angles, copied from the sheet's Euler angles when the line is parsed.
	 */
	float m_fromX=0.0f;
	float m_fromY=0.0f;
	float m_fromZ=0.0f;
	/**
	 * Target angles from the tuple, in the order x, y, z.
	 */
	float m_toX=0.0f;
	float m_toY=0.0f;
	float m_toZ=0.0f;

	public final c_TweenSheetAngle m_TweenSheetAngle_new()
	{
		super.m_Tweener_new();
		return this;
	}

	public static c_TweenSheetAngle m__Inst_CreatePool()
	{
		return new c_TweenSheetAngle().m_TweenSheetAngle_new();
	}

	@Override
	public final c_Instantiatable p__Inst_Pool()
	{
		return c_TweenSheetAngle.m__inst_pool;
	}

	@Override
	public final c_Instantiatable p__Inst_Fact()
	{
		return new c_TweenSheetAngle().m_TweenSheetAngle_new();
	}

	@Override
	public final int p_ImprintInstance()
	{
		// The base copies the powers and its own fields before the six angles are copied below.
		super.p_ImprintInstance();
		// The copy must be a TweenSheetAngle, since all six fields are written on it.
		c_TweenSheetAngle tweenSheetAngle = bb_std_lang.as(c_TweenSheetAngle.class, this.m_instance);
		tweenSheetAngle.m_fromX = this.m_fromX;
		tweenSheetAngle.m_fromY = this.m_fromY;
		tweenSheetAngle.m_fromZ = this.m_fromZ;
		tweenSheetAngle.m_toX = this.m_toX;
		tweenSheetAngle.m_toY = this.m_toY;
		tweenSheetAngle.m_toZ = this.m_toZ;
		return 0;
	}

	public static c_TweenSheetAngle m__Inst_Allocate()
	{
		c_TweenSheetAngle instancePool = c_TweenSheetAngle.m__inst_pool;
		if(instancePool.p_Alone())
		{
			return (c_TweenSheetAngle)instancePool.p__Inst_Fact();
		}
		// Clearing flags before removal keeps a reused tween from inheriting its previous flags.
		instancePool.m_nxt.m__flags = 0;
		return (c_TweenSheetAngle)instancePool.m_nxt.p_Remove2();
	}

	@Override
	public final int p_Parse(String string)
	{
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_TweenSheetAngle tweenSheetAngle = c_TweenSheetAngle.m__Inst_Allocate();
		// Copies the language's current flags onto the tween before any value is read.
		tweenSheetAngle.p_SetAllFlags(c_Language.m_Flags);
		// The current doodad gel must be a GelSheet; reading its Euler angles needs that type.
		c_GelSheet gelSheet = bb_std_lang.as(c_GelSheet.class, c_Doodad.m_gelForDoodads());
		c_Vec3 vec3 = gelSheet.p_GetEuler();
		tweenSheetAngle.m_fromX = vec3.m_x;
		tweenSheetAngle.m_fromY = vec3.m_y;
		tweenSheetAngle.m_fromZ = vec3.m_z;
		// Targets default to 0 for any missing axis, so a short tuple rotates the missing axes to
		// zero.
		tweenSheetAngle.m_toX = phrase.p_PopFloat(0.0f);
		tweenSheetAngle.m_toY = phrase.p_PopFloat(0.0f);
		tweenSheetAngle.m_toZ = phrase.p_PopFloat(0.0f);
		// Powers are read only after the three targets, so a full tuple reads x, y, z, then
		// powerIn, then powerOut.
		tweenSheetAngle.p_ParsePowers2(phrase);
		tweenSheetAngle.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(tweenSheetAngle);
		phrase.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2(c_Gel gel)
	{
		float l = this.p_GetLerp();
		// Vec3.tmp2 hands over a shared temporary, written again on every update.
		bb_std_lang.as(c_GelSheet.class, gel).p_SetEuler(c_Vec3.m_Tmp2(bb_functions.g_Lerp(this.m_fromX,this.m_toX,l), bb_functions.g_Lerp(this.m_fromY,this.m_toY,l), bb_functions.g_Lerp(this.m_fromZ,this.m_toZ,l)));
		return 0;
	}
}
