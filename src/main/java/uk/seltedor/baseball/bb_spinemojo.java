/*
 * Holds one c_SpineMojoFileLoader, created when this class first loads.
 */
package uk.seltedor.baseball;

class bb_spinemojo {
	static c_SpineMojoFileLoader g_spineMojoFileLoader=new c_SpineMojoFileLoader().m_SpineMojoFileLoader_new();
}
