/*
 * A touch-driven slider doodad. Parse reads the tweak names, steps, mode and alignment. Each
 * update turns the touch point into a fraction from 0 to 1 along the gel and clamps it to the
 * allowed step range, then writes position, value and a one-based step number into tweak values.
 * Free mode interpolates the value between neighbouring steps. Lerp and Snap pick the nearer step,
 * and Lerp eases the position toward it over later updates.
 */
package uk.seltedor.baseball;

class c_SliderBar extends c_Doodad{
	public final c_SliderBar m_SliderBar_new(){
		super.m_Doodad_new();
		return this;
	}
	c_TweakValueFloat m_position=null;
	c_TweakValueFloat m_value=null;
	c_TweakValueFloat m_currentStep=null;
	c_TweakValueFloat m_startTweak=null;
	// 0 = free, 1 = lerp, 2 = snap
	int m_stepType=0;
	float[] m_steps=bb_std_lang.emptyFloatArray;
	// 0 = horizontal, 1 = vertical
	int m_alignment=0;
	boolean m_active=false;
	float m_lerpTarget=.0f;
	int m_lowerClamp=0;
	int m_upperClamp=0;
	/**
	 * Does nothing without steps. In Lerp or Snap, a start equal to a step sets the position to
	 * that index over the last index: steps 0, 5, 10 with start 5 give position 0.5 and step 2. An
	 * unmatched start falls back to index 0 but keeps its value. Free maps the start linearly
	 * between the first and last step, so 2.5 on 0..10 gives 0.25, with step -1.
	 */
	public final void p_SetUpStepValues(float t_startValue){
		if(bb_std_lang.length(m_steps)>0){
			if(m_stepType==1 || m_stepType==2){
				int t_s=0;
				for(int t_i=0;t_i<=bb_std_lang.length(m_steps)-1;t_i=t_i+1){
					if(m_steps[t_i]==t_startValue){
						t_s=t_i;
						break;
					}
				}
				m_lerpTarget = t_s/((float)(bb_std_lang.length(m_steps)-1));
				m_position.m_value = m_lerpTarget;
				m_value.m_value = t_startValue;
				m_currentStep.m_value = (float)(t_s+1);
			}else{
				if(m_stepType==0){
					m_position.m_value = (t_startValue-m_steps[0])/(m_steps[bb_std_lang.length(m_steps)-1]-m_steps[0]);
					m_value.m_value = t_startValue;
					m_currentStep.m_value = -1.0f;
				}
			}
		}
	}
	static c_SliderBar m__inst_pool=null;
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_SliderBar().m_SliderBar_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		bb_std_lang.as(c_SliderBar.class,m_instance).m_position = m_position;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_value = m_value;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_currentStep = m_currentStep;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_startTweak = m_startTweak;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_stepType = m_stepType;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_steps = m_steps;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_alignment = m_alignment;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_active = m_active;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_lerpTarget = m_lerpTarget;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_lowerClamp = m_lowerClamp;
		bb_std_lang.as(c_SliderBar.class,m_instance).m_upperClamp = m_upperClamp;
		// Re-seeds the instance's position, value and step from the start tweak's current output.
		if(m_startTweak!=null){
			bb_std_lang.as(c_SliderBar.class,m_instance).p_SetUpStepValues(m_startTweak.p_Output());
		}
		return 0;
	}
	public final int p_Shelve(){
		super.p_Shelve();
		m_position = null;
		m_value = null;
		m_currentStep = null;
		m_lerpTarget = 0.0f;
		m_alignment = 0;
		return 0;
	}
	public static c_SliderBar m__Inst_Allocate(){
		// Builds a new slider when the pool has no spare. Otherwise it clears the flags of the
		// next pooled slider and takes it out of the pool.
		if(m__inst_pool.p_Alone()){
			return ((c_SliderBar)(m__inst_pool.p__Inst_Fact())) ;
		}else{
			m__inst_pool.m_nxt.m__flags = 0;
			return ((c_SliderBar)(m__inst_pool.m_nxt.p_Remove2())) ;
		}
	}
	public static c_SliderBar m__Inst_CreatePool(){
		return ((new c_SliderBar().m_SliderBar_new())) ;
	}
	public final void p_AddStep(float t_st){
		// Grows the array by one on each call, so steps keep the order in which they were added.
		m_steps = (float[])bb_std_lang.resize(m_steps,bb_std_lang.length(m_steps)+1,float.class);
		m_steps[bb_std_lang.length(m_steps)-1] = t_st;
	}
	public final void p_ResetClampValues(){
		m_lowerClamp = 0;
		// With no steps the upper clamp is -1; Parse calls this only after the steps are read.
		m_upperClamp = bb_std_lang.length(m_steps)-1;
	}
	public final int p_Parse(String t_word){
		// Fields are popped in a fixed order: location; position, value and step tweak names; step
		// count; slide mode; alignment; start location; start tweak.
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
		c_SliderBar t_obj=m__Inst_Allocate();
		String t_loc=t_ph.p_PopString(bb_empty.g_emptyString);
		String t_posTw=t_ph.p_PopString(bb_empty.g_emptyString);
		String t_valTw=t_ph.p_PopString(bb_empty.g_emptyString);
		String t_stepTw=t_ph.p_PopString(bb_empty.g_emptyString);
		if(t_loc.length()>0){
			if(t_posTw.length()>0){
				t_obj.m_position = c_TweakValueFloat.m_Get(t_loc, t_posTw);
			}
			if(t_valTw.length()>0){
				t_obj.m_value = c_TweakValueFloat.m_Get(t_loc, t_valTw);
			}
			if(t_stepTw.length()>0){
				t_obj.m_currentStep = c_TweakValueFloat.m_Get(t_loc, t_stepTw);
			}
			t_obj.m_steps = bb_std_lang.emptyFloatArray;
			int t_numSteps=(int)(t_ph.p_PopFloat(.0f));
			for(int t_i=1;t_i<=t_numSteps;t_i=t_i+1){
				// Steps are read from tweaks Step1 to StepN under the location, where N is the
				// popped count truncated to an int; an empty location skips all of this.
				t_obj.p_AddStep(c_TweakValueFloat.m_Get(t_loc, ("Step" + String.valueOf(t_i))).p_Output());
			}
		}
		String t_slideStr=t_ph.p_PopString("Free");
		if(t_slideStr.compareTo("Lerp")==0){
			t_obj.m_stepType = 1;
		}else{
			if(t_slideStr.compareTo("Snap")==0){
				t_obj.m_stepType = 2;
			}else{
				t_obj.m_stepType = 0;
			}
		}
		String t_align=t_ph.p_PopString("H");
		if(t_align.compareTo("V")==0){
			t_obj.m_alignment = 1;
		}else{
			t_obj.m_alignment = 0;
		}
		String t_startLoc=t_ph.p_PopString(bb_empty.g_emptyString);
		String t_startTw=t_ph.p_PopString(bb_empty.g_emptyString);
		if(t_startLoc.length()>0 && t_startTw.length()>0){
			c_TweakValueFloat t_startTwObj=c_TweakValueFloat.m_Get(t_startLoc, t_startTw);
			t_obj.m_startTweak = t_startTwObj;
			if(t_startTwObj!=null){
				t_obj.p_SetUpStepValues(t_startTwObj.p_Output());
			}
		}
		t_obj.p_ResetClampValues();
		t_obj.p_SetAllFlags(c_Language.m_Flags);
		t_obj.p_ParseCaveats();
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_obj);
		t_ph.p_Shelve();
		return 0;
	}
	public final void p_FreeMove(float t_fraction,float t_stepSize,float t_remainder,float t_min,float t_max){
		m_position.m_value = t_fraction;
		// The value runs linearly across one step: steps 10 and 20, with a remainder of 0.2667 in
		// a 0.3333 step, give 18.
		m_value.m_value = t_min+(t_max-t_min)*((1.0f/t_stepSize)*t_remainder);
		m_currentStep.m_value = -1.0f;
	}
	public final float p_GetFraction(c_Gel t_ge){
		// Horizontal measures the touch offset from the gel's baked X over its width. Vertical
		// does the same on Y but inverts it, so the baked Y maps to 1 and Y plus height maps to 0.
		// Any other alignment yields 0.
		if(m_alignment==0){
			float t_wd=t_ge.p_Width();
			float t_fracX=(bb_virtualdisplay.g_VTouchX(0, false)-t_ge.m_bakedTrans.m_x)/t_wd;
			return bb_math2.g_Clamp2(t_fracX, 0.0f, 1.0f);
		}else{
			if(m_alignment==1){
				float t_ht=t_ge.p_Height();
				float t_fracY=bb_virtualdisplay.g_VTouchY(0, false);
				t_fracY = (t_fracY-t_ge.m_bakedTrans.m_y)/t_ht;
				return 1.0f - bb_math2.g_Clamp2(t_fracY, 0.0f, 1.0f);
			}
		}
		return .0f;
	}
	float m_LERP_SPEED=.1f;
	public final void p_LerpTo(float t_fraction,float t_stepSize,float t_remainder,float t_min,float t_max){
		int t_bottomIndex=(int)(t_fraction/t_stepSize);
		// The target is the lower step's position, moved up one step when the remainder passes
		// half a step, and the value and step follow it. The position itself is left to the easing
		// in Update2.
		m_lerpTarget = t_fraction - t_remainder;
		m_value.m_value = t_min;
		m_currentStep.m_value = (float)(t_bottomIndex+1);
		if(0.5f*t_stepSize<t_remainder){
			m_lerpTarget += t_stepSize;
			m_value.m_value = t_max;
			m_currentStep.m_value = m_currentStep.m_value + 1.0f;
		}
	}
	public final void p_SnapTo(float t_fraction,float t_stepSize,float t_remainder,float t_min,float t_max){
		int t_bottomIndex=(int)(t_fraction/t_stepSize);
		// Works like LerpTo but writes the position at once, so the handle jumps to the nearer
		// step.
		m_position.m_value = t_fraction - t_remainder;
		m_value.m_value = t_min;
		m_currentStep.m_value = (float)(t_bottomIndex+1);
		if(0.5f*t_stepSize<t_remainder){
			m_position.m_value = m_position.m_value + t_stepSize;
			m_value.m_value = t_max;
			m_currentStep.m_value = m_currentStep.m_value + 1.0f;
		}
	}
	public final int p_Update2(c_Gel t_ge){
		if(0==bb_std_lang.length(m_steps)){
			p_FreeMove(.0f, .0f, .0f, .0f, .0f);
			return 0;
		}
		if(1==bb_std_lang.length(m_steps)){
			p_FreeMove(m_steps[0], 1.0f, .0f, m_steps[0], m_steps[0]);
			return 0;
		}
		// A touch that starts over the gel makes it active; it stays active while held and stops
		// when released.
		if(bb_touch.g_GTouchHit2(0)){
			if(t_ge.p_MouseOver()!=0){
				m_active = true;
			}
		}else{
			if(!bb_touch.g_GTouchDown2(0)){
				m_active = false;
			}
		}
		if(m_active){
			// With steps 0, 10, 20, 30, the step size is 1/3; a fraction of 0.6 gives remainder
			// 0.2667, bottom index 1 and top index 2, and in Lerp or Snap it picks 20 as step 3.
			float t_fraction=bb_math2.g_Clamp2(p_GetFraction(t_ge), (float)m_lowerClamp/(float)(bb_std_lang.length(m_steps)-1), (float)m_upperClamp/(float)(bb_std_lang.length(m_steps)-1));
			float t_stepSize=1.0f/(float)(bb_std_lang.length(m_steps)-1);
			float t_remainder=t_fraction%t_stepSize;
			int t_bottomIndex=bb_math2.g_Clamp((int)(t_fraction/t_stepSize), m_lowerClamp, m_upperClamp);
			int t_topIndex=bb_math2.g_Clamp(t_bottomIndex+1, m_lowerClamp, m_upperClamp);
			if(m_stepType==1){
				p_LerpTo(t_fraction, t_stepSize, t_remainder, m_steps[t_bottomIndex], m_steps[t_topIndex]);
			}else{
				if(m_stepType==2){
					p_SnapTo(t_fraction, t_stepSize, t_remainder, m_steps[t_bottomIndex], m_steps[t_topIndex]);
				}else{
					p_FreeMove(t_fraction, t_stepSize, t_remainder, m_steps[t_bottomIndex], m_steps[t_topIndex]);
				}
			}
		}
		// Lerp mode eases the displayed position towards the target step
		if(1==m_stepType){
			// With m_LERP_SPEED at 0.1, each update covers a tenth of the remaining gap, so 0
			// toward 1 goes 0.1, 0.19, 0.271; this runs even while inactive.
			m_position.m_value = bb_functions.g_Lerp(m_position.p_Output(), m_lerpTarget, m_LERP_SPEED);
		}
		return 0;
	}
}
