/*
 * Offers the player a choice of reward packs and opens the chosen one. The constructor clears the
 * six shared pack-open card slots and records a quality base from the player's lifestyle count. A
 * button message then runs one pack method, which fills the shared pack-open settings, drops cards
 * into slots 1 and 2, adds them to the owned counts and returns a card-pack-opening flow built
 * with this flow. On resume the flow may show an ad, then one explanation flow per flagged new
 * buff card, and finally moves to the career core screen.
 */
package uk.seltedor.baseball;

class c_F_RewardChoice extends c_Flow{
	/**
	 * When true, resume tries to show one ad; it is cleared only once the ad has been displayed.
	 */
	boolean m_showAd=false;
	/**
	 * Player lifestyle count, used as the base for every randomised quality cap in this flow.
	 */
	int m_baseQuality=0;
	/**
	 * Set only after a pack has been dropped and awarded; until then resume keeps this flow
	 * current.
	 */
	boolean m_cardsDropped=false;
	/**
	 * Set by the buff pack when slot 1's card had an owned count of -1 before awarding; resume
	 * consumes it.
	 */
	boolean m_explainCard1=false;
	/**
	 * Slot 2 counterpart of explainCard1, left false when both slots hold the same card.
	 */
	boolean m_explainCard2=false;
	public final c_F_RewardChoice m_F_RewardChoice_new(boolean t_showad){
		super.m_Flow_new();
		m_showAd=t_showad;
		c_TScreen_Rewards.m_SetUpScreen();
		// All six slots start empty because the award pass visits every slot and skips only empty
		// ones, while the packs here fill only slots 1 and 2.
		bb_generated.g_tPackOpen_Card1.p_Set9(bb_generated.g_tCardsEmpty);
		bb_generated.g_tPackOpen_Card2.p_Set9(bb_generated.g_tCardsEmpty);
		bb_generated.g_tPackOpen_Card3.p_Set9(bb_generated.g_tCardsEmpty);
		bb_generated.g_tPackOpen_Card4.p_Set9(bb_generated.g_tCardsEmpty);
		bb_generated.g_tPackOpen_Card5.p_Set9(bb_generated.g_tCardsEmpty);
		bb_generated.g_tPackOpen_Card6.p_Set9(bb_generated.g_tCardsEmpty);
		m_baseQuality=bb_globalvalues.g_player.p_GetLifestyleCount();
		m_cardsDropped=false;
		return this;
	}
	public final int p_Award2(c_Expression t_cardexp,int t_qty){
		// Empty slots are recognised by identity with the shared empty-cards expression, so no
		// cast is attempted on it.
		if(t_cardexp==bb_generated.g_tCardsEmpty){
			return 0;
		}
		c_CardData t_newictd=bb_std_lang.as(c_CardData.class,t_cardexp);
		// An owned count below zero is treated as zero, so a card at -1 awarded a quantity of 1
		// ends at 1, and one at 3 ends at 4.
		t_newictd.p_Owned2(bb_math2.g_Max(t_newictd.p_Owned(),0)+t_qty);
		return 0;
	}
	public final int p_AwardCards(){
		// Must run after the drops; the buff pack reads owned counts for its explanation flags
		// before this pass changes them.
		p_Award2(bb_generated.g_tPackOpen_Card1.p_PointingAt(),bb_generated.g_tPackOpen_Qty1.m_value);
		p_Award2(bb_generated.g_tPackOpen_Card2.p_PointingAt(),bb_generated.g_tPackOpen_Qty2.m_value);
		p_Award2(bb_generated.g_tPackOpen_Card3.p_PointingAt(),bb_generated.g_tPackOpen_Qty3.m_value);
		p_Award2(bb_generated.g_tPackOpen_Card4.p_PointingAt(),bb_generated.g_tPackOpen_Qty4.m_value);
		p_Award2(bb_generated.g_tPackOpen_Card5.p_PointingAt(),bb_generated.g_tPackOpen_Qty5.m_value);
		p_Award2(bb_generated.g_tPackOpen_Card6.p_PointingAt(),bb_generated.g_tPackOpen_Qty6.m_value);
		return 0;
	}
	public final c_Flow p_BatRun(){
		// Two types, two cards, a two-card layout and a non-pack flag are written to the shared
		// pack-open settings before any drop.
		bb_generated.g_tPackOpen_NumberOfTypes.m_value=2;
		bb_generated.g_tPackOpen_NumberOfCards.m_value=2;
		bb_generated.g_tPackOpen_CardSpread.m_value="2CardSpread";
		bb_generated.g_tPackOpen_IsCardPack.m_value=0;
		bb_generated.g_tPackOpen_CoverCard.p_Set9(bb_generated.g_tCards_Batting_1);
		bb_generated.g_tPackOpen_PackName.m_value=bb_locale.g_GetLocaleText("BATRUNPACK_CAPS");
		// Reseeds the shared random generator from the millisecond clock, so the draws depend on
		// when the pack is opened.
		bb_random.g_Seed=bb_app.g_Millisecs();
		// Slot 1 always comes from the skill category; slot 2 from batting or running, picked at
		// random.
		p_DropFrom(1,new c_CardCat[]{bb_generated.g_tCards_Skill},bb_generated.g_tDrops_Skills);
		p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Batting,bb_generated.g_tCards_Running},bb_generated.g_tDrops_Skills);
		// Cards are added to the owned counts before the opening flow is created, and cardsDropped
		// is then set so the next resume leaves this screen.
		p_AwardCards();
		m_cardsDropped=true;
		return new c_F_CardPackOpen().m_F_CardPackOpen_new(this);
	}
	public final c_Flow p_Buffs(){
		bb_generated.g_tPackOpen_NumberOfTypes.m_value=2;
		bb_generated.g_tPackOpen_NumberOfCards.m_value=2;
		bb_generated.g_tPackOpen_CardSpread.m_value="2CardSpread";
		bb_generated.g_tPackOpen_IsCardPack.m_value=0;
		bb_generated.g_tPackOpen_CoverCard.p_Set9(bb_generated.g_tCards_Buff_1);
		bb_generated.g_tPackOpen_PackName.m_value=bb_locale.g_GetLocaleText("BUFFSPACK_CAPS");
		// When the first-run flag is 1, both slots get buff card index 2 with no random draw and
		// no explanation flags.
		if(bb_generated.g_tFtue_ForceBuffCards.m_value==1){
			bb_std_lang.print("FTUE: Force first buff card");
			p_DropCard(1,bb_generated.g_tCards_Buff.p_GetCardData(2),0);
			p_DropCard(2,bb_generated.g_tCards_Buff.p_GetCardData(2),0);
		}else{
			// Single-element holder: Buff_6's quality is set to 10000 or 0, and the same value is
			// then copied to Buff_5.
			c_Serial_Int p_m_value[]=new c_Serial_Int[1];
			// With pitching disabled those two buff cards can only be picked when a randomised cap
			// reaches 10000; with pitching enabled their quality is 0, within any non-negative
			// cap.
			if(bb_generated.g_tPlayer_PitchingEnabled.m_value==0){
				p_m_value[0]=bb_generated.g_tCards_Buff_6_Quality;
				p_m_value[0].m_value=10000;
			}else{
				p_m_value[0]=bb_generated.g_tCards_Buff_6_Quality;
				p_m_value[0].m_value=0;
			}
			bb_generated.g_tCards_Buff_5_Quality.m_value=p_m_value[0].m_value;
			// Each draw gets a fresh randomised cap; buff card index 1 is the fallback when no
			// entry fits under the cap.
			p_DropFromCategory(1,bb_generated.g_tCards_Buff,bb_various.g_RandomiseQuality(bb_generated.g_tDrops_Buff,m_baseQuality),bb_generated.g_tCards_Buff.p_GetCardData(1));
			// If the drawn card is already owned 4 or more times, slot 1 is drawn once more and
			// the second result is kept even if it is the same card.
			if(bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card1.p_PointingAt()).p_Owned()>=4){
				p_DropFromCategory(1,bb_generated.g_tCards_Buff,bb_various.g_RandomiseQuality(bb_generated.g_tDrops_Buff,m_baseQuality),bb_generated.g_tCards_Buff.p_GetCardData(1));
			}
			p_DropFromCategory(2,bb_generated.g_tCards_Buff,bb_various.g_RandomiseQuality(bb_generated.g_tDrops_Buff,m_baseQuality),bb_generated.g_tCards_Buff.p_GetCardData(1));
			if(bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card2.p_PointingAt()).p_Owned()>=4){
				p_DropFromCategory(2,bb_generated.g_tCards_Buff,bb_various.g_RandomiseQuality(bb_generated.g_tDrops_Buff,m_baseQuality),bb_generated.g_tCards_Buff.p_GetCardData(1));
			}
			// Owned counts are still the values from before this pack here, since awarding happens
			// afterwards.
			if(bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card1.p_PointingAt()).p_Owned()==-1){
				m_explainCard1=true;
			}
			// Skipped when both slots point at the same card, so one card is explained only once.
			if(bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card2.p_PointingAt()).p_Owned()==-1 && bb_generated.g_tPackOpen_Card2.p_PointingAt()!=bb_generated.g_tPackOpen_Card1.p_PointingAt()){
				m_explainCard2=true;
			}
		}
		p_AwardCards();
		m_cardsDropped=true;
		return new c_F_CardPackOpen().m_F_CardPackOpen_new(this);
	}
	public final int p_DropCard(int t_slotnum,c_CardData t_cd,int t_quality){
		bb_std_lang.print("Dropping: "+t_cd.p_GetFullLabelSlow());
		// Slot fields are looked up by name, "Card" or "Qty" plus the slot number; slot 2 gives
		// Card2 and Qty2.
		bb_std_lang.as(c_Serial_Pointer.class,bb_generated.g_tPackOpen.p_GetContent2("Card"+String.valueOf(t_slotnum))).p_Set9(t_cd);
		// Every drop has a quantity of 1; the quality argument is passed in but not used here.
		bb_std_lang.as(c_Serial_Int.class,bb_generated.g_tPackOpen.p_GetContent2("Qty"+String.valueOf(t_slotnum))).m_value=1;
		return 0;
	}
	public final int p_DropFrom(int t_packslot,c_CardCat[] t_cclist,c_Serialisable t_quality_ser){
		// Picks a random index into the category list.
		c_CardCat t_cc=t_cclist[bb_functions.g_Rand(0,bb_std_lang.length(t_cclist))];
		// The cap comes from the given quality settings and the base quality; card index 1 of the
		// chosen category is the fallback.
		p_DropFromCategory(t_packslot,t_cc,bb_various.g_RandomiseQuality(t_quality_ser,m_baseQuality),t_cc.p_GetCardData(1));
		return 0;
	}
	/**
	 * Picks the highest-quality card not above the cap, choosing evenly among ties, and drops it
	 * into the slot; if no entry qualifies, the passed-in card is dropped instead.
	 */
	public final int p_DropFromCategory(int t_slotnum,c_CardCat t_ccObj,int t_quality,c_CardData t_picked){
		bb_std_lang.print("Attempting to drop from: "+t_ccObj.p_GetFullLabelSlow());
		// Commonness holds the position the next tie would take among equal-quality candidates, so
		// it starts at 2.
		int t_picked_quality=-1;
		float t_picked_commoness=2.0f;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_ccObj.m_entries)){
			c_CardData t_cd=t_ccObj.p_GetCardData(t_i);
			if(t_cd!=null){
				int t_q=t_cd.p_Quality();
				// Null entries are skipped; a candidate must be at or below the cap and no worse
				// than the best so far.
				if(t_q>=t_picked_quality && t_q<=t_quality){
					// A strictly better card becomes the pick and resets the tie count.
					if(t_q>t_picked_quality){
						t_picked=t_cd;
						t_picked_quality=t_q;
						t_picked_commoness=2.0f;
					}else{
						// The k-th card at the same quality replaces the pick with chance 1/k;
						// with three equal cards the first survives with 1/2 × 2/3 = 1/3, as do
						// the others, given Rnd is uniform between 0 and 1.
						if(bb_random.g_Rnd()<=1.0f/t_picked_commoness){
							t_picked=t_cd;
						}
						t_picked_commoness+=1.0f;
					}
				}
			}
			t_i=t_i+1;
		}
		p_DropCard(t_slotnum,t_picked,t_quality);
		return 0;
	}
	public final c_Flow p_Fielding(){
		bb_generated.g_tPackOpen_NumberOfTypes.m_value=2;
		bb_generated.g_tPackOpen_NumberOfCards.m_value=2;
		bb_generated.g_tPackOpen_CardSpread.m_value="2CardSpread";
		bb_generated.g_tPackOpen_IsCardPack.m_value=0;
		bb_generated.g_tPackOpen_CoverCard.p_Set9(bb_generated.g_tCards_Catching_1);
		bb_generated.g_tPackOpen_PackName.m_value=bb_locale.g_GetLocaleText("FIELDINGPACK_CAPS");
		bb_random.g_Seed=bb_app.g_Millisecs();
		p_DropFrom(1,new c_CardCat[]{bb_generated.g_tCards_Skill},bb_generated.g_tDrops_Skills);
		// Slot 2 comes from pitching, catching or throwing, picked at random.
		p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Pitching,bb_generated.g_tCards_Catching,bb_generated.g_tCards_Throwing},bb_generated.g_tDrops_Skills);
		p_AwardCards();
		m_cardsDropped=true;
		return new c_F_CardPackOpen().m_F_CardPackOpen_new(this);
	}
	public final c_Flow p_OnMessage(c_FlowPacket t_iflowpacket){
		String t_2=t_iflowpacket.m_name;
		// Pack buttons build and award a pack at once; shop and options messages open those flows
		// built with this flow; any other message keeps this flow current.
		if(t_2.compareTo("rewards.btn_batrun")==0){
			return p_BatRun();
		}else{
			if(t_2.compareTo("rewards.btn_fielding")==0){
				return p_Fielding();
			}else{
				if(t_2.compareTo("rewards.btn_relationships")==0){
					return p_Relationships();
				}else{
					if(t_2.compareTo("rewards.btn_buffs")==0){
						return p_Buffs();
					}else{
						if(t_2.compareTo("header.buxshop")==0){
							return new c_F_BuxShop().m_F_BuxShop_new(this);
						}else{
							if(t_2.compareTo("header.nrgshop")==0){
								return new c_F_NRGShop().m_F_NRGShop_new(this);
							}else{
								if(t_2.compareTo("header.btn_Options")==0){
									return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	public final c_Flow p_Relationships(){
		bb_generated.g_tPackOpen_NumberOfTypes.m_value=2;
		bb_generated.g_tPackOpen_NumberOfCards.m_value=2;
		bb_generated.g_tPackOpen_CardSpread.m_value="2CardSpread";
		bb_generated.g_tPackOpen_IsCardPack.m_value=0;
		bb_generated.g_tPackOpen_CoverCard.p_Set9(bb_generated.g_tCards_Coach_1);
		bb_generated.g_tPackOpen_PackName.m_value=bb_locale.g_GetLocaleText("RELATIONSHIPSPACK_CAPS");
		bb_random.g_Seed=bb_app.g_Millisecs();
		p_DropFrom(1,new c_CardCat[]{bb_generated.g_tCards_Relationship},bb_generated.g_tDrops_Skills);
		// Sponsor cards join the slot 2 pool only when the sponsor value is above zero, and
		// girlfriend cards only when the partner value is; coach, team and fans are always in it.
		if(bb_generated.g_tPlayer_RelationSponsors.m_value>0.0f){
			if(bb_generated.g_tPlayer_RelationPartner.m_value>0.0f){
				p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Coach,bb_generated.g_tCards_Team,bb_generated.g_tCards_Fans,bb_generated.g_tCards_Sponsor,bb_generated.g_tCards_Girlfriend},bb_generated.g_tDrops_Skills);
			}else{
				p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Coach,bb_generated.g_tCards_Team,bb_generated.g_tCards_Fans,bb_generated.g_tCards_Sponsor},bb_generated.g_tDrops_Skills);
			}
		}else{
			if(bb_generated.g_tPlayer_RelationPartner.m_value>0.0f){
				p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Coach,bb_generated.g_tCards_Team,bb_generated.g_tCards_Fans,bb_generated.g_tCards_Girlfriend},bb_generated.g_tDrops_Skills);
			}else{
				p_DropFrom(2,new c_CardCat[]{bb_generated.g_tCards_Coach,bb_generated.g_tCards_Team,bb_generated.g_tCards_Fans},bb_generated.g_tDrops_Skills);
			}
		}
		p_AwardCards();
		m_cardsDropped=true;
		return new c_F_CardPackOpen().m_F_CardPackOpen_new(this);
	}
	public final c_Flow p_Resume(c_FlowPacket t_ipack){
		// The ad is held back while a pack has been dropped and an explanation is pending, when no
		// ad is available, or while ad consent must still be requested; showAd stays set then, so
		// a later resume can still show it.
		if(m_showAd && !((m_cardsDropped) && ((m_explainCard1) || (m_explainCard2)) ) && c_F_Social.m_IsAdAvailable() && !bb_privacymenuflow.g_NeedToRequestAdmobConsent()){
			c_F_Social.m_DisplayAd();
			m_showAd=false;
		}
		if(m_cardsDropped){
			// Each flag is cleared before its explanation flow is returned, so a later resume
			// moves on to slot 2 and then to the career core.
			if(m_explainCard1){
				m_explainCard1=false;
				return new c_F_ExplainCard().m_F_ExplainCard_new(this,bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card1.p_PointingAt()));
			}
			if(m_explainCard2){
				m_explainCard2=false;
				return new c_F_ExplainCard().m_F_ExplainCard_new(this,bb_std_lang.as(c_CardData.class,bb_generated.g_tPackOpen_Card2.p_PointingAt()));
			}
			return new c_F_Career_Core().m_F_Career_Core_new(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
		}
		// Until a pack has been dropped, resume keeps this flow current.
		return this;
	}
	public final String p___GetClassName(){
		return "F_RewardChoice";
	}
}
