package uk.seltedor.baseball;

abstract class SerialPolicy {
	public SerialPolicy init() {
		return this;
	}

	/**
	 * Priority assigned to content created under this policy.
	 */
	public abstract int defaultPriority();

	public abstract boolean needed(Serialisable container);

	public abstract Serialisable setContent2(Serialisable parent, Serialisable data);

	/**
	 * Set by setContent2 to report what it did, for the caller to read.
	 */
	int lastAction = 0;
}
