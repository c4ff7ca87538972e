/*
 * Implements the empty loader interface; its method returns this unchanged, so it can follow
 * construction in a chained call.
 */
package uk.seltedor.baseball;

class c_SpineMojoFileLoader implements c_SpineFileLoader {

	public final c_SpineMojoFileLoader m_SpineMojoFileLoader_new() {
		return this;
	}

}
