package uk.seltedor.baseball;

class AndExpression extends BoolInlineOpExpression
{
	final public boolean asBool()
	{
		// Java's && short-circuits, so child1 is not evaluated when child0 is false.
		return (child0.asBool() && child1.asBool());
	}

	public final AndExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AndExpression createPool()
	{
		AndExpression tmp=new AndExpression();
		tmp.init();
		return tmp;
	}
	static AndExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AndExpression tmp=new AndExpression();
		tmp.init();
		return tmp;
	}


	static AndExpression instance;
	static int tokenLength;
	/**
	 * If the pool head is alone a new node is created. Otherwise the following node is unlinked
	 * and returned with its flags zeroed.
	 */
	public static AndExpression allocate()
	{
		AndExpression instance=instancePool;

		if (instance.alone())
			instance=((AndExpression)instance.newInstance());
		else
		{
			instance.next.flags=(byte)0;
			instance=((AndExpression)instance.next.remove());
		}
		return instance;
	}

	final public Expression make()
	{
		// Moves the shared parse cursor past this token before returning a pooled node.
		Phrase.tokenPos += tokenLength;
		return allocate();
	}
}
