/*
 * Spaces out interstitial and rewarded ads using whole seconds since start and a count of matches
 * played this session, and drives the ad hub on every pump. m_IsAdAvailable and m_DisplayAd push
 * the static m_nextInterTime forward so interstitials are spaced out. m_IsRewardedAdAvailable
 * checks the boot delays, then either a cached Available flag or the placement's time and match
 * thresholds. When an ad is ready it sets the next thresholds and sets Available, which
 * m_DisplayRewardedAd clears. p_Pump updates the hub, preloads a missing ad now and then, and
 * polls app validation until a final result arrives.
 */
package uk.seltedor.baseball;

class c_F_Social extends c_Flow{
	static int m_matchesPlayedThisSession;
	static int m_nextInterTime;
	public static int m_DisplayAd(){
		// Shown at 100 seconds with a 60-second delay, the next interstitial can be offered at 160
		// at the earliest.
		m_nextInterTime=(int)(m_Seconds()+bb_generated.g_tInterstitial_DelayShown.m_value);
		c_SocialHub.m_Instance2().p_DisplayAd();
		return 0;
	}
	public static boolean m_IsAdAvailable(){
		// The cooldown is checked first, so the hub query and the random roll are skipped while it
		// runs.
		if(m_Seconds()<m_nextInterTime){
			return false;
		}
		// If the hub has no ad cached, no new cooldown is set, so the next call checks again.
		if(c_SocialHub.m_Instance2().p_IsAdAvailable("")){
			// A roll below the chance value grants the ad and starts the shown delay. A failed
			// roll falls through to the skipped delay, so no new roll happens until that has
			// passed.
			if(bb_functions.g_Rand(0, 100)<bb_generated.g_tInterstitial_Chance.m_value){
				m_nextInterTime=(int)(m_Seconds()+bb_generated.g_tInterstitial_DelayShown.m_value);
				return true;
			}
			m_nextInterTime=(int)(m_Seconds()+bb_generated.g_tInterstitial_DelaySkipped.m_value);
		}
		return false;
	}
	static int m_preloadTick;
	public static int m_PlayedMatchForAds(){
		// This count feeds the rewarded-ad boot delay and the per-placement match thresholds.
		m_matchesPlayedThisSession=m_matchesPlayedThisSession+1;
		return 0;
	}
	public static boolean m_IsRewardedAdAvailable(c_RewardData data){
		boolean t_r=false;
		bb_std_lang.print("RewardDataIsRewardedAdAvailable");
		if((data)==null){
			bb_std_lang.print("... NO 1. Placement invalid.");
			return false;
		}
		// This debug switch marks the placement available and reports only whether the hub has a
		// rewarded ad, skipping the boot delays and thresholds.
		if(bb_generated.g_tRewards_DebugAlwaysAvailable.m_value==1){
			data.p_Available2(1);
			t_r=c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("");
			if(t_r){
				bb_std_lang.print(".. DEBUG(AlwaysRewarded) YES. Available=T cached and we have rewarded ad cached.");
			}
			if(!t_r){
				bb_std_lang.print(".. DEBUG(AlwaysRewarded) NO 7. Available=T cached but dont have rewarded ad cached.");
			}
			return t_r;
		}
		bb_std_lang.print("... placement: MinOrMax("+data.p_MinOrMax()+") Matches("+String.valueOf(data.p_Matches())+") Time("+String.valueOf(data.p_Time())+") DelayTime("+String.valueOf(data.p_DelayTime())+") DelayMatches("+String.valueOf(data.p_DelayMatches())+")");
		int t_s=m_Seconds();
		int t_bootDelayTime=(int)data.p_BootDelayTime();
		int t_bootDelayMatches=(int)data.p_BootDelayMatches();
		// Both boot delays must be reached before the cached flag or the thresholds are looked at.
		if(t_s<t_bootDelayTime){
			bb_std_lang.print("... NO 2. s["+String.valueOf(t_s)+"] < bootDelayTime["+String.valueOf(t_bootDelayTime)+"].");
			return false;
		}else{
			if(m_matchesPlayedThisSession<t_bootDelayMatches){
				bb_std_lang.print("... NO 3. matchesPlayedThisSession["+String.valueOf(m_matchesPlayedThisSession)+"] < bootDelayMatches["+String.valueOf(t_bootDelayMatches)+"].");
				return false;
			}else{
				// A nonzero flag means an earlier call already passed the thresholds and the ad
				// has not been shown since. Only the hub is checked again, and the thresholds are
				// not moved.
				if(data.p_Available()!=0){
					t_r=c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("");
					if(t_r){
						bb_std_lang.print(".. YES. Available=T cached and we have rewarded ad cached.");
					}
					if(!t_r){
						bb_std_lang.print(".. NO 7. Available=T cached but dont have rewarded ad cached.");
					}
					return t_r;
				}else{
					int t_t=data.p_Time();
					int t_m=data.p_Matches();
					// With "Max", both the time and the match threshold must be met; any other
					// value needs only one. With time 300 and matches 3, at s=400 after 2 matches,
					// "Max" refuses and the other mode allows.
					if(data.p_MinOrMax().compareTo("Max")==0){
						if(t_s<t_t || m_matchesPlayedThisSession<t_m){
							bb_std_lang.print("... NO 4. s["+String.valueOf(t_s)+"] < time["+String.valueOf(t_t)+"] Or matchesPlayedThisSession["+String.valueOf(m_matchesPlayedThisSession)+"] < matches["+String.valueOf(t_m)+"].");
							return false;
						}
					}else{
						if(t_s<t_t && m_matchesPlayedThisSession<t_m){
							bb_std_lang.print("... NO 5. s["+String.valueOf(t_s)+"] < time["+String.valueOf(t_t)+"] And matchesPlayedThisSession["+String.valueOf(m_matchesPlayedThisSession)+"] < matches["+String.valueOf(t_m)+"].");
							return false;
						}
					}
					if(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")){
						// The next thresholds count from now: at s=400 with DelayTime 120, 2
						// matches and DelayMatches 2, Time becomes 520 and Matches becomes 4.
						data.p_Time2((int)(t_s+data.p_DelayTime()));
						data.p_Matches2((int)(m_matchesPlayedThisSession+data.p_DelayMatches()));
						data.p_Available2(1);
						bb_std_lang.print("... YES. Rewarded ad ready");
						bb_std_lang.print("... NEW placement: MinOrMax("+data.p_MinOrMax()+") Matches("+String.valueOf(data.p_Matches())+") Time("+String.valueOf(data.p_Time())+") DelayTime("+String.valueOf(data.p_DelayTime())+") DelayMatches("+String.valueOf(data.p_DelayMatches())+")");
						return true;
					}else{
						bb_std_lang.print("... NO 6. Rewarded ad NOT ready");
						return false;
					}
				}
			}
		}
	}
	public static int m_DisplayRewardedAd(c_RewardData data,c_IAdWatchedCallback callback){
		// Clearing the flag makes the next check go through the thresholds again.
		data.p_Available2(0);
		c_SocialHub.m_Instance2().p_DisplayRewardedAd(callback);
		return 0;
	}
	public static int m_Seconds(){
		// Integer division truncates to whole seconds.
		return bb_app.g_Millisecs()/1000;
	}
	public final c_F_Social m_F_Social_new(){
		super.m_Flow_new();
		// The first interstitial waits for the boot delay, counted from when this flow is built.
		m_nextInterTime=(int)(m_Seconds()+bb_generated.g_tInterstitial_BootDelay.m_value);
		return this;
	}
	public final c_Flow p_Pump(){
		c_SocialHub.m_Instance2().p_Update();
		// Every 500 pumps, preload whichever ad type is missing (rewarded first).
		m_preloadTick+=1;
		// The counter resets only once it passes 500, so the check runs on every 501st pump.
		if(m_preloadTick>500){
			m_preloadTick=0;
			if(!c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")){
				c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();
			}else{
				if(!c_SocialHub.m_Instance2().p_IsAdAvailable("")){
					c_SocialHub.m_Instance2().p_ForcePreloadAd();
				}
			}
		}
		// Any result other than 1 or 0 leaves validation unfinished, so it is polled again next
		// pump. The event is registered once.
		if(!m_validationFinished){
			m_validateResult=c_Validation.m_GetInstance().p_CheckAppValidationStatus();
			if(m_validateResult==1){
				bb_std_lang.print("VAL: Success! App-side Validation OK.");
				c_SocialHub.m_Instance2().p_RegisterEvent2("Validation","Result","Ok");
				m_validationFinished=true;
			}else{
				if(m_validateResult==0){
					c_SocialHub.m_Instance2().p_RegisterEvent2("Validation","Result","Fail");
					bb_std_lang.print("VAL: Failed! App-side Validation invalid.");
					m_validationFinished=true;
				}
			}
		}
		return (c_Flow)this;
	}
	static int m_validateResult;
	static boolean m_validationFinished;
	public final c_Flow p_OnMessage(c_FlowPacket t_fp){
		// Only an exact name match is handled; all other messages are ignored.
		if(t_fp.m_name.compareTo("analytics.nrgconsumed")==0){
			c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("1");
		}
		return (c_Flow)this;
	}
	public final String p___GetClassName(){
		return "F_Social";
	}
}
