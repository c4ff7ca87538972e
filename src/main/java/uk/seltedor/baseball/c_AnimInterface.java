/*
 * Contract for driving an animation: choose it by name, set looping, speed, time and weight, and
 * query length, time and running state.
 */
package uk.seltedor.baseball;

interface c_AnimInterface{
	void p_SetAnimation(String t_name);
	String p_GetAnimation2();
	void p_SetLooping(boolean t_loop);
	void p_SetSpeed(float t_anim);
	float p_GetSpeed();
	void p_SetAnimationTimeFloat(float t_time);
	int p_SetWeight(float t_weight);
	float p_GetWeight();
	int p_ResetReferenceTime();
	float p_GetAnimationTimeFloat();
	float p_GetAnimationLengthFloat();
	boolean p_IsAnimationRunning();
}
