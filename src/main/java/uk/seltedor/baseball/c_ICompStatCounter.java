/*
 * Contract for a counter fed four integer stat values per call, returning an int.
 */
package uk.seltedor.baseball;

interface c_ICompStatCounter{
	public abstract int p_CountStats(int t_h,int t_hr,int t_bb,int t_sf);
}
