/*
 * Contract for sending one analytics report given as an array of string parameters.
 */
package uk.seltedor.baseball;

interface c_IAnalyticsInterface{
	public abstract int p_Report(String[] t_params);
}
