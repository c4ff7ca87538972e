package uk.seltedor.baseball;

class AnimStateExpression extends NonInstantiatedExpression
{

	final public String asString()
	{
		// Only layer 0 is consulted. When it has no resolved state, the pending stateLink string
		// is returned instead.
		if (GelAnimationController.current.layers[0].state == null)
		{
			return GelAnimationController.current.layers[0].stateLink;
		}
		else
		{
			return GelAnimationController.current.layers[0].state.ref;
		}
	}


	public final AnimStateExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AnimStateExpression createPool()
	{
		AnimStateExpression tmp=new AnimStateExpression();
		tmp.init();
		return tmp;
	}
	static AnimStateExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AnimStateExpression tmp=new AnimStateExpression();
		tmp.init();
		return tmp;
	}


	static AnimStateExpression instance;
	static int tokenLength;

	final public boolean complete()
	{
		return true;
	}

	final public Expression make()
	{
		Phrase.tokenPos += tokenLength;
		// This returns itself rather than a pooled copy, because the value comes entirely from
		// GelAnimationController.current.
		return this;
	}

	final public Expression evaluate()
	{
		// Freezes the current state name as a new StringExpression.
		return new StringExpression().init(asString());
	}
}
