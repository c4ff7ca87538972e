/*
 * Holds one int value; the no-argument constructor leaves it at zero.
 */
package uk.seltedor.baseball;

class c_IntBox
{
	int m_value;
	public final c_IntBox m_IntBox_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final c_IntBox m_IntBox_new2(){
		return this;
	}
	public final int p_ToInt(){
		return this.m_value;
	}
}
