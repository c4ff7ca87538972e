package uk.seltedor.baseball;

class Atan2Expression extends BinaryExpression
{
	final public float asFloat()
	{
		// The arguments are in Math.atan2 order, y from child0 then x from child1. The result is
		// in degrees within -180..180, and atan2(0, 0) gives 0.
		return (float)(Math.atan2(child0.asFloat(), child1.asFloat()) * bb_std_lang.R2D);
	}

	final public boolean asBool()
	{
		// Angles under 1 degree in magnitude truncate to 0 and count as false.
		return ((int)asFloat() != 0);
	}


	public final Atan2Expression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static Atan2Expression createPool()
	{
		Atan2Expression tmp=new Atan2Expression();
		tmp.init();
		return tmp;
	}
	static Atan2Expression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		Atan2Expression tmp=new Atan2Expression();
		tmp.init();
		return tmp;
	}


	static Atan2Expression instance;
	static int tokenLength;
	/**
	 * A pooled node is returned. When the pool is alone, a newly initialised node is returned
	 * instead.
	 */
	public static Atan2Expression allocate()
	{
		Atan2Expression instance=instancePool;

		if (instance.alone())
			instance=((Atan2Expression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((Atan2Expression)instance.next.remove());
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
}
