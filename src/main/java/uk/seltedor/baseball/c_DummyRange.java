package uk.seltedor.baseball;

/**
 * A float range collapsed to one constant value, so every query returns m_dummy whatever its
 * argument. The no-argument constructor leaves that value at 0.
 */
class c_DummyRange extends c_TweakValueFloatRange
{
	float m_dummy = 0.0f;
	public final c_DummyRange m_DummyRange_new(final float t_v)
	{
		super.m_TweakValueFloatRange_new();
		this.m_dummy = t_v;
		return this;
	}
	public final c_DummyRange m_DummyRange_new2()
	{
		super.m_TweakValueFloatRange_new();
		return this;
	}
	/**
	 * The parameter t is ignored, so interpolation anywhere in the range gives the same value.
	 */
	public final float p_LerpRange(final float t_t)
	{
		return m_dummy;
	}
	public final float p_RandInRange()
	{
		return m_dummy;
	}
	public final float p_MinValue()
	{
		return m_dummy;
	}
	public final float p_MaxValue()
	{
		return m_dummy;
	}
}
