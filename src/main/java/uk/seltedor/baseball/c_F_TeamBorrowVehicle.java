/*
 * Handles the team asking to borrow one of the player's vehicles. The constructor fills the shared
 * borrow fields and sets up the borrow screen, and the allow or deny messages then change the team
 * relationship. Each outcome hands a delay flow either a crash follow-up or this flow. p_Resume
 * sends the player to the game menu.
 */
package uk.seltedor.baseball;

class c_F_TeamBorrowVehicle extends c_Flow{
	c_LifestyleItem m_vehicle=null;
	String m_vehName="";
	String m_location="";
	public final c_F_TeamBorrowVehicle m_F_TeamBorrowVehicle_new(int t_vehicle){
		super.m_Flow_new();
		// Looks the vehicle up by id in the lifestyle content and casts it to c_LifestyleItem. Its
		// name serves both as a locale key and as the suffix of the allow and deny message keys.
		m_vehicle=bb_std_lang.as(c_LifestyleItem.class,bb_generated.g_tLifestyle.p_GetContent(t_vehicle));
		m_vehName=m_vehicle.p_Name();
		// Stores a random owned property name so that a crash follow-up can be given a location.
		m_location=bb_class_products.g_GetRandomOwnedPropertyName();
		String t_body=bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWTEAM");
		String t_veh=bb_locale.g_GetLocaleText(m_vehName);
		t_body=bb_std_lang.replace(t_body,"$vehicle",t_veh);
		bb_generated.g_tBorrow_Message.m_value=t_body;
		bb_generated.g_tBorrow_Borrower.m_value="Team";
		bb_generated.g_tBorrow_Item.m_value=m_vehName;
		bb_generated.g_tBorrow_AllowMessage.m_value=bb_locale.g_GetLocaleText("TeamBorrow_Allow_"+m_vehName);
		bb_generated.g_tBorrow_DenyMessage.m_value=bb_locale.g_GetLocaleText("TeamBorrow_Deny_"+m_vehName);
		c_TScreen_Borrow.m_SetUpScreen();
		return this;
	}
	public final c_F_TeamBorrowVehicle m_F_TeamBorrowVehicle_new2(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * Raises the team relationship by 5 and clears both message-show flags before the delay.
	 */
	public final c_Flow p_Allow(){
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,5.0f,false);
		bb_generated.g_tMessage_ShowAcc.m_value=0;
		bb_generated.g_tMessage_ShowDec.m_value=0;
		// A result of 1 from g_Rand2(4) leads to the team-crashed follow-up after the delay. Any
		// other result delays back to this flow.
		if(bb_functions.g_Rand2(4)==1){
			return (new c_F_Delay().m_F_Delay_new(1500,(c_Flow)(new c_R_TeamCrashed().m_R_TeamCrashed_new(m_vehicle,m_location))));
		}
		return (new c_F_Delay().m_F_Delay_new(1500,this));
	}
	/**
	 * Denying lowers the team relationship by 15, three times the gain from allowing.
	 */
	public final c_Flow p_Deny(){
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationTeam,-15.0f,false);
		return (new c_F_Delay().m_F_Delay_new(1500,this));
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_pack){
		String t_name=t_pack.m_name;
		if(t_name.compareTo("borrow.allow")==0){
			return p_Allow();
		}
		if(t_name.compareTo("borrow.deny")==0){
			return p_Deny();
		}
		if(t_name.compareTo("header.btn_Options")==0){
			return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
		}
		return this;
	}
	/**
	 * Ignores the resume packet and always enters the game menu, sliding in from the left.
	 */
	public final c_Flow p_Resume(c_FlowPacket t_data){
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,(c_Transition_Base)(new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
	}
	public final String p___GetClassName(){
		return "F_TeamBorrowVehicle";
	}
}
