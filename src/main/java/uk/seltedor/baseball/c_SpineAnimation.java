/*
 * Holds a named animation as an array of timelines plus a duration, and applies it to a skeleton
 * by passing the same last and current times to every timeline. The static binary searches find
 * key positions in the float arrays that timelines keep.
 */
package uk.seltedor.baseball;

class c_SpineAnimation {
	String m_Name = bb_empty.g_emptyString;
	c_SpineTimeline[] m_Timelines = new c_SpineTimeline[0];
	float m_Duration = 0.0f;
	int[] m_usedBones = bb_std_lang.emptyIntArray;
	int[] m_usedSlots = bb_std_lang.emptyIntArray;

	/**
	 * Rejects an empty name or an empty timeline array with a SpineArgumentNullException.
	 */
	public final c_SpineAnimation m_SpineAnimation_new(String t_name, c_SpineTimeline[] t_timelines, float t_duration) {
		if (t_name.length() == 0) {
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("name cannot be empty."));
		}

		if (bb_std_lang.length(t_timelines) == 0) {
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("timelines cannot be Null."));
		}

		m_Name = t_name;
		m_Timelines = t_timelines;
		m_Duration = t_duration;
		return this;
	}

	public final c_SpineAnimation m_SpineAnimation_new2() {
		return this;
	}

	public final void p_Apply8(c_SpineSkeleton t_skeleton, float t_lastTime, float t_time, c_List16 t_events, boolean t_loop) {
		if (t_skeleton == null) {
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("skeleton cannot be Null."));
		}
		// With looping and a nonzero duration, both times wrap: with duration 2, time 5.5 becomes
		// 1.5 and last time 4.9 becomes 0.9. A zero duration skips this, so no time is taken
		// modulo zero.
		if (t_loop && this.m_Duration != 0.0f) {
			float t_remainder = t_time % this.m_Duration;
			float t_lastRemainder = t_lastTime % this.m_Duration;
			t_time = t_remainder;
			t_lastTime = t_lastRemainder;
		}
		int t_0 = bb_std_lang.length(this.m_Timelines);
		int t_i = 0;
		while (t_i < t_0) {
			this.m_Timelines[t_i].p_Apply9(t_skeleton, t_lastTime, t_time, t_events, 1.0f);
			t_i = t_i + 1;
		}
	}

	public final void p_Mix(c_SpineSkeleton t_skeleton, float t_lastTime, float t_time, boolean t_loop, c_List16 t_events, float t_alpha) {
		if (t_skeleton == null) {
			throw (new c_SpineArgumentNullException().m_SpineArgumentNullException_new("skeleton cannot be Null."));
		}
		if (t_loop && this.m_Duration != 0.0f) {
			float t_lastRemainder = t_lastTime % this.m_Duration;
			float t_remainder = t_time % this.m_Duration;
			t_lastTime = t_lastRemainder;
			t_time = t_remainder;
		}
		int t_0 = bb_std_lang.length(this.m_Timelines);
		int t_i = 0;
		while (t_i < t_0) {
			this.m_Timelines[t_i].p_Apply9(t_skeleton, t_lastTime, t_time, t_events, t_alpha);
			t_i = t_i + 1;
		}
	}

	public final void p_Mix2(c_SpineSkeleton t_skeleton, float t_time, boolean t_loop, float t_alpha) {
		// Passes a last time of 1.0E09 and no event list; c_SpineAttachmentTimeline resets a last
		// time above the current time to -1, so its current key is applied.
		p_Mix(t_skeleton, 1.0E09f, t_time, t_loop, null, t_alpha);
	}

	/**
	 * Keys are stored every t_theStep floats, with the key time first. For a target inside the key
	 * range, it returns the float index of the first key whose time exceeds the target. With step
	 * 2, values 0,a,1,b,2,c and target 1.5, high is 1, the probe sees 1 <= 1.5, and 4 is returned.
	 */
	public static int m_BinarySearch(float[] t_values, float t_target, int t_theStep) {
		int t_ascending = 0;
		int t_high = bb_std_lang.length(t_values) / t_theStep - 2;
		if (t_high <= 0) {
			return t_theStep;
		}
		int t_current = t_high >> 1;
		while (true) {
			if (t_values[(t_current + 1) * t_theStep] <= t_target) {
				t_ascending = t_current + 1;
			} else {
				t_high = t_current;
			}
			if (t_ascending == t_high) {
				break;
			}
			t_current = t_ascending + t_high >> 1;
		}
		return (t_ascending + 1) * t_theStep;
	}

	/**
	 * Same search with one float per key: keys 0,1,2,3 and target 1.5 return 2. Arrays of fewer
	 * than three keys return 1.
	 */
	public static int m_BinarySearch2(float[] t_values, float t_target) {
        int t_high=bb_std_lang.length(t_values)-2;
        if(t_high<=0){
            return 1;
        }
		int t_low = 0;
        int t_current = t_high >> 1;
        do{
            if(t_values[t_current+1]<=t_target){
                t_low=t_current+1;
            }else{
                t_high=t_current;
            }
            if(t_low==t_high){
                return t_low+1;
            }
            t_current = (t_low + t_high) >> 1;
        }while(true);
    }

}
