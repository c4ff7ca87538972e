/*
 * Runs the save-slot screen: choosing a slot loads its career or starts a new one, and each slot
 * also has delete and copy-to-file actions. A slot's contents are read from the screen's static
 * club array, where null marks an unused slot. Choosing a slot records it as the current and most
 * recent save slot, then clears all three entries. When no slot is in use and auto-select was
 * requested, the screen is never set up and the first pump goes straight to slot 0.
 */
package uk.seltedor.baseball;

class c_F_SaveSlot extends c_Flow{
	/**
	 * Set only by the first constructor; makes pump choose slot 0 instead of updating the screen.
	 */
	boolean m_autoSelect=false;
	public final c_F_SaveSlot m_F_SaveSlot_new(c_Transition_Base t_trans,boolean t_autoselect){
		super.m_Flow_new();
		c_TScreen_SaveSlot.m_SetUp();
		// Auto-select applies only when no slot is in use; otherwise the screen is shown with the
		// given transition even if auto-select was requested.
		if(c_TScreen_SaveSlot.m_slotsinuse==0 && t_autoselect){
			m_autoSelect=true;
		}else{
			c_TScreen_SaveSlot.m_SetUpScreen(t_trans);
		}
		return this;
	}
	/**
	 * Builds the flow without setting up the screen or reading the slots.
	 */
	public final c_F_SaveSlot m_F_SaveSlot_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_ButtonClipSlot(int t_slot){
		// An unused slot has nothing to copy, so nothing is written.
		if(c_TScreen_SaveSlot.m_myclub[t_slot]==null){
			return this;
		}
		bb_std_lang.print("Clipboarding Save "+String.valueOf(t_slot));
		// Joins the raw text of the globals file, this slot's career and news files and the app's
		// saved state, each under a header line, and writes the result to CareerCopy.txt.
		String t_gfn=bb_serialhelper.g_globals_FileServer.p_LoadString("Globals.ser");
		String t_cfn=bb_serialhelper.g_career_FileServer.p_LoadString("career"+String.valueOf(t_slot)+".ser");
		String t_nfn=bb_serialhelper.g_career_FileServer.p_LoadString("news"+String.valueOf(t_slot)+".txt");
		String t_ffn=bb_app.g_LoadState();
		String t_clip="\n= Globals ========================================="+"\n";
		t_clip=t_clip+t_gfn;
		t_clip=t_clip+"\n= Career ========================================="+"\n";
		t_clip=t_clip+t_cfn;
		t_clip=t_clip+"\n= News ==========================================="+"\n";
		t_clip=t_clip+t_nfn;
		t_clip=t_clip+"\n= Fixtures ========================================"+"\n";
		t_clip=t_clip+t_ffn;
		diddy.saveStringToExternalFile(t_clip,"CareerCopy.txt");
		return this;
	}
	public final c_Flow p_ButtonDeleteSlot(int t_slot){
		// Ignored while a network action is active or when the slot is unused.
		if(c_TScreen_SaveSlot.m_networkActive){
			return this;
		}
		if(c_TScreen_SaveSlot.m_myclub[t_slot]==null){
			return this;
		}
		c_GameSave.m_saveslot=t_slot;
		// Avatar details are cloned between the player avatar and the avatar stored for slot 0, 1
		// or 2; any other slot number skips this step.
		if(t_slot==0){
			bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tPlayer_Avatar,bb_generated.g_tSaveSlot0_Avatar);
		}else{
			if(t_slot==1){
				bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tPlayer_Avatar,bb_generated.g_tSaveSlot1_Avatar);
			}else{
				if(t_slot==2){
					bb_avatardetails.g_CloneAvatarDetails(bb_generated.g_tPlayer_Avatar,bb_generated.g_tSaveSlot2_Avatar);
				}
			}
		}
		if(c_TScreen_SaveSlot.m_myclub[t_slot]!=null){
			return new c_F_DeleteSlot().m_F_DeleteSlot_new();
		}
		return this;
	}
	public final c_Flow p_ButtonSlot(int t_slot){
		if(c_TScreen_SaveSlot.m_networkActive){
			return this;
		}
		// The current save slot and the most-recent global are both set before the next flow is
		// chosen.
		c_GameSave.m_saveslot=t_slot;
		bb_generated.g_tGlobals_MostRecentSaveSlot.m_value=t_slot;
		c_Flow t_next;
		// An occupied slot loads its career; an empty one starts new-career creation with a
		// slide-in transition.
		if(c_TScreen_SaveSlot.m_myclub[t_slot]!=null){
			t_next=new c_F_LoadCareer().m_F_LoadCareer_new();
		}else{
			t_next=new c_F_NewCareer_Step1_NameGender().m_F_NewCareer_Step1_NameGender_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),true);
		}
		// The next flow is chosen first, since the club entries for all three slots are cleared
		// afterwards.
		c_TScreen_SaveSlot.m_myclub[0]=null;
		c_TScreen_SaveSlot.m_myclub[1]=null;
		c_TScreen_SaveSlot.m_myclub[2]=null;
		return t_next;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_iflowpacket){
		String t_2=t_iflowpacket.m_name;
		// The back button and the hardware back press both open the options menu.
		if(t_2.compareTo("saveslot.btn_Back")==0 || t_2.compareTo("back-pressed")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}else{
			if(t_2.compareTo("saveslot.btn_Slot0")==0){
				return p_ButtonSlot(0);
			}else{
				if(t_2.compareTo("saveslot.btn_DeleteSlot0")==0){
					return p_ButtonDeleteSlot(0);
				}else{
					if(t_2.compareTo("saveslot.btn_ClipSlot0")==0){
						return p_ButtonClipSlot(0);
					}else{
						if(t_2.compareTo("saveslot.btn_Slot1")==0){
							return p_ButtonSlot(1);
						}else{
							if(t_2.compareTo("saveslot.btn_DeleteSlot1")==0){
								return p_ButtonDeleteSlot(1);
							}else{
								if(t_2.compareTo("saveslot.btn_ClipSlot1")==0){
									return p_ButtonClipSlot(1);
								}else{
									if(t_2.compareTo("saveslot.btn_Slot2")==0){
										return p_ButtonSlot(2);
									}else{
										if(t_2.compareTo("saveslot.btn_DeleteSlot2")==0){
											return p_ButtonDeleteSlot(2);
										}else{
											if(t_2.compareTo("saveslot.btn_ClipSlot2")==0){
												return p_ButtonClipSlot(2);
											}else{
												// Network and achievements are handled on the screen
												// itself and keep this flow current.
												if(t_2.compareTo("saveslot.btn_Network")==0){
													c_TScreen_SaveSlot.m_ButtonNetwork();
												}else{
													if(t_2.compareTo("saveslot.btn_Achievements")==0){
														c_TScreen_SaveSlot.m_ButtonAchievements();
													}else{
														if(t_2.compareTo("header.btn_Options")==0){
															return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		// With auto-select the first pump picks slot 0 and the screen is never updated.
		if(m_autoSelect){
			return p_ButtonSlot(0);
		}else{
			c_TScreen_SaveSlot.m_Update();
			return this;
		}
	}
	public final String p___GetClassName(){
		return "F_SaveSlot";
	}
}
