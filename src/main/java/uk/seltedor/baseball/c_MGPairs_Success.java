/*
 * Shows the success message after a matched pair and adds the relationship bonus for the letter
 * that c_MGPairs stored in g_tmgPairs_SuccessRel. The constructor pushes the success screen and
 * syncs the displayed relation. p_Pump applies the bonus once through p_Resume. An OK or back
 * message pops the screen and resumes the game flow passed in.
 */
package uk.seltedor.baseball;

class c_MGPairs_Success extends c_Flow{
	c_Flow m_returnTo=null;
	/**
	 * True until the bonus has been applied; p_Resume clears it so the bonus is added only once.
	 */
	boolean m_waitForUpdate=false;
	public final c_MGPairs_Success m_MGPairs_Success_new(c_Flow returnTo){
		super.m_Flow_new();
		this.m_returnTo=returnTo;
		bb_generated.g_tMessage_ShowAcc.m_value=1;
		bb_generated.g_tMessage_ShowDec.m_value=0;
		bb_generated.g_tMessage_ShowTw.m_value=0;
		bb_generated.g_tMessage_ShowFB.m_value=0;
		c_GShell.m_Push3(bb_generated.g_tmgPairs_SuccessScreen.p_AsString(),false,true);
		bb_various.g_ConfigureVisibleRelationsAndBars(bb_generated.g_tmgPairs_SuccessRel.m_value);
		String rel=bb_generated.g_tmgPairs_SuccessRel.m_value;
		// The displayed value is set to the current relation before the bonus, which p_Resume adds
		// later. The partner case also stamps the last-conjugal cooldown with the player's full
		// date.
		if(rel.compareTo("B")==0){
			bb_generated.g_tPlayer_RelationBoss_Displayed.m_value=bb_generated.g_tPlayer_RelationBoss.m_value;
		}else{
			if(rel.compareTo("T")==0){
				bb_generated.g_tPlayer_RelationTeam_Displayed.m_value=bb_generated.g_tPlayer_RelationTeam.m_value;
			}else{
				if(rel.compareTo("F")==0){
					bb_generated.g_tPlayer_RelationFans_Displayed.m_value=bb_generated.g_tPlayer_RelationFans.m_value;
				}else{
					if(rel.compareTo("S")==0){
						bb_generated.g_tPlayer_RelationSponsors_Displayed.m_value=bb_generated.g_tPlayer_RelationSponsors.m_value;
					}else{
						if(rel.compareTo("P")==0){
							bb_generated.g_tPlayer_RelationPartner_Displayed.m_value=bb_generated.g_tPlayer_RelationPartner.m_value;
							bb_generated.g_tCooldowns_LastConjugal.m_value=bb_globalvalues.g_player.p_FullDate();
							bb_std_lang.print("Reset Partner cooldown.");
						}
					}
				}
			}
		}
		c_SetMessageScreen.m_SetExtras(1,bb_empty.g_emptyString,0,bb_std_lang.emptyBoolArray);
		if(c_GShell.m_GetCurrent("GameScreen")!=null){
			// The text key is the category base plus PickedImage, for example CDILEMMA_TEAM3, and
			// it is set only while a GameScreen shell is current.
			c_AScreen_Message.m_SetUp("",bb_locale.g_GetLocaleText(bb_generated.g_tmgPairs_SuccessTextBase.p_AsString()+bb_generated.g_tmgPairs_PickedImage.p_AsString()));
		}
		c_SetMessageScreen.m_Reset();
		this.m_waitForUpdate=true;
		return this;
	}
	public final c_MGPairs_Success m_MGPairs_Success_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket packet){
		String cardPacket=packet.m_name;
		// Other messages are swallowed, not passed to the base class. The game's p_Resume returns
		// the game itself, already at stage Exit.
		if(cardPacket.compareTo("message.btn_Ok")==0 || cardPacket.compareTo("back-pressed")==0){
			c_GShell.m_Pop2();
			return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
		}
		return this;
	}
	public final c_Flow p_Pump(){
		if(this.m_waitForUpdate){
			// p_Resume runs while the delay is being built, not after it, so the bonus is applied
			// on the first pump and later pumps just return this.
			return (new c_F_Delay()).m_F_Delay_new(2000,p_Resume(c_FlowPacket.m_blank));
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket result){
		if(this.m_waitForUpdate){
			String rel=bb_generated.g_tmgPairs_SuccessRel.m_value;
			if(rel.compareTo("B")==0){
				bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationBoss,bb_generated.g_tmgPairs_CardBonus.m_value,true);
			}else{
				if(rel.compareTo("T")==0){
					bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,bb_generated.g_tmgPairs_CardBonus.m_value,true);
				}else{
					if(rel.compareTo("F")==0){
						bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationFans,bb_generated.g_tmgPairs_CardBonus.m_value,true);
					}else{
						if(rel.compareTo("S")==0){
							bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationSponsors,bb_generated.g_tmgPairs_CardBonus.m_value,true);
						}else{
							if(rel.compareTo("P")==0){
								bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,bb_generated.g_tmgPairs_CardBonus.m_value,true);
							}
						}
					}
				}
			}
			// Cleared even when the letter matched no branch, so an unknown letter applies nothing
			// and is not retried.
			this.m_waitForUpdate=false;
		}
		return this;
	}
	public final String p___GetClassName(){
		return "MGPairs_Success";
	}
}
