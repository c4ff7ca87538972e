/*
 * Holds a display width and height, and the no-argument constructor leaves both at 0.
 */
package uk.seltedor.baseball;

class c_DisplayMode {
	int m__width;
	int m__height;
	public final c_DisplayMode m_DisplayMode_new(int t_w,int t_h) {
		this.m__width = t_w;
		this.m__height = t_h;
		return this;
	}
	public final c_DisplayMode m_DisplayMode_new2() {
		return this;
	}
}
