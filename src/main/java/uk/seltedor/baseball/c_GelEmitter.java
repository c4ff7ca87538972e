/*
 * Turns a named tweak category into an emitter that spawns copies of randomly chosen template gels
 * over time. m_Create reads every emission parameter as a random range. Each render adds script
 * time to an accumulator and calls p_Emit once per elapsed rate interval, up to a count. p_Emit
 * samples all ranges into static fields shared by every emitter, then instantiates a template and
 * attaches it either under itself or under m_parentOutputTo, keeping its placement. When a
 * positive count is spent and the shelve time has passed, the emitter queues itself for shelving.
 */
package uk.seltedor.baseball;

class c_GelEmitter extends c_Gel{
	c_EmitterTweaks m_tweaks=null;
	c_Gel [] m_templates=new c_Gel[0];
	/**
	 * Milliseconds accumulated since the last emission. Each emission subtracts one rate interval,
	 * so any remainder carries into the next frame.
	 */
	int m_nextEmissionTime=0;
	c_Gel m_parentOutputTo=null;
	/**
	 * 99999999 is a sentinel meaning count and rate have not been sampled yet; zero or below means
	 * no count limit.
	 */
	int m_emitCount=0;
	int m_emitted=0;
	/**
	 * Milliseconds between emissions.
	 */
	int m_cachedRate=0;
	/**
	 * Script time in ms after which every particle added directly under this emitter has passed
	 * its sampled lifetime.
	 */
	int m_safeToShelveTime=0;
	
	static c_GelEmitter m__inst_pool;
	
	
	//not actually quite correct, as this isn't thread-safe
	//but, whatever, for now it's okay
	static float m_XStart;
	static float m_YStart;
	static float m_ZStart;
	static float m_XEnd;
	static float m_YEnd;
	static float m_Angle;
	static float m_XVel;
	static float m_YVel;
	static float m_ZVel;
	static float m_XAcc;
	static float m_YAcc;
	static float m_ZAcc;
	static float m_Spin;
	static float m_XSize;
	static float m_YSize;
	static float m_XGravity;
	static float m_YGravity;
	static float m_ZGravity;
	static float m_Drag;
	static float m_AngularDrag;
	static float m_Convergence;
	static float m_ConvergenceTween;
	static float m_FinalConvergence;
	static int m_ConvergenceDelay;
	static float m_AnimStart;
	static c_TweakValueFloatRange m_ZeroRange;
	static c_TweakValueFloatRange m_OneRange;
	static int m_ParticleLifetime;
	
	/**
	 * Scratch matrix reused by p_Emit for the transform relative to the output parent.
	 */
	static c_GMatrix m_workMatrix;
	
