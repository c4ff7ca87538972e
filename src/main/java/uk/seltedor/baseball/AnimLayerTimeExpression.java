package uk.seltedor.baseball;

class AnimLayerTimeExpression extends NonInstantiatedExpression
{

	final public float asFloat()
	{
		// Reads the time of whichever layer is AnimationLayer.current at evaluation time, not at
		// parse time.
		return AnimationLayer.current.time;
	}

	final public String asString()
	{
		return bb_empty.g_emptyString;
	}

	final public int set(Expression rhs)
	{
		// Assigning writes to AnimationLayer.current.time. The return value is always 0.
		AnimationLayer.current.time = rhs.asFloat();

		return 0;
	}


	public final AnimLayerTimeExpression init()
	{
		super.init();
		return this;
	}
	static String tokenString;
	final public String token()
	{
		return tokenString;
	}


	public static AnimLayerTimeExpression createPool()
	{
		AnimLayerTimeExpression tmp=new AnimLayerTimeExpression();
		tmp.init();
		return tmp;
	}
	static AnimLayerTimeExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}
	public final Instantiatable newInstance()
	{
		AnimLayerTimeExpression tmp=new AnimLayerTimeExpression();
		tmp.init();
		return tmp;
	}


	static AnimLayerTimeExpression instance;
	static int tokenLength;

	final public boolean complete()
	{
		return true;
	}

	final public Expression make()
	{
		Phrase.tokenPos += tokenLength;
		// Returns this shared instance instead of allocating, so every use reads the same current
		// layer.
		return this;
	}

	final public Expression evaluate()
	{
		// Snapshots the current time as a new constant FloatExpression.
		return new FloatExpression().init(asFloat());
	}
}
