/*
 * Holds a Cloud command's type, file, URL and state; p_Compare8 returns 1 if this type is at least
 * the other's, else 0.
 */
package uk.seltedor.baseball;

class CloudCommand implements IDepComparable{
	public final CloudCommand m_CloudCommand_new() {
		return this;
	}
	int m_type = 0;
	String m_file = "";
	String m_url = "";
	int m_state = 0;
	@Override
	public final int p_Compare8(Object other) {
		CloudCommand as = (CloudCommand)((CloudCommand)other);
		return m_type >= as.m_type ? 1 : 0;
	}
}
