/*
 * Abstract policy that decides whether a container needs saving and how data is set under a
 * parent; subclasses supply each behaviour.
 */
package uk.seltedor.baseball;

abstract class c_SerialPolicy {
	public c_SerialPolicy m_SerialPolicy_new() {
		return this;
	}

	/**
	 * Priority assigned to content created under this policy.
	 */
	public abstract int p_DefaultPriority();

	public abstract boolean p_Needed(c_Serialisable container);

	public abstract c_Serialisable p_SetContent2(c_Serialisable parent, c_Serialisable data);

	/**
	 * Set by setContent2 to report what it did, for the caller to read.
	 */
	int m_lastAction = 0;
}
