package uk.seltedor.baseball;

class AbsExpression extends UnaryExpression
{
	final public float asFloat()
	{
		// The magnitude of the child's float, computed with g_Abs2.
		return bb_math2.g_Abs2(child0.asFloat());
	}

	final public boolean asBool()
	{
		// Nonzero after truncation toward zero, so abs(-0.5) is 0.5, which truncates to 0 and is
		// false.
		return ((int)asFloat() != 0);
	}

	final public String asString()
	{
		// Concatenating with g_emptyString gives Java's float-to-String form, so 3 prints as
		// "3.0".
		return bb_empty.g_emptyString + asFloat();
	}


	public final AbsExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AbsExpression createPool()
	{
		AbsExpression tmp=new AbsExpression();
		tmp.init();
		return tmp;
	}
	static AbsExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AbsExpression tmp=new AbsExpression();
		tmp.init();
		return tmp;
	}


	static AbsExpression instance;
	static int tokenLength;
	/**
	 * The same pool reuse as the other expressions: the flags are cleared before remove() takes
	 * the node off the list.
	 */
	public static AbsExpression allocate()
	{
		AbsExpression instance=instancePool;

		if (instance.alone())
			instance=((AbsExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AbsExpression)instance.next.remove());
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
}
