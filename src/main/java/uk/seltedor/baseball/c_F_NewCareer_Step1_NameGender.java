/*
 * Runs the first new-career screen, where the player's first and last names are entered. Building
 * it sets up the choose-club screen and, if asked, resets the career data. p_OnMessage routes each
 * button to an input box, the profile-image picker, options, moving on or going back. The names
 * are held in static fields shared through c_F_NewCareer_Base. p_MoveOnIfNameReady advances only
 * once both names are non-empty, copying them into the player globals.
 */
package uk.seltedor.baseball;

class c_F_NewCareer_Step1_NameGender extends c_F_NewCareer_Base
{
	boolean m_resetScreen;
	public c_F_NewCareer_Step1_NameGender() {
		m_resetScreen=false;
	}
	public final c_F_NewCareer_Step1_NameGender m_F_NewCareer_Step1_NameGender_new(c_Transition_Base t_transition,boolean t_doReset){
		super.m_F_NewCareer_Base_new();
		m_resetScreen=t_doReset;
		p_init(t_transition);
		// Only a fresh entry resets; with t_doReset false, any names already held in the shared
		// fields are kept.
		if(m_resetScreen){
			p_reset();
		}
		return this;
	}
	public final c_F_NewCareer_Step1_NameGender m_F_NewCareer_Step1_NameGender_new2(){
		super.m_F_NewCareer_Base_new();
		return this;
	}
	public final c_Flow p_BackPressed(){
		// A creation step of 0 leaves for the save-slot screen; any other step stays here and only
		// re-runs the screen setup with no transition.
		if(bb_generated.g_tMenu_CreationStep.m_value==0){
			return (new c_F_SaveSlot().m_F_SaveSlot_new((new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)),false));
		}else{
			p_init(null);
			return this;
		}
	}
	public final c_Flow p_MoveOnIfNameReady(){
		// Both names must be non-empty, but trimming happens only when copying, so a name made
		// only of spaces passes this check and is stored as an empty string.
		if(c_F_NewCareer_Base.m_firstName.length()!=0 && c_F_NewCareer_Base.m_lastName.length()!=0){
			if(bb_globalvalues.g_firstSession){
				c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Club_Chosen","IAP_Made",0);
			}
			bb_generated.g_tPlayer_FName.m_value=c_F_NewCareer_Base.m_firstName.trim();
			bb_generated.g_tPlayer_LName.m_value=c_F_NewCareer_Base.m_lastName.trim();
			return (new c_F_StartCareer().m_F_StartCareer_new((new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true))));
		}else{
			// When a name is missing, a default fills it and the screen stays, so a second Ok
			// press then moves on.
			p_SetDefaultName();
			return this;
		}
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("chooseclub.inp_NameF_HIT")==0){
			return (new c_F_InputBox_FirstName().m_F_InputBox_FirstName_new(this));
		}else{
			if(t_name.compareTo("chooseclub.inp_NameL_HIT")==0){
				return (new c_F_InputBox_LastName().m_F_InputBox_LastName_new(this));
			}else{
				if(t_name.compareTo("chooseclub.btn_Ok")==0){
					return p_MoveOnIfNameReady();
				}else{
					if(t_name.compareTo("chooseclub.btn_Back")==0 || t_name.compareTo("back-pressed")==0){
						return p_BackPressed();
					}else{
						if(t_name.compareTo("chooseclub.btn_openProfileDialog")==0){
							return (new c_F_SelectProfileImage().m_F_SelectProfileImage_new(this,"GameScreen"));
						}else{
							if(t_name.compareTo("header.btn_Options")==0){
								return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
							}
						}
					}
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		return this;
	}
	/**
	 * Fills each empty name with a default word and mirrors both names into the display globals;
	 * always returns 0.
	 */
	public final int p_SetDefaultName(){
		if(c_F_NewCareer_Base.m_firstName.length()==0){
			c_F_NewCareer_Base.m_firstName="The";
		}
		if(c_F_NewCareer_Base.m_lastName.length()==0){
			c_F_NewCareer_Base.m_lastName="Kid";
		}
		bb_generated.g_tNewCareer_FName.m_value=c_F_NewCareer_Base.m_firstName;
		bb_generated.g_tNewCareer_LName.m_value=c_F_NewCareer_Base.m_lastName;
		return 0;
	}
	@Override
	public final String p___GetClassName(){
		return "F_NewCareer_Step1_NameGender";
	}
	public final void p_init(c_Transition_Base t_transition){
		c_TScreen_ChooseClub.m_SetUpScreen(t_transition);
		// Focus returns to the first item whenever the screen is set up, including after a back
		// press.
		bb_generated.g_tMenu_FocusedItem.m_value=0.0f;
	}
	public final void p_reset(){
		bb_generated.g_tFtue_Step.m_value=1;
		c_Tweaks.m_ReloadCareerTweaks();
		// The display fields show instruction text until names are chosen, while the name fields
		// themselves are cleared further down.
		bb_generated.g_tNewCareer_FName.m_value=bb_locale.g_GetLocaleText("FIRSTNAME_ENTRY_INSTRUCTIONS");
		bb_generated.g_tNewCareer_LName.m_value=bb_locale.g_GetLocaleText("LASTNAME_ENTRY_INSTRUCTIONS");
		// The debug flag picks which career save is reset: nonzero uses the fake-career file, zero
		// the normal one.
		bb_serialhelper.g_Serial_ResetCareer((bb_generated.g_tDebug_FakeCareer.m_value!=0)?"fakecareer.ser":"serial.ser");
		bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tPlayer_Avatar,bb_generated.g_tDefaultAvatar);
		bb_generated.g_tPlayer_Nationality.m_value=1;
		c_F_NewCareer_Base.m_firstName="";
		c_F_NewCareer_Base.m_lastName="";
		bb_ftuehelper.g_OverrideFTUEEnabled();
	}
}
