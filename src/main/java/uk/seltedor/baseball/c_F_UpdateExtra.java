/*
 * Per-pump upkeep: each p_Pump refreshes player energy, relationships and skill tweaks, checks the
 * bux balance for achievements, and updates the debug grid and console. p_OnMessage spawns header
 * currency emitters at configured positions and reports bux from sold cards.
 */
package uk.seltedor.baseball;

class c_F_UpdateExtra extends c_Flow{
	/**
	 * Last balance checked; -1 makes the first check run unless the balance itself is -1.
	 */
	int m_cachedBank=0;
	public final c_F_UpdateExtra m_F_UpdateExtra_new(){
		super.m_Flow_new();
		m_cachedBank=-1;
		return this;
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("header.spawnGemsEmitter")==0){
			p_SpawnGemsEmitter();
		}else{
			if(t_name.compareTo("header.spawnStarBuxEmitter")==0){
				p_SpawnStarBuxEmitter();
			}else{
				if(t_name.compareTo("header.spawnEnergyEmitter")==0){
					p_SpawnEnergyEmitter();
				}else{
					if(t_name.compareTo("cardscarousel.CardSold")==0){
						c_String_Packet t_pack=bb_std_lang.as(c_String_Packet.class,t_mess);
						if(t_pack!=null){
							// Sold-card bux are parsed from the packet text and reported with the
							// source "CardSold"; a null packet is skipped.
							int t_bux=bb_numberparser.g_TryStrToInt(t_pack.m_str);
							c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_bux,"CardSold",true);
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Pump(){
		bb_tweakinterface.g_UpdatePlayerEnergy(false);
		bb_tweakinterface.g_UpdatePlayerRelationships(true);
		bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
		p_UpdatePlayerBank();
		c_DebugGrid.m_Update();
		c_DebugConsole.m_Update();
		return this;
	}
	public final void p_SpawnEnergyEmitter(){
		c_TScreen_Header.m_SpawnEnergyEmitter(bb_generated.g_tMoney_EnergyEmitterX.m_value,bb_generated.g_tMoney_EnergyEmitterY.m_value);
	}
	public final void p_SpawnGemsEmitter(){
		c_TScreen_Header.m_SpawnGemEmitter(bb_generated.g_tMoney_GemsEmitterX.m_value,bb_generated.g_tMoney_GemsEmitterY.m_value);
	}
	public final void p_SpawnStarBuxEmitter(){
		c_TScreen_Header.m_SpawnCoinEmitter(bb_generated.g_tMoney_StarBuxEmitterX.m_value,bb_generated.g_tMoney_StarBuxEmitterY.m_value);
	}
	public final int p_UpdatePlayerBank(){
		if(bb_globalvalues.g_player==null){
			return 0;
		}
		// Achievements are checked only when the balance has changed since the last check; e.g. a
		// balance of 7000 checks achievement 59 only, while 12000 checks 59 and 60.
		if(m_cachedBank==bb_generated.g_tPlayer_Bux.m_value){
			return 0;
		}
		m_cachedBank=bb_generated.g_tPlayer_Bux.m_value;
		if(bb_generated.g_tPlayer_Bux.m_value>=5000){
			bb_globalvalues.g_player.p_CheckAchievement(59);
		}
		if(bb_generated.g_tPlayer_Bux.m_value>=10000){
			bb_globalvalues.g_player.p_CheckAchievement(60);
		}
		return 0;
	}
	public final String p___GetClassName(){
		return "F_UpdateExtra";
	}
}
