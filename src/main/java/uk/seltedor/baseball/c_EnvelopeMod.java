/*
 * Modifies a value through an eleven-point envelope driven by m_basedOn's current value. The input
 * range maps onto points 0 to 10, which hold percentages of the output range. Type 0 adds the
 * result, type 1 applies it as a percent, and any other type gives 0.
 */
package uk.seltedor.baseball;

class c_EnvelopeMod extends c_LinearMod{
	int m_type=0;
	float[] m_points=new float[11];
	public final c_EnvelopeMod m_EnvelopeMod_new(){
		super.m_LinearMod_new();
		return this;
	}
	@Override
	public final float p_Modify(float t_input){
		float t_inputvalue=m_basedOn.p_ModifiedValue();
		if(t_inputvalue<m_inputStart){
			if(m_clampLow){
				t_inputvalue=m_inputStart;
			}else{
				return t_input;
			}
		}
		if(t_inputvalue>m_inputEnd){
			if(m_clampHigh){
				t_inputvalue=m_inputEnd;
			}else{
				return t_input;
			}
		}
		// With range 0 to 50 and a value of 23, scale is 4.6, so index 4 with remainder 0.6 blends
		// points[4] toward points[5] by 60%.
		float t_scale=10.0f*(t_inputvalue-m_inputStart)/(m_inputEnd-m_inputStart);
		int t_scaleIdx=(int)t_scale;
		float t_scaleRem=t_scale-(float)t_scaleIdx;
		float t_scaledValue=0.0f;
		// Index 10 occurs only at inputEnd itself, and taking points[10] directly avoids reading
		// points[11].
		if(t_scaleIdx==10){
			t_scaledValue=bb_functions.g_Lerp(m_outputStart,m_outputEnd,m_points[10]/100.0f);
		}else{
			t_scaledValue=bb_functions.g_Lerp(m_outputStart,m_outputEnd,bb_functions.g_Lerp(m_points[t_scaleIdx],m_points[t_scaleIdx+1],t_scaleRem)/100.0f);
		}
		if(c_TweakValue.m_logging){
			bb_std_lang.print(m_name+" modifier type: "+String.valueOf(m_type));
		}
		if(m_type==0){
			if(c_TweakValue.m_logging){
				bb_std_lang.print("Additive Modifier: "+String.valueOf(t_scaledValue));
			}
			return t_input+t_scaledValue;
		}else{
			if(m_type==1){
				if(c_TweakValue.m_logging){
					bb_std_lang.print("Multiplicative Modifier: "+String.valueOf(t_scaledValue));
				}
				return t_input*t_scaledValue/100.0f;
			}else{
				return 0.0f;
			}
		}
	}
	@Override
	public final int p_SetFrom(c_TweakValue t_other){
		bb_std_lang.print("Cloning Buffs not supported.");
		return 0;
	}
}
