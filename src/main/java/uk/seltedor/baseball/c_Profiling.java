/*
 * Resets the static m_surfaceChangesMax counter to zero when called.
 */
package uk.seltedor.baseball;

class c_Profiling{
	static int m_surfaceChangesMax;
	public static int m_ScreenChanged(){
		m_surfaceChangesMax=0;
		return 0;
	}
}