	public static c_GelEmitter m_Create(c_ListWithIndex2 t,String cat){
		c_GelEmitter a=new c_GelEmitter().m_GelEmitter_new();
		a.m_tweaks=new c_EmitterTweaks().m_EmitterTweaks_new();
		a.m_templates=t.p_ToArray();
		
		c_TweakCategory tc=c_Tweaks.m_GetCategory(cat);
		if (tc==null){
			c_Language.m_ParseError("Unable to find emitter category: " + cat,false);
		}
		// Error reporting is switched off only around the lookups below, and the caller's setting
		// is restored afterwards. Each lookup is given a default: m_ZeroRange for most, m_OneRange
		// for the two drags, and null for the end scales and EmitDir.
		boolean tmpSuppressErrors=c_Language.m_suppressErrors;
		c_Language.m_suppressErrors=true;
		a.m_tweaks.m_XStart=c_TweakValueFloatRange.m_Get2(tc, "XStart", m_ZeroRange);
		a.m_tweaks.m_YStart=c_TweakValueFloatRange.m_Get2(tc, "YStart", m_ZeroRange);
		a.m_tweaks.m_ZStart=c_TweakValueFloatRange.m_Get2(tc, "ZStart", m_ZeroRange);
		a.m_tweaks.m_XEnd=c_TweakValueFloatRange.m_Get2(tc, "XEnd", m_ZeroRange);
		a.m_tweaks.m_YEnd=c_TweakValueFloatRange.m_Get2(tc, "YEnd", m_ZeroRange);
		a.m_tweaks.m_ZEnd=c_TweakValueFloatRange.m_Get2(tc, "ZEnd", m_ZeroRange);
		a.m_tweaks.m_XEndScale=c_TweakValueFloatRange.m_Get2(tc, "XEndScale", null);
		a.m_tweaks.m_YEndScale=c_TweakValueFloatRange.m_Get2(tc, "YEndScale", null);
		a.m_tweaks.m_Angle=c_TweakValueFloatRange.m_Get2(tc,"Angle", m_ZeroRange);
		a.m_tweaks.m_XVel=c_TweakValueFloatRange.m_Get2(tc, "XVel", m_ZeroRange);
		a.m_tweaks.m_YVel=c_TweakValueFloatRange.m_Get2(tc, "YVel", m_ZeroRange);
		a.m_tweaks.m_ZVel=c_TweakValueFloatRange.m_Get2(tc, "ZVel", m_ZeroRange);
		a.m_tweaks.m_XAcc=c_TweakValueFloatRange.m_Get2(tc, "XAcc", m_ZeroRange);
		a.m_tweaks.m_YAcc=c_TweakValueFloatRange.m_Get2(tc, "YAcc", m_ZeroRange);
		a.m_tweaks.m_ZAcc=c_TweakValueFloatRange.m_Get2(tc, "ZAcc", m_ZeroRange);
		a.m_tweaks.m_EmitDir=c_TweakValueFloatRange.m_Get2(tc,"EmitDir", null);
		a.m_tweaks.m_Spin=c_TweakValueFloatRange.m_Get2(tc, "Spin", m_ZeroRange);
		a.m_tweaks.m_XSize=c_TweakValueFloatRange.m_Get2(tc, "XSize", m_ZeroRange);
		a.m_tweaks.m_YSize=c_TweakValueFloatRange.m_Get2(tc, "YSize", m_ZeroRange);
		a.m_tweaks.m_XGravity=c_TweakValueFloatRange.m_Get2(tc, "XGravity", m_ZeroRange);
		a.m_tweaks.m_YGravity=c_TweakValueFloatRange.m_Get2(tc, "YGravity", m_ZeroRange);
		a.m_tweaks.m_ZGravity=c_TweakValueFloatRange.m_Get2(tc, "ZGravity", m_ZeroRange);
		a.m_tweaks.m_Lifetime=c_TweakValueFloatRange.m_Get2(tc, "Lifetime", m_ZeroRange);
		a.m_tweaks.m_Rate=c_TweakValueFloatRange.m_Get2(tc, "Rate", m_ZeroRange);
		a.m_tweaks.m_Drag=c_TweakValueFloatRange.m_Get2(tc, "Drag", m_OneRange);
		a.m_tweaks.m_AngularDrag=c_TweakValueFloatRange.m_Get2(tc, "AngularDrag", m_OneRange);
		a.m_tweaks.m_Count=c_TweakValueFloatRange.m_Get2(tc, "Count", m_ZeroRange);
		a.m_tweaks.m_Convergence=c_TweakValueFloatRange.m_Get2(tc, "Convergence", m_ZeroRange);
		a.m_tweaks.m_ConvergenceTween=c_TweakValueFloatRange.m_Get2(tc, "ConvTween", m_ZeroRange);
		a.m_tweaks.m_FinalConvergence=c_TweakValueFloatRange.m_Get2(tc, "FinalConv", m_ZeroRange);
		a.m_tweaks.m_ConvergenceDelay=c_TweakValueFloatRange.m_Get2(tc, "ConvDelay", m_ZeroRange);
		a.m_tweaks.m_AnimStart=c_TweakValueFloatRange.m_Get2(tc, "AnimStart", m_ZeroRange);
		c_Language.m_suppressErrors=tmpSuppressErrors;
		a.m_nextEmissionTime=0;
		return a;
	}
	
	public static c_GelEmitter m__Inst_CreatePool(){
		return new c_GelEmitter().m_GelEmitter_new();
	}
	
