/*
 * A plain record of a cloud command, with a type code, file, URL and state that start at zero or
 * empty.
 */
package uk.seltedor.baseball;

class c_CloudCommand implements c_IDepComparable
{
	public final c_CloudCommand m_CloudCommand_new()
	{
		return (this);
	}
	int m_type;
	String m_file;
	String m_url;
	int m_state;
	public c_CloudCommand(){
		m_type=0;
		m_file="";
		m_url="";
		m_state=0;
	}
	public final int p_Compare8(Object t_otherObj)
	{
		c_CloudCommand t_other=(c_CloudCommand)(t_otherObj);
		// Returns 1 when this type is greater than or equal to the other's, equal types included,
		// and 0 otherwise.
		return ((int)((m_type>=t_other.m_type)?1:0));
	}
}
