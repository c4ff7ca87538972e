/*
 * Builds the three-slot career picker and its online sign-in controls. SetUp loads each career
 * save in turn into the shared player globals and copies the manager, date, team, league, rating
 * and avatar into per-slot display globals. It then sets the exist flags, counts used slots,
 * repairs the most-recent-slot index and saves global data. SetUpScreen relies on the m_myclub
 * entries SetUp filled to hook one badge per used slot. OnActive creates the two gadgets that
 * SetUp and Update show or hide, and ButtonNetwork starts the sign-in that Update then polls.
 */
package uk.seltedor.baseball;

//${TRANSCODE_BEGIN}


class c_TScreen_SaveSlot extends c_TScreen{
	static c_GGadget m_gadgGooglePlayLogin=null;
	static c_GGadget m_gadgGooglePlayAchievements=null;
	/**
	 * One entry per save slot, indexed 0 to 2; an entry stays null when that career fails to load
	 * or its club id matches no team, and that null is what marks the slot unused everywhere
	 * below.
	 */
	static c_Team[] m_myclub=new c_Team[]{null,null,null};
	/**
	 * True from ButtonNetwork until Update sees a login state of 0, 2 or 3; while true, Update
	 * polls the login state instead of checking for a lost sign-in.
	 */
	static boolean m_networkActive;
	static boolean m_signedIn;
	/**
	 * Ranges from 0 to 3 and is recounted from m_myclub on every SetUp.
	 */
	static int m_slotsinuse;
	public final c_TScreen_SaveSlot m_TScreen_SaveSlot_new(){
		super.m_TScreen_new();
		return this;
	}
	static c_TScreen_SaveSlot m__inst_pool=null;
	public static c_TScreen_SaveSlot m__Inst_CreatePool(){
		return ((new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new()));
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return ((new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new()));
	}
	public final c_Instantiatable p_Clone4(){
		return bb_std_lang.as(c_TScreen_SaveSlot.class, super.p_Clone4());
	}
	public final int p_OnActive(){
		m_gadgGooglePlayLogin=c_GGadget.m_CreateDurable3("GooglePlayLogin",0,0);
		m_gadgGooglePlayAchievements=c_GGadget.m_CreateDurable3("GooglePlayAchievements",0,0);
		return 0;
	}
	public static int m_SetUp(){
		// The gadgets exist only after OnActive has run; if either is null the visibility block is
		// skipped, but the slot data below is still loaded.
		if((m_gadgGooglePlayLogin)!=null && (m_gadgGooglePlayAchievements)!=null){
			m_gadgGooglePlayLogin.p_Show();
			m_gadgGooglePlayAchievements.p_Show();
			// With auto sign-in off the screen shows as signed out without asking the network;
			// otherwise the current network login decides which of the two gadgets stays visible.
			if(bb_generated.g_tGlobals_AutoSignIn.m_value==0){
				m_signedIn=false;
				m_gadgGooglePlayAchievements.p_Hide();
			}else{
				if(bb_class_network.g_network.p_isLoggedIn()){
					m_signedIn=true;
					c_TScreen_SaveSlot.m_gadgGooglePlayLogin.p_Hide();
				}else{
					m_signedIn=false;
					m_gadgGooglePlayAchievements.p_Hide();
				}
			}
		}
		// Empty slots keep the default label, "Save Slot" plus a number from 1 to 3, and blank
		// year, week, team and league.
		bb_generated.g_tSaveSlot0_Name.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 1";
		bb_generated.g_tSaveSlot1_Name.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 2";
		bb_generated.g_tSaveSlot2_Name.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 3";
		bb_generated.g_tSaveSlot0_Year.m_value="";
		bb_generated.g_tSaveSlot1_Year.m_value="";
		bb_generated.g_tSaveSlot2_Year.m_value="";
		bb_generated.g_tSaveSlot0_Week.m_value="";
		bb_generated.g_tSaveSlot1_Week.m_value="";
		bb_generated.g_tSaveSlot2_Week.m_value="";
		bb_generated.g_tSaveSlot0_Team.m_value="";
		bb_generated.g_tSaveSlot1_Team.m_value="";
		bb_generated.g_tSaveSlot2_Team.m_value="";
		bb_generated.g_tSaveSlot0_League.m_value="";
		bb_generated.g_tSaveSlot1_League.m_value="";
		bb_generated.g_tSaveSlot2_League.m_value="";
		m_myclub[0]=null;
		m_myclub[1]=null;
		m_myclub[2]=null;
		m_networkActive=false;
		// Every slot loads into the same g_tPlayer globals, so each slot's values must be copied
		// out before the next reset and load overwrite them.
		bb_serialhelper.g_Serial_ResetCareer("serial.ser");
		boolean t_res=bb_serialhelper.g_Serial_LoadCareer("0","career");
		if(t_res){
			// Converts the year and day into one day count using 364-day years, e.g. year 3, date
			// 10 gives 10 + 2*364 = 738, which GetString then formats as year and week text.
			int t_date=bb_generated.g_tPlayer_Date.m_value+(bb_generated.g_tPlayer_Year.m_value-1)*364;
			int t_clubId=bb_generated.g_tPlayer_ClubId.m_value;
			m_myclub[0]=c_BaseballComps.m_GetTeam(t_clubId);
			String t_managerName=bb_generated.g_tPlayer_FullName.m_value;
			int t_starRating=bb_generated.g_tPlayer_StarRating.m_value;
			// A save that loads but names an unknown club keeps its default label and counts as
			// unused below.
			if((m_myclub[0])!=null){
				bb_generated.g_tSaveSlot0_Name.m_value=t_managerName;
				bb_generated.g_tSaveSlot0_Year.m_value=c_TMyDate.m_GetString(t_date,"YYYY");
				bb_generated.g_tSaveSlot0_Week.m_value=c_TMyDate.m_GetString(t_date,"WWWW");
				bb_generated.g_tSaveSlot0_Team.m_value=m_myclub[0].p_getShortName();
				bb_generated.g_tSaveSlot0_League.m_value=m_myclub[0].p_getDivisionName();
				bb_generated.g_tSaveSlot0_StarRating.m_value=String.valueOf(t_starRating);
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tSaveSlot0_Avatar,bb_generated.g_tPlayer_Avatar);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tSaveSlot0_Avatar,m_myclub[0],false,false);
			}
		}
		bb_serialhelper.g_Serial_ResetCareer("serial.ser");
		t_res=bb_serialhelper.g_Serial_LoadCareer("1","career");
		if(t_res){
			int t_date2=bb_generated.g_tPlayer_Date.m_value+(bb_generated.g_tPlayer_Year.m_value-1)*364;
			int t_clubId2=bb_generated.g_tPlayer_ClubId.m_value;
			m_myclub[1]=c_BaseballComps.m_GetTeam(t_clubId2);
			String t_managerName2=bb_generated.g_tPlayer_FullName.m_value;
			int t_starRating2=bb_generated.g_tPlayer_StarRating.m_value;
			if((m_myclub[1])!=null){
				bb_generated.g_tSaveSlot1_Name.m_value=t_managerName2;
				bb_generated.g_tSaveSlot1_Year.m_value=c_TMyDate.m_GetString(t_date2,"YYYY");
				bb_generated.g_tSaveSlot1_Week.m_value=c_TMyDate.m_GetString(t_date2,"WWWW");
				bb_generated.g_tSaveSlot1_Team.m_value=m_myclub[1].p_getShortName();
				bb_generated.g_tSaveSlot1_League.m_value=m_myclub[1].p_getDivisionName();
				bb_generated.g_tSaveSlot1_StarRating.m_value=String.valueOf(t_starRating2);
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tSaveSlot1_Avatar,bb_generated.g_tPlayer_Avatar);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tSaveSlot1_Avatar,m_myclub[1],false,false);
			}
		}
		bb_serialhelper.g_Serial_ResetCareer("serial.ser");
		t_res=bb_serialhelper.g_Serial_LoadCareer("2","career");
		if(t_res){
			int t_date3=bb_generated.g_tPlayer_Date.m_value+(bb_generated.g_tPlayer_Year.m_value-1)*364;
			int t_clubId3=bb_generated.g_tPlayer_ClubId.m_value;
			m_myclub[2]=c_BaseballComps.m_GetTeam(t_clubId3);
			String t_managerName3=bb_generated.g_tPlayer_FullName.m_value;
			int t_starRating3=bb_generated.g_tPlayer_StarRating.m_value;
			if((m_myclub[2])!=null){
				bb_generated.g_tSaveSlot2_Name.m_value=t_managerName3;
				bb_generated.g_tSaveSlot2_Year.m_value=c_TMyDate.m_GetString(t_date3,"YYYY");
				bb_generated.g_tSaveSlot2_Week.m_value=c_TMyDate.m_GetString(t_date3,"WWWW");
				bb_generated.g_tSaveSlot2_Team.m_value=m_myclub[2].p_getShortName();
				bb_generated.g_tSaveSlot2_League.m_value=m_myclub[2].p_getDivisionName();
				bb_generated.g_tSaveSlot2_StarRating.m_value=String.valueOf(t_starRating3);
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tSaveSlot2_Avatar,bb_generated.g_tPlayer_Avatar);
				bb_avatardetails.g_SetAvatarDetails(bb_generated.g_tSaveSlot2_Avatar,m_myclub[2],false,false);
			}
		}
		m_slotsinuse=0;
		if((m_myclub[0])!=null){
			m_slotsinuse+=1;
			bb_generated.g_tSaveSlot0_Exist.m_value=1;
		}else{
			bb_generated.g_tSaveSlot0_Exist.m_value=0;
		}
		if((m_myclub[1])!=null){
			m_slotsinuse+=1;
			bb_generated.g_tSaveSlot1_Exist.m_value=1;
		}else{
			bb_generated.g_tSaveSlot1_Exist.m_value=0;
		}
		if((m_myclub[2])!=null){
			m_slotsinuse+=1;
			bb_generated.g_tSaveSlot2_Exist.m_value=1;
		}else{
			bb_generated.g_tSaveSlot2_Exist.m_value=0;
		}
		int t_ms=bb_generated.g_tGlobals_MostRecentSaveSlot.m_value;
		// The t_ms<0 test runs first so a stored -1 never indexes the array. Example: stored 1
		// with slot 1 empty and only slot 2 used leaves 2; with no slot used it stays -1.
		if(t_ms<0 || m_myclub[t_ms]==null){
			// Fall back to the first used slot, or -1 when none is used
			bb_generated.g_tGlobals_MostRecentSaveSlot.m_value=-1;
			for(int t_i=0;t_i<=2;t_i=t_i+1){
				if((m_myclub[t_i])!=null){
					bb_generated.g_tGlobals_MostRecentSaveSlot.m_value=t_i;
					break;
				}
			}
		}
		// Clearing the auto-load slot and the repaired most-recent slot are persisted together by
		// the save that follows.
		bb_generated.g_tGlobals_AutoLoadSaveSlot.m_value=-1;
		c_TPlayer.m_SaveGlobalData();
		return 0;
	}
	/**
	 * Must run after SetUp, since badges are hooked only for slots whose m_myclub entry is set,
	 * using ids SaveSlot0 to SaveSlot2 and the shared badge position, rotation and scale tweaks.
	 */
	public static int m_SetUpScreen(c_Transition_Base t_tran){
		c_TScreen.m_SetActive("saveslot",false,false,t_tran);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			if((m_myclub[t_i])!=null){
				String t_rsId="SaveSlot"+String.valueOf(t_i);
				c_ATeamBadge.m_Hook3DBadge(t_rsId,String.valueOf(m_myclub[t_i].p_getId()),(int)(bb_generated.g_tSaveSlot_BadgeXPos.m_value),(int)(bb_generated.g_tSaveSlot_BadgeYPos.m_value),bb_generated.g_tSaveSlot_BadgeRotY.m_value,bb_generated.g_tSaveSlot_BadgeXPos.m_value,bb_generated.g_tSaveSlot_BadgeScaleMod.m_value,null,0);
			}
		}
		return 0;
	}
	public static int m_Update(){
		if(m_networkActive){
			int t_loginState=bb_class_network.g_network.p_getLoginState();
			// States 0 and 2 both restore the login button and end polling; only state 2 also
			// clears m_signedIn. Any value other than 0, 2 or 3 keeps polling on the next call.
			if(t_loginState==0){
				m_gadgGooglePlayLogin.p_Show();
				m_networkActive=false;
			}else{
				if(t_loginState==1){
					// Sign-in still in progress
				}else{
					if(t_loginState==2){
						m_gadgGooglePlayLogin.p_Show();
						m_signedIn=false;
						m_networkActive=false;
					}else{
						// Turning auto sign-in on and saving it makes the next SetUp ask the
						// network instead of showing the screen as signed out.
						if(t_loginState==3){
							m_gadgGooglePlayAchievements.p_Show();
							m_signedIn=true;
							m_networkActive=false;
							bb_generated.g_tGlobals_AutoSignIn.m_value=1;
							c_TPlayer.m_SaveGlobalData();
						}
					}
				}
			}
		}else{
			// Catches a sign-out that happens while the screen is idle and swaps the gadgets back.
			if(m_signedIn && !bb_class_network.g_network.p_isLoggedIn()){
				m_signedIn=false;
				m_gadgGooglePlayLogin.p_Show();
				m_gadgGooglePlayAchievements.p_Hide();
			}
		}
		return 0;
	}
	public static int m_ButtonNetwork(){
		bb_std_lang.print("Network SignIn Started");
		m_networkActive=true;
		// Hiding the login button while polling keeps a second sign-in from being started.
		m_gadgGooglePlayLogin.p_Hide();
		bb_class_network.g_network.p_beginUserSignIn();
		return 0;
	}
	public static int m_ButtonAchievements(){
		bb_class_network.g_network.p_showAchievements();
		return 0;
	}
}
//${TRANSCODE_END}
