/*
 * Holds thirty-two c_TweakValueFloatRange references describing an emitter's settings: start and
 * end positions, end scales, angle, velocities, accelerations, emit direction, spin, size,
 * gravity, lifetime, rate, drag, count, convergence values and animation start. Every field starts
 * null and nothing here assigns any of them, so code must set a field before reading it.
 */
package uk.seltedor.baseball;

class c_EmitterTweaks{
	c_TweakValueFloatRange m_XStart = null;
	c_TweakValueFloatRange m_YStart = null;
	c_TweakValueFloatRange m_ZStart = null;
	c_TweakValueFloatRange m_XEnd = null;
	c_TweakValueFloatRange m_YEnd = null;
	c_TweakValueFloatRange m_ZEnd = null;
	c_TweakValueFloatRange m_XEndScale = null;
	c_TweakValueFloatRange m_YEndScale = null;
	c_TweakValueFloatRange m_Angle = null;
	c_TweakValueFloatRange m_XVel = null;
	c_TweakValueFloatRange m_YVel = null;
	c_TweakValueFloatRange m_ZVel = null;
	c_TweakValueFloatRange m_XAcc = null;
	c_TweakValueFloatRange m_YAcc = null;
	c_TweakValueFloatRange m_ZAcc = null;
	c_TweakValueFloatRange m_EmitDir = null;
	c_TweakValueFloatRange m_Spin = null;
	c_TweakValueFloatRange m_XSize = null;
	c_TweakValueFloatRange m_YSize = null;
	c_TweakValueFloatRange m_XGravity = null;
	c_TweakValueFloatRange m_YGravity = null;
	c_TweakValueFloatRange m_ZGravity = null;
	c_TweakValueFloatRange m_Lifetime = null;
	c_TweakValueFloatRange m_Rate = null;
	c_TweakValueFloatRange m_Drag = null;
	c_TweakValueFloatRange m_AngularDrag = null;
	c_TweakValueFloatRange m_Count = null;
	c_TweakValueFloatRange m_Convergence = null;
	c_TweakValueFloatRange m_ConvergenceTween = null;
	c_TweakValueFloatRange m_FinalConvergence = null;
	c_TweakValueFloatRange m_ConvergenceDelay = null;
	c_TweakValueFloatRange m_AnimStart = null;
	/**
	 * Sets nothing and returns this, so the call can be chained straight after new.
	 */
	public final c_EmitterTweaks m_EmitterTweaks_new(){
		return this;
	}
}
