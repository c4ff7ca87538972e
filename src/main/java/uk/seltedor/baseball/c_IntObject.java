/*
 * Wraps one int so it can be stored, compared and converted as an object.
 */
package uk.seltedor.baseball;

class c_IntObject
{
	int m_value;
	public final c_IntObject m_IntObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	/**
	 * The cast truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
	 */
	public final c_IntObject m_IntObject_new2(float t_value){
		this.m_value=(int)t_value;
		return this;
	}
	public final int p_ToInt(){
		return this.m_value;
	}
	public final float p_ToFloat(){
		return (float)this.m_value;
	}
	public final String p_ToString2(){
		return String.valueOf(this.m_value);
	}
	public final boolean p_Equals2(c_IntObject t_rhs){
		return this.m_value==t_rhs.m_value;
	}
	/**
	 * The sign of the difference gives the order: 3 against 5 yields -2, meaning less.
	 */
	public final int p_Compare2(c_IntObject t_rhs){
		return this.m_value-t_rhs.m_value;
	}
	public final c_IntObject m_IntObject_new3(){
		return this;
	}
}
