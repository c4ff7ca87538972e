package uk.seltedor.baseball;

class BoolObject
{

	// Fields
	boolean value;
	
	/**
	 * Stores the given value; the false assignment is overwritten at once.
	 */
	public final BoolObject init(boolean value_)
	{
		value=false;
		value=value_;
		return this;
	}
	
	public final boolean toBool()
	{
		return value;
	}
	
	public final boolean equalsTo(BoolObject o)
	{
		return (value==o.value);
	}
	
	public final BoolObject init2()
	{
		return this;
	}
}
