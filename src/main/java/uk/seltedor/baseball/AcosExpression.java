package uk.seltedor.baseball;

class AcosExpression extends UnaryExpression
{
	final public float asFloat()
	{
		// Math.acos works in radians; R2D scales the result to degrees. An argument outside -1..1
		// gives NaN, and NaN passes through the float cast unchanged.
		return (float)(Math.acos(child0.asFloat()) * bb_std_lang.R2D);
	}

	final public boolean asBool()
	{
		// This is true only when the degree value truncates toward zero to a nonzero int, so 0.9
		// is false. NaN casts to 0 and is also false.
		return ((int)asFloat() != 0);
	}


	public final AcosExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AcosExpression createPool()
	{
		AcosExpression tmp=new AcosExpression();
		tmp.init();
		return tmp;
	}
	static AcosExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AcosExpression tmp=new AcosExpression();
		tmp.init();
		return tmp;
	}


	static AcosExpression instance;
	static int tokenLength;
	/**
	 * If the pool node is alone, a fresh node is built. Otherwise the node after it is unlinked
	 * and reused, with its flags reset to 0 first.
	 */
	public static AcosExpression allocate()
	{
		AcosExpression instance=instancePool;

		if (instance.alone())
			instance=((AcosExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AcosExpression)instance.next.remove());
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
		return 1;
	}

	public final int paramsBefore()
	{
		return 0;
	}
}
