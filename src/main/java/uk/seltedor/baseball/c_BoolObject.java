/*
 * Wraps a boolean in an object so it can be passed around and compared by value. The second
 * initialiser leaves the field at its default of false.
 */
package uk.seltedor.baseball;

class c_BoolObject
{

	// Fields
	boolean m_value;
	
	/**
	 * Stores the given value; the false assignment is overwritten at once.
	 */
	public final c_BoolObject m_BoolObject_new(boolean value_)
	{
		m_value=false;
		m_value=value_;
		return this;
	}
	
	public final boolean p_ToBool()
	{
		return m_value;
	}
	
	public final boolean p_Equals(c_BoolObject o)
	{
		return (m_value==o.m_value);
	}
	
	public final c_BoolObject m_BoolObject_new2()
	{
		return this;
	}
}
