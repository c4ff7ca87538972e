/*
 * Runs the request where the partner asks to borrow a vehicle. The constructor looks up the
 * vehicle, picks one of the player's owned properties as a location and fills the g_tBorrow
 * globals that the borrow screen reads. Allow and Deny change the partner relationship, hide the
 * buttons and pass through a 1500 delay. On Allow, when g_Rand2(4) returns 1, the delay leads to
 * the crash follow-up instead of this flow. Resume goes back to the game menu.
 */
package uk.seltedor.baseball;

class c_F_PartnerBorrowVehicle extends c_Flow{
	c_LifestyleItem m_vehicle=null;
	/**
	 * Random owned property, kept only to pass to the crash follow-up.
	 */
	String m_location="";
    String m_vehName="";
	public final c_F_PartnerBorrowVehicle m_F_PartnerBorrowVehicle_new(int vehicleId){
		super.m_Flow_new();
		//look up vehicle
		this.m_vehicle=bb_std_lang.as(c_LifestyleItem.class, bb_generated.g_tLifestyle.p_GetContent(vehicleId));
        //random loc
		this.m_location=bb_class_products.g_GetRandomOwnedPropertyName();
        m_vehName=m_vehicle.p_Name();
	    bb_generated.g_tBorrow_Message.m_value=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWGIRL"),"$vehicle", bb_locale.g_GetLocaleText(m_vehName));
        // A PartnerChoice of 1 selects "Boy". Every other value, zero included, selects "Girl".
        if(bb_generated.g_tPlayer_PartnerChoice.m_value==1){
            bb_generated.g_tBorrow_Borrower.m_value="Boy";
        }else{
            bb_generated.g_tBorrow_Borrower.m_value="Girl";
        }
        bb_generated.g_tBorrow_Item.m_value=m_vehName;
	    // Locale keys are built from the vehicle name, so each vehicle needs its own
	    // "GirlBorrow_Allow_" and "GirlBorrow_Deny_" entry.
	    bb_generated.g_tBorrow_AllowMessage.m_value=bb_locale.g_GetLocaleText("GirlBorrow_Allow_"+m_vehName);
        bb_generated.g_tBorrow_DenyMessage.m_value=bb_locale.g_GetLocaleText("GirlBorrow_Deny_"+m_vehName);
		// Set up last, after every g_tBorrow value it shows has been filled.
		c_TScreen_Borrow.m_SetUpScreen();
		
		return this;
	}
	public final c_F_PartnerBorrowVehicle m_F_PartnerBorrowVehicle_new2(){
		super.m_Flow_new();
		return this;
	}
	public final c_Flow p_Allow(){
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,5,false);
		// Both buttons are cleared so the choice can't be made twice during the delay.
		bb_generated.g_tMessage_ShowAcc.m_value=0;
		bb_generated.g_tMessage_ShowDec.m_value=0;
		// When this branch is taken, the delay leads to c_R_PartnerCrashed with the stored vehicle
		// and location, and this flow's Resume is not the next step.
		if(bb_functions.g_Rand2(4)==1){
			return new c_F_Delay().m_F_Delay_new(1500,new c_R_PartnerCrashed().m_R_PartnerCrashed_new(m_vehicle,m_location));
		}else{
			return new c_F_Delay().m_F_Delay_new(1500,this);
		}
	}
	public final c_Flow p_Deny(){
		// Denying costs three times what allowing gains: minus 15 against plus 5.
		bb_globalvalues.g_player.p_UpdateRelationship(bb_generated.g_tPlayer_RelationPartner,-15,false);
        bb_generated.g_tMessage_ShowAcc.m_value=0;
		bb_generated.g_tMessage_ShowDec.m_value=0;
		return new c_F_Delay().m_F_Delay_new(1500,this);
	}
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket m){
			String n=m.m_name;
			if(n.compareTo("borrow.allow")==0){
				return p_Allow();
			}else{
				if(n.compareTo("borrow.deny")==0){
					return p_Deny();
				}else{
                    if (n.compareTo("header.btn_Options")==0){
                        return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,false);
                    }
                }
			}
		return this;
	}
	@Override
	public final c_Flow p_Resume(c_FlowPacket m){
		return bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true));
	}
	@Override
	public final String p___GetClassName(){
		return "F_PartnerBorrowVehicle";
	}
}
