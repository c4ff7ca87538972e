package uk.seltedor.baseball;

class AngleDiffExpression extends BinaryExpression
{
	final public float asFloat()
	{
		// Returns g_GetAngleDifference(child0, child1) unchanged.
		return bb_math3.g_GetAngleDifference(child0.asFloat(), child1.asFloat());
	}

	final public boolean asBool()
	{
		// A difference under 1 in magnitude truncates to 0 and reads as false.
		return ((int)asFloat() != 0);
	}

	public final AngleDiffExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AngleDiffExpression createPool()
	{
		AngleDiffExpression tmp=new AngleDiffExpression();
		tmp.init();
		return tmp;
	}
	static AngleDiffExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AngleDiffExpression tmp=new AngleDiffExpression();
		tmp.init();
		return tmp;
	}


	static AngleDiffExpression instance;
	static int tokenLength;
	/**
	 * This reuses the node after the pool head, with its flags reset, or creates one when the pool
	 * is alone.
	 */
	public static AngleDiffExpression allocate()
	{
		AngleDiffExpression instance=instancePool;

		if (instance.alone())
			instance=((AngleDiffExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AngleDiffExpression)instance.next.remove());
		}
		return instance;
	}

	final public Expression make()
	{
		Phrase.tokenPos += tokenLength;
		return allocate();
	}

	public final int bake(PooledNode node)
	{
		return 0;
	}

	public final int paramsAfter()
	{
		return 2;
	}

	public final int paramsBefore()
	{
		return 0;
	}
}
