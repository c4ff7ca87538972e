package uk.seltedor.baseball;

class BakedTransFloatAttrExpression extends NonInstantiatedExpression
{
	
	public BakedTransFloatAttrExpression init() {
		super.init();
		return this;
	}
	
	public static BakedTransFloatAttrExpression createPool() {
		BakedTransFloatAttrExpression tmp = new BakedTransFloatAttrExpression();
		tmp.init();
		return tmp;
	}
	
	static BakedTransFloatAttrExpression instancePool;
	public Instantiatable pool() {
		return instancePool;
	}
	
	public Instantiatable newInstance() {
		BakedTransFloatAttrExpression tmp = new BakedTransFloatAttrExpression();
		tmp.init();
		return tmp;
	}
	
	public final String asString() {
		// g_StringIntOrFloat formats the value from the subclass's asFloat().
		return bb_math3.g_StringIntOrFloat(asFloat());
	}
	
	public final Expression make()
	{
		// The cursor advances by the subclass token's length, for example 2 for "ix". With this
		// class's empty token it would not advance.
		Phrase.tokenPos += token().length();
		// The node is not pooled; the single instance is returned.
		return this;
	}
	
	public final Expression evaluate()
	{
		// Copies the current attribute value into a constant FloatExpression.
		return new FloatExpression().init(asFloat());
	}
	
	public final boolean complete()
	{
		return true;
	}
	
	
	public String token() {return "";} // subclasses override this with their attribute name
}
