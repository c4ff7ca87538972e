package uk.seltedor.baseball;

class BakedTransIxExpression extends BakedTransFloatAttrExpression
{
	public final BakedTransIxExpression init()
	{
		super.init();
		return this;
	}
	public static BakedTransIxExpression createPool()
	{
		BakedTransIxExpression tmp=  new BakedTransIxExpression();
		tmp.init();
		return tmp;
	}
	static BakedTransIxExpression instancePool;

	public final Instantiatable pool()
	{
		return instancePool;
	}

	public final Instantiatable newInstance()
	{
		BakedTransIxExpression tmp=  new BakedTransIxExpression();
		tmp.init();
		return tmp;
	}

	static BakedTransIxExpression instance;

	final public float asFloat() {
	// Reads QgrCurrent.ref at every call, so the value follows the current reference.
	return QgrCurrent.ref.bakedTrans.ix;
	}

	public final String token() {
	// The token is two characters, so make() advances tokenPos by 2.
	return "ix";
	}
}
