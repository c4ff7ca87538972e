/*
 * Holds a pair of integer coordinates. The two-argument constructor sets both, and the other
 * leaves them at zero.
 */
package uk.seltedor.baseball;

class c_Point {
    int m_x = 0;
    int m_y = 0;

    public final c_Point m_Point_new(int t_x, int t_y) {
        m_x = t_x;
        m_y = t_y;
        return this;
    }

    public final c_Point m_Point_new2() {
        return this;
    }
}
