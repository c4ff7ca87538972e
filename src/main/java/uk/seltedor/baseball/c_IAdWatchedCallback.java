/*
 * Callback contract with a single method, p_WatchedAd, returning an int.
 */
package uk.seltedor.baseball;

interface c_IAdWatchedCallback{
	public abstract int p_WatchedAd();
}