	public final int p_Emit(){
		// Every range is sampled afresh for each particle into the shared static fields, so each
		// emission overwrites the previous one's values.
		m_XStart=m_tweaks.m_XStart.p_RandInRange();
		m_YStart=m_tweaks.m_YStart.p_RandInRange();
		
		m_ZStart=m_tweaks.m_ZStart.p_RandInRange();
		
		m_Angle=m_tweaks.m_Angle.p_RandInRange();
		// Lifetime tweak is in seconds; 1.5 gives 1500 ms.
		m_ParticleLifetime=(int)(m_tweaks.m_Lifetime.p_RandInRange()*1000.0f);
		m_Spin=m_tweaks.m_Spin.p_RandInRange();
		m_XGravity=m_tweaks.m_XGravity.p_RandInRange();
		m_YGravity=m_tweaks.m_YGravity.p_RandInRange();
		m_ZGravity=m_tweaks.m_ZGravity.p_RandInRange();
		m_XSize=m_tweaks.m_XSize.p_RandInRange();
		m_YSize=m_tweaks.m_YSize.p_RandInRange();
		m_Drag=m_tweaks.m_Drag.p_RandInRange();
		m_AngularDrag=m_tweaks.m_AngularDrag.p_RandInRange();
		m_XVel=m_tweaks.m_XVel.p_RandInRange();
		m_YVel=m_tweaks.m_YVel.p_RandInRange();
		
		m_ZVel=m_tweaks.m_ZVel.p_RandInRange();
	
		// A scale makes the end value relative to the sampled start: XStart 2 with scale 0.5 gives
		// XEnd 1. With neither tweak, XEnd is 0.
		if (m_tweaks.m_XEndScale!=null){
			m_XEnd=m_XStart*m_tweaks.m_XEndScale.p_RandInRange();
		}else if (m_tweaks.m_XEnd==null){
			m_XEnd=0;
		}else{
			m_XEnd=m_tweaks.m_XEnd.p_RandInRange();
		}
		m_XAcc=m_tweaks.m_XAcc.p_RandInRange();
		m_YAcc=m_tweaks.m_YAcc.p_RandInRange();
		
		m_ZAcc=m_tweaks.m_ZAcc.p_RandInRange();
		if (m_tweaks.m_YEndScale!=null){
			m_YEnd=m_YStart*m_tweaks.m_YEndScale.p_RandInRange();
		}else if (m_tweaks.m_YEnd==null){
			m_YEnd=0;
		}else{
			m_YEnd=m_tweaks.m_YEnd.p_RandInRange();
		}
		
		m_Convergence=m_tweaks.m_Convergence.p_RandInRange();
		m_ConvergenceTween=m_tweaks.m_ConvergenceTween.p_RandInRange();
		m_FinalConvergence=m_tweaks.m_FinalConvergence.p_RandInRange();
		// Stored as an absolute script time: at scriptMS 4000, a 0.25 s delay gives 4250.
		m_ConvergenceDelay=(int)(bb_geltimewarp.g_scriptMS+m_tweaks.m_ConvergenceDelay.p_RandInRange()*1000.0f);
	
		
		// Rotates the sampled velocity by an angle in degrees; 90 turns (1,0) into (0,-1).
		if (m_tweaks.m_EmitDir!=null){
			float emitDirA=m_tweaks.m_EmitDir.p_RandInRange();
			
			float sa=(float)Math.sin(bb_std_lang.D2R*emitDirA);
			float ca=(float)Math.cos(emitDirA*bb_std_lang.D2R);
			float tmpx=m_XVel*ca+m_YVel*sa;
			float tmpy=m_YVel*ca-m_XVel*sa;
			
			m_XVel=tmpx;
			m_YVel=tmpy;
		}
		m_AnimStart=m_tweaks.m_AnimStart.p_RandInRange();
		
		if (m_parentOutputTo!=null){
			//rotate velocity and acceleration into the output parent's space
			m_workMatrix.p_GetLocal(m_parentOutputTo.m_bakedTrans, m_bakedTrans);
			float tmpx=m_workMatrix.m_ix*m_XVel+m_workMatrix.m_jx*m_YVel;
			float tmpy=m_workMatrix.m_iy*m_XVel+m_workMatrix.m_jy*m_YVel;
			m_XVel=tmpx;
			m_YVel=tmpy;
			
			tmpx=m_workMatrix.m_ix*m_XAcc+m_workMatrix.m_jx*m_YAcc;
			tmpy=m_workMatrix.m_iy*m_XAcc+m_workMatrix.m_jy*m_YAcc;
			
			m_XAcc=tmpx;
			m_YAcc=tmpy;
			// Rand2 over 0..length-1 picks which template to copy.
			c_Gel newg=bb_std_lang.as(c_Gel.class,m_templates[c_RandUtils.m_Rand2(0,bb_std_lang.length(m_templates)-1)].p_InstantiateHierarchy());
			
			// The copy's world transform is baked from the current transform stack, then its local
			// transform is re-expressed relative to the parent's baked transform, so it keeps the
			// placement it has at the emitter.
			newg.m_bakedTrans.p_Concat(c_Gel.m_transtack, newg.m_trans);
			
			newg.m_trans.p_GetLocal(m_parentOutputTo.m_bakedTrans,newg.m_bakedTrans);
			m_parentOutputTo.p_AddLocalChild(newg);
		}else{
			p_AddLocalChild(bb_std_lang.as(c_Gel.class,m_templates[c_RandUtils.m_Rand2(0,bb_std_lang.length(m_templates)-1)].p_InstantiateHierarchy()));
			// Only this branch pushes m_safeToShelveTime forward.
			if (m_ParticleLifetime+bb_geltimewarp.g_scriptMS>m_safeToShelveTime){
				m_safeToShelveTime=m_ParticleLifetime+bb_geltimewarp.g_scriptMS;
			}
		}
		return 0;
	}

