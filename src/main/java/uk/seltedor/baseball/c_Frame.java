/*
 * Holds a pair of integer x and y values; the second initializer leaves both at zero.
 */
package uk.seltedor.baseball;

class c_Frame {
  int m_x=0;
  int m_y=0;
  public final c_Frame m_Frame_new(int x,int y) {
    this.m_x=x;
    this.m_y=y;
    return this;
  }
  public final c_Frame m_Frame_new2() {
    return this;
  }
}
