package uk.seltedor.baseball;

class AsinExpression extends UnaryExpression
{
	final public float asFloat()
	{
		// Math.asin works in radians and the result is scaled to degrees. An argument outside
		// -1..1 yields NaN.
		return (float)(Math.asin(child0.asFloat()) * bb_std_lang.R2D);
	}

	final public boolean asBool()
	{
		// Truncation toward zero decides truthiness, so asin(0.01) is about 0.57 degrees and
		// counts as false.
		return ((int)asFloat() != 0);
	}


	public final AsinExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AsinExpression createPool()
	{
		AsinExpression tmp=new AsinExpression();
		tmp.init();
		return tmp;
	}
	static AsinExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AsinExpression tmp=new AsinExpression();
		tmp.init();
		return tmp;
	}


	static AsinExpression instance;
	static int tokenLength;
	/**
	 * A fresh node is built when the pool is alone. Otherwise the next node is reused after its
	 * flags are cleared.
	 */
	public static AsinExpression allocate()
	{
		AsinExpression instance=instancePool;

		if (instance.alone())
			instance=((AsinExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AsinExpression)instance.next.remove());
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
