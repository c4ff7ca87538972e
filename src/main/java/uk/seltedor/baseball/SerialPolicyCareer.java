/*
 * Serial policy for priority 8 containers. setContent2 merges data into the child of the same ref
 * according to that child's priority, and sets lastAction to 1 when it leaves the child unchanged.
 */
package uk.seltedor.baseball;

class SerialPolicyCareer extends SerialPolicy {
	public SerialPolicyCareer init() {
		super.init();
		return this;
	}

	@Override
	public int defaultPriority(){
		return 8;
	}

	@Override
	public boolean needed(Serialisable container) {
		return (container.priority() == (int)(8));
	}

	@Override
	public Serialisable setContent2(Serialisable parent, Serialisable data) {
		this.lastAction = 0;
		Serialisable child = parent.contentsGet(data.ref);
		// When no child exists, the data itself is returned.
		if (child == null) return data;
		int w = child.priority();
		if (w == (int)(0)) {
			child.overwrite(data);
			// A priority 0 child takes the data's flags as its new priority.
			child.setPriority(data.getFlags());
		} else if (((w == 2 || w == 1) || w == 4)) {
			// an existing child with priority 1, 2 or 4 is left unchanged
			this.lastAction = 1;
		} else {
			child.overwrite(data);
		}
		return child;
	}
}
