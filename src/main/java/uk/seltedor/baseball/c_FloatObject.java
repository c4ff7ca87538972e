/*
 * Boxed float value with conversion, equality and three-way comparison.
 */
package uk.seltedor.baseball;

class c_FloatObject extends Object{
	float m_value;
	public c_FloatObject() {
		m_value=0.0f;
	}
	public c_FloatObject m_FloatObject_new(int t_value) {
		this.m_value=(float)t_value;
		return this;
	}
	public c_FloatObject m_FloatObject_new2(float t_value) {
		this.m_value=t_value;
		return this;
	}
	/**
	 * The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
	 */
	public int p_ToInt() {
		return (int)this.m_value;
	}
	public float p_ToFloat() {
		return this.m_value;
	}
	public String p_ToString2() {
		return String.valueOf(this.m_value);
	}
	public boolean p_Equals3(c_FloatObject t_box) {
		return this.m_value==t_box.m_value;
	}
	/**
	 * If either value is NaN, both tests fail and 0 is returned, while p_Equals3 returns false.
	 */
	public int p_Compare3(c_FloatObject t_box) {
		if (this.m_value < t_box.m_value) {
			return -1;
		}
		if (this.m_value > t_box.m_value) {
			return 1;
		}
		return 0;
	}
	public c_FloatObject m_FloatObject_new3() {
		return this;
	}
}
