/*
 * Holds a width and height pair, both starting at zero.
 */
package uk.seltedor.baseball;

class c_SlotDimensions extends Object{
	int m_width=0;
	int m_height=0;
	
	/**
	 * Returns this same instance, so it can be chained after construction.
	 */
	public final c_SlotDimensions m_SlotDimensions_new() {
		return this;
	}
}
