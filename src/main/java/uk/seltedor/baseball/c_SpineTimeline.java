/*
 * Animation tracks load themselves with p_Imprt and pose a skeleton with p_Apply9.
 */
package uk.seltedor.baseball;

interface c_SpineTimeline{
	int p_Imprt();
	void p_Apply9(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List16 t_events,float t_alpha);
}
