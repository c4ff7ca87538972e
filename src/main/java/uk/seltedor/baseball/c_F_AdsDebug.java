/*
 * A debug screen flow for testing ads. Constructing it builds the ads-debug screen and calls the
 * music decay with 2000. Its button messages are turned into SocialHub calls that load or show
 * interstitial and rewarded ads, or into a printed App Tracking Transparency report. Resume and
 * Pump do nothing, so the flow stays until another flow takes over.
 */
package uk.seltedor.baseball;

class c_F_AdsDebug extends c_Flow{
	public int p_RequestATT(){
		return 0;
	}
	public int p_PrintATT(){
		bb_std_lang.print("PrintATT");
		String t_inProgress="?";
		// The in-progress flag prints as 1 or 0.
		if(c_Consent.m_GetInstance().p_IsATTRequestInProgress()){
			t_inProgress=String.valueOf(1);
		}else{
			t_inProgress=String.valueOf(0);
		}
		String t_status="?";
		// Status codes 0 to 3 map to names. Any other code leaves "?" in the output.
		int t_4=c_Consent.m_GetInstance().p_ATTStatus();
		if(t_4==0){
			t_status="ATT_NotDetermined";
		}else{
			if(t_4==1){
				t_status="ATT_Restricted";
			}else{
				if(t_4==2){
					t_status="ATT_Denied";
				}else{
					if(t_4==3){
					t_status="ATT_Authorized";
					}
				}
			}
		}
		bb_std_lang.print("iOS ATT inProgress["+t_inProgress+"] status["+t_status+"]");
		return 0;
	}
	public c_F_AdsDebug m_F_AdsDebug_new(){
		super.m_Flow_new();
		c_TScreen_AdsDebug.m_SetUpScreen();
		c_MusicChannel.m_Decay(2000.0f);
		return this;
	}
	public c_Flow p_Resume(c_FlowPacket flowPacket){
		return this;
	}
	public c_Flow p_Pump(){
		return this;
	}
	public c_Flow p_OnMessage(c_FlowPacket flowPacket){
		String t_3=flowPacket.m_name;
		if(t_3.compareTo("ads_debug.btn_InterstitialLoad")==0){
			bb_std_lang.print("ads_debug.btn_InterstitialLoad");
			c_SocialHub.m_Instance2().p_ForcePreloadAd();
		}else{
			if(t_3.compareTo("ads_debug.btn_InterstitialShow")==0){
				bb_std_lang.print("ads_debug.btn_InterstitialShow");
				c_SocialHub.m_Instance2().p_DisplayAd();
			}else{
				if(t_3.compareTo("ads_debug.btn_RewardedLoad")==0){
					bb_std_lang.print("ads_debug.btn_RewardedLoad");
					c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();
				}else{
					if(t_3.compareTo("ads_debug.btn_RewardedShow")==0){
						bb_std_lang.print("ads_debug.btn_RewardedShow");
						// Each show request passes a newly built c_DebugReward object.
						c_SocialHub.m_Instance2().p_DisplayRewardedAd(new c_DebugReward().m_DebugReward_new());
					}else{
						if(t_3.compareTo("ads_debug.btn_RequestATT")==0){
							p_RequestATT();
						}else{
							if(t_3.compareTo("ads_debug.btn_PrintATT")==0){
								p_PrintATT();
							}
						}
					}
				}
			}
		}
		// Every message returns this, whether or not it matched, so the debug flow stays active.
		return this;
	}
	public String p___GetClassName(){
		return "F_AdsDebug";
	}
}
