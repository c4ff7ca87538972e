/*
 * Typed subclass of c_ScratchPool17 with no members of its own.
 */
package uk.seltedor.baseball;

class c_RenderPool15 extends c_ScratchPool17{
	public c_RenderPool15() {
	}
}
