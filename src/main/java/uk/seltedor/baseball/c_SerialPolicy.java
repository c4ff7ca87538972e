package uk.seltedor.baseball;

abstract class c_SerialPolicy {
	public c_SerialPolicy init() {
		return this;
	}

	/**
	 * Priority assigned to content created under this policy.
	 */
	public abstract int defaultPriority();

	public abstract boolean needed(c_Serialisable container);

	public abstract c_Serialisable setContent2(c_Serialisable parent, c_Serialisable data);

	/**
	 * Set by setContent2 to report what it did, for the caller to read.
	 */
	int lastAction = 0;
}