	@Override
	final public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelEmitter ge=bb_std_lang.as(c_GelEmitter.class,m_instance);
		ge.m_tweaks=m_tweaks;
		ge.m_templates=m_templates;

		// Sets the sentinel so the instance's first p_Render samples its own count and rate.
		ge.m_emitCount=99999999;
		ge.m_emitted=0;
		ge.m_nextEmissionTime=0;
		ge.m_parentOutputTo=m_parentOutputTo;
		return 0;
	}
	
	@Override
	public final int p_Render(){
		// First render after imprinting picks the rate in ms and a count truncated to int, or 0
		// when there is no Count tweak.
		if (m_emitCount==99999999){
			m_cachedRate=(int)(m_tweaks.m_Rate.p_RandInRange() *1000.0f);
			if (m_tweaks.m_Count!=null){
				m_emitCount=(int)(m_tweaks.m_Count.p_RandInRange());
			}else{
				m_emitCount=0;
			}
		}
		int tE=m_emitCount;
		// With no count limit, at most 100 emissions happen per render.
		if (tE<=0){
			tE=m_emitted+100;
		}
		// Example: with a 50 ms rate and 120 ms accumulated, two emissions happen and 20 ms
		// carries over. The comparison is strict, so exactly 50 ms does not emit. With a rate of
		// 0, only tE stops the loop.
		m_nextEmissionTime += bb_geltimewarp.g_scriptMSDelta;
		
		//for speed, have two cases
		if (m_tweaks.m_Rate.m_minvalue==m_tweaks.m_Rate.m_maxvalue){
			while (m_nextEmissionTime>m_cachedRate && m_emitted<tE){
				p_Emit();
				m_emitted++;
				m_nextEmissionTime-=m_cachedRate;
			}
		}else{
			// A ranged rate is re-sampled after each emission, so intervals vary.
			while (m_nextEmissionTime>m_cachedRate && m_emitted<tE){
				p_Emit();
				m_emitted++;
				m_nextEmissionTime-=m_cachedRate;
				//pick a new rate for the next emission
				m_cachedRate=(int)(m_tweaks.m_Rate.p_RandInRange() *1000.0f);
			}
		}
		//if we've emitted our hand, shelve us (but only when we've rendered enough frames for all particles to be expired
		if (bb_geltimewarp.g_scriptMS>m_safeToShelveTime){
			if (m_emitCount>0 && m_emitted>=m_emitCount){
				p_EnterShelfQueue();
			}
		}
		return 0;
	}
	
	@Override
	public final int p_ResolveLinks(){
		super.p_ResolveLinks();
		// Runs after the base class, replacing the reference copied by p_ImprintInstance with what
		// c_Gel.m__Inst_Of returns for it.
		m_parentOutputTo=c_Gel.m__Inst_Of(m_parentOutputTo);
		return 0;
	}
	
	@Override
	public final int p_Shelve(){
		// m_emitCount and m_cachedRate are left as they are; p_ImprintInstance sets the sentinel
		// on each new instance.
		m_tweaks=null;
		m_nextEmissionTime=0;
		m_emitted=0;
		m_parentOutputTo=null;
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return new c_GelEmitter().m_GelEmitter_new();
	}
	
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_GelEmitter m_GelEmitter_new(){
		super.m_Gel_new();
		return this;
	}
}
