package uk.seltedor.baseball;

class AtanExpression extends UnaryExpression
{
	final public float asFloat()
	{
		// Math.atan takes any finite input; the result is scaled from radians to degrees, so it
		// lies within -90..90.
		return (float)(Math.atan(child0.asFloat()) * bb_std_lang.R2D);
	}

	final public boolean asBool()
	{
		// True only when the degree result truncates toward zero to a nonzero int. For example,
		// atan(0.01) is about 0.57 degrees, which is false.
		return ((int)asFloat() != 0);
	}


	public final AtanExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AtanExpression createPool()
	{
		AtanExpression tmp=new AtanExpression();
		tmp.init();
		return tmp;
	}
	static AtanExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AtanExpression tmp=new AtanExpression();
		tmp.init();
		return tmp;
	}


	static AtanExpression instance;
	static int tokenLength;
	/**
	 * This pops a reused node from the pool. When nothing follows the pool head, a new node is
	 * built instead.
	 */
	public static AtanExpression allocate()
	{
		AtanExpression instance=instancePool;

		if (instance.alone())
			instance=((AtanExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AtanExpression)instance.next.remove());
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
