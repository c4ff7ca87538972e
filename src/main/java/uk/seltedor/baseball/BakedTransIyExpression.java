package uk.seltedor.baseball;

class BakedTransIyExpression extends BakedTransFloatAttrExpression
{
	public final BakedTransIyExpression init()
	{
		super.init();
		return this;
	}
	public static BakedTransIyExpression createPool()
	{
		BakedTransIyExpression tmp=  new BakedTransIyExpression();
		tmp.init();
		return tmp;
	}
	static BakedTransIyExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}

	public final Instantiatable newInstance()
	{
		BakedTransIyExpression tmp=  new BakedTransIyExpression();
		tmp.init();
		return tmp;
	}

	static BakedTransIyExpression instance;

	final public float asFloat() {
	// Reads QgrCurrent.ref on every evaluation, not at parse time.
	return QgrCurrent.ref.bakedTrans.iy;
	}

	public final String token() {
	// The two-character token makes make() move tokenPos forward by 2.
	return "iy";
	}
}
