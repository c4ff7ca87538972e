/*
 * Runs a memory pairs minigame as a flow whose stage is kept in the shared g_tmgPairs_Stage
 * string, not in this object. The constructor builds 16 card and image gadgets, deals the images
 * and sets the stage to Setup. p_Pump then steps through the tutorial wait, BeginGame,
 * HideAllCards, ShuffleCards and WaitForUser, returning F_Delay flows between steps. Reveals
 * arrive through p_OnMessage, and the second pick runs p_CheckOutcome. Its result in m_outcome is
 * handled at the end of the next p_Pump: a match hands control to c_MGPairs_Success, and running
 * out of lives exits to the outer flow.
 */
package uk.seltedor.baseball;

class c_MGPairs extends c_Flow{
	c_Flow m_externalFlow=null;
	c_CardCat m_category=null;
	/**
	 * Failed attempts still allowed; taken from g_tmgPairs_InitialLives and reduced by one per
	 * mismatch in p_Pump.
	 */
	int m_lives=0;
	/**
	 * True while the tutorial stage waits for a pairs.tapped_card message.
	 */
	boolean m_waitFirstTap=false;
	c_GScreen m_screen=null;
	c_GGadget[] m_gCards=new c_GGadget[16];
	c_GGadget[] m_gImages=new c_GGadget[16];
	String[] m_cardImages=bb_std_lang.emptyStringArray;
	/**
	 * Indices of the first and second revealed card, where -1 means not picked yet; p_PickCard
	 * relies on that, so p_ResetChance must run before the first reveal.
	 */
	int m_pickedCard1=0;
	int m_pickedCard2=0;
	/**
	 * Empty while picking, then "fail" or "success"; also the packet name handed to the outer flow
	 * by p_CleanUp.
	 */
	String m_outcome="";
	public final int p_SetupScreen(){
		// The shell pushed here is popped in p_CleanUp, and the carousel hidden here is shown
		// again there.
		this.m_screen=c_GShell.m_Push3("pairs",false,true);
		for(int i=0;i<=15;i=i+1){
			this.m_gCards[i]=c_GGadget.m_CreateDurable3("Card_"+String.valueOf(i),0,0);
			this.m_gImages[i]=c_GGadget.m_CreateDurable3("PairsImage_"+String.valueOf(i),0,0);
		}
		c_TScreen_CardsCarousel.m_HideShell();
		return 0;
	}
	/**
	 * Builds a permutation of 0..i-1 from the identity with i*10+1 random swaps, so 161 swaps for
	 * i=16; swapping keeps each value exactly once, and swapping an index with itself is harmless.
	 */
	public static int[] m_GenerateRandomizedId(int i){
		int[] result=new int[i];
		for(int j=0;j<=i-1;j=j+1){
			result[j]=j;
		}
		for(int k=0;k<=i*10;k=k+1){
			int a=(int)(bb_random.g_Rnd2(0.0f,(float)(i)));
			int b=(int)(bb_random.g_Rnd2(0.0f,(float)(i)));
			int tmp=result[a];
			result[a]=result[b];
			result[b]=tmp;
		}
		return result;
	}
	public final int p_ResetChance(){
		this.m_pickedCard1=-1;
		this.m_pickedCard2=-1;
		this.m_outcome="";
		return 0;
	}
	/**
	 * The category must be one of the five checked below, since only those branches fill
	 * m_cardImages, which the loop indexes with i%4. Each branch also stores the success screen,
	 * text key base and relation letter that c_MGPairs_Success and p_GetRelationFromCategory read
	 * later.
	 */
	public final int p_SetupImages(){
		int[] cardIds=m_GenerateRandomizedId(16);
		int[] imageIds=m_GenerateRandomizedId(16);
		if(this.m_category==bb_generated.g_tCards_Coach){
			this.m_cardImages=new String[]{"Pairs_Shoes","Pairs_Chair","Pairs_Banana","Pairs_Mitt"};
			bb_generated.g_tmgPairs_SuccessScreen.p_Set12("messageboss");
			bb_generated.g_tmgPairs_SuccessTextBase.p_Set12("CDILEMMA_BOSS");
			bb_generated.g_tmgPairs_SuccessRel.p_Set12("B");
		}else{
			if(this.m_category==bb_generated.g_tCards_Team){
				this.m_cardImages=new String[]{"Pairs_Bowling","Pairs_Golf","Pairs_Shoes","Pairs_Baseball"};
				bb_generated.g_tmgPairs_SuccessScreen.p_Set12("messageteam");
				bb_generated.g_tmgPairs_SuccessTextBase.p_Set12("CDILEMMA_TEAM");
				bb_generated.g_tmgPairs_SuccessRel.p_Set12("T");
			}else{
				if(this.m_category==bb_generated.g_tCards_Fans){
					this.m_cardImages=new String[]{"Pairs_Pen","Pairs_Disco","Pairs_Mitt","Pairs_Camera"};
					bb_generated.g_tmgPairs_SuccessScreen.p_Set12("messagefans");
					bb_generated.g_tmgPairs_SuccessTextBase.p_Set12("CDILEMMA_FANS");
					bb_generated.g_tmgPairs_SuccessRel.p_Set12("F");
				}else{
					if(this.m_category==bb_generated.g_tCards_Sponsor){
						this.m_cardImages=new String[]{"Pairs_Badge","Pairs_Cash","Pairs_Chair","Pairs_Camera"};
						bb_generated.g_tmgPairs_SuccessScreen.p_Set12("messagesponsor");
						bb_generated.g_tmgPairs_SuccessTextBase.p_Set12("CDILEMMA_SPONSORS");
						bb_generated.g_tmgPairs_SuccessRel.p_Set12("S");
					}else{
						if(this.m_category==bb_generated.g_tCards_Girlfriend){
							this.m_cardImages=new String[]{"Pairs_Rose","Pairs_Prezzie","Pairs_Cocktail","Pairs_Holiday"};
							bb_generated.g_tmgPairs_SuccessScreen.p_Set12(bb_globalvalues.g_player.p_GetPartnerMsgScrnName());
							bb_generated.g_tmgPairs_SuccessTextBase.p_Set12("CDILEMMA_GIRL");
							bb_generated.g_tmgPairs_SuccessRel.p_Set12("P");
						}
					}
				}
			}
		}
		// Four images, each placed on four randomly chosen cards
		for(int i=0;i<=15;i=i+1){
			// For i=5, card cardIds[5] gets image index 5%4=1, and the backcolor 1 goes to card
			// imageIds[5].
			int cardId=cardIds[i];
			int imageId=imageIds[i];
			String imageName=this.m_cardImages[i%4];
			this.m_gImages[cardId].p_SetElementImage(0,imageName);
			this.m_gCards[cardId].p_Var("imageid").p_Set18(i%4);
			// Back colours come from a second, independent permutation, so a card's backcolor is
			// not tied to its imageid; each colour still lands on exactly four cards.
			this.m_gCards[imageId].p_Var("backcolor").p_Set18(i%4);
		}
		return 0;
	}
	public final int p_HideAllCards(){
		for(int i=0;i<=15;i=i+1){
			// Called before the shuffle and again after each mismatch.
			this.m_gCards[i].p_Var("flip").p_Set18(1);
		}
		return 0;
	}
	public final int p_ShuffleCards(){
		int[] ids=m_GenerateRandomizedId(16);
		// Each card moves to the source position of the next card in the random order
		for(int i=0;i<=15;i=i+1){
			// Because ids is a permutation and (i+1)%16 wraps the last entry to the first, the
			// moves form one 16-card cycle: every card gets a different position and every source
			// slot receives exactly one card.
			this.m_gCards[ids[i]].p_Var("destx").p_Set9(this.m_gCards[ids[(i+1)%16]].p_Var("srcx"));
			this.m_gCards[ids[i]].p_Var("desty").p_Set9(this.m_gCards[ids[(i+1)%16]].p_Var("srcy"));
		}
		return 0;
	}
	public final c_MGPairs m_MGPairs_new(c_Flow returnTo,c_CardCat uicCategory){
		super.m_Flow_new();
		this.m_externalFlow=returnTo;
		this.m_category=uicCategory;
		// Written before setup, so the first p_Pump starts at Setup.
		bb_generated.g_tmgPairs_Stage.p_Set12("Setup");
		this.m_lives=bb_generated.g_tmgPairs_InitialLives.m_value;
		this.m_waitFirstTap=false;
		p_SetupScreen();
		p_SetupImages();
		p_ResetChance();
		return this;
	}
	public final c_MGPairs m_MGPairs_new2(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * Returns 0 after storing a first pick and 1 after storing the second, the signal to compare.
	 */
	public final int p_PickCard(int cardId){
		if(this.m_pickedCard1<0){
			this.m_pickedCard1=cardId;
			return 0;
		}
		this.m_pickedCard2=cardId;
		return 1;
	}
	public final c_Flow p_CheckOutcome(){
		// On a match, PickedImage gets c1+1, so imageid 2 becomes 3 and the success text key ends
		// in "3". No p_Pump branch handles the CheckOutcome stage, so the next pump goes straight
		// to the outcome block.
		int c1=this.m_gCards[this.m_pickedCard1].p_Var("imageid").p_AsInt();
		int c2=this.m_gCards[this.m_pickedCard2].p_Var("imageid").p_AsInt();
		bb_generated.g_tmgPairs_Stage.p_Set12("CheckOutcome");
		if(c1==c2){
			this.m_outcome="success";
			c_Serial_Int tmp0=bb_generated.g_tmgPairs_PickedImage;
			tmp0.p_Set18(c1+1);
		}else{
			this.m_outcome="fail";
		}
		// p_Resume only returns this, so the delay wraps this same flow.
		return (new c_F_Delay()).m_F_Delay_new(1000,p_Resume(c_FlowPacket.m_blank));
	}
	public final c_Flow p_CleanUp(String msg){
		c_GShell.m_Pop2();
		c_NamedChannel.m_Decay(c_Channels.m_MINIGAME,9.999999E+6f);
		c_TScreen_CardsCarousel.m_ShowShell4();
		// The packet name is m_outcome, "success" or "fail".
		return this.m_externalFlow.p_Resume((new c_FlowPacket()).m_FlowPacket_new(msg));
	}
	public final c_Flow p_OnMessage(c_FlowPacket packet){
		String cardPacket=packet.m_name;
		// The packet string holds the card index; Integer.parseInt throws NumberFormatException if
		// it is not numeric after trimming.
		if(cardPacket.compareTo("pairs.reveal_card")==0){
			c_String_Packet pkt=bb_std_lang.as(c_String_Packet.class,packet);
			String cardStr=pkt.m_str.trim();
			int cardId=Integer.parseInt(cardStr);
			if(p_PickCard(cardId)!=0){
				return p_CheckOutcome();
			}
		}else{
			if(cardPacket.compareTo("pairs.tapped_card")==0){
				// Clearing this releases the CheckFtue stage on the next p_Pump.
				this.m_waitFirstTap=false;
			}
		}
		return super.p_OnMessage(packet);
	}
	/**
	 * Maps the letter B, T, F, S or P to the current relation value truncated to int, or -1 for
	 * any other letter.
	 */
	public final int p_GetRelationFromCategory(String category){
		c_Serial_Float relation;
		if(category.compareTo("B")==0){
			relation=bb_generated.g_tPlayer_RelationBoss;
		}else{
			if(category.compareTo("T")==0){
				relation=bb_generated.g_tPlayer_RelationTeam;
			}else{
				if(category.compareTo("F")==0){
					relation=bb_generated.g_tPlayer_RelationFans;
				}else{
					if(category.compareTo("S")==0){
						relation=bb_generated.g_tPlayer_RelationSponsors;
					}else{
						if(category.compareTo("P")==0){
							relation=bb_generated.g_tPlayer_RelationPartner;
						}else{
							return -1;
						}
					}
				}
			}
		}
		return (int)(relation.m_value);
	}
	public final c_Flow p_Pump(){
		String stage=bb_generated.g_tmgPairs_Stage.m_value;
		if(stage.compareTo("Setup")==0){
			if(bb_generated.g_tFtue_Enabled.m_value==1){
				bb_generated.g_tmgPairs_Stage.p_Set12("CheckFtue");
				this.m_waitFirstTap=true;
			}else{
				bb_generated.g_tmgPairs_Stage.p_Set12("BeginGame");
			}
		}else{
			if(stage.compareTo("CheckFtue")==0){
				// Holds only while the tap is awaited and the tutorial step is PairsGame; any
				// other step skips the wait.
				if(this.m_waitFirstTap && bb_generated.g_tFtue_StepName.m_value.compareTo("PairsGame")==0){
				}else{
					bb_generated.g_tmgPairs_Stage.m_value="BeginGame";
				}
			}else{
				if(stage.compareTo("BeginGame")==0){
					bb_generated.g_tmgPairs_Stage.p_Set12("HideAllCards");
					return (new c_F_Delay()).m_F_Delay_new(2000,p_Resume(c_FlowPacket.m_blank));
				}else{
					if(stage.compareTo("HideAllCards")==0){
						c_NamedChannel.m_Play(c_Channels.m_UI,bb_generated.g_tmgPairs_ShuffleCardsStartSnd.m_value,0.1f,0);
						p_HideAllCards();
						bb_generated.g_tmgPairs_Stage.m_value="ShuffleCards";
						return (new c_F_Delay()).m_F_Delay_new(2000,p_Resume(c_FlowPacket.m_blank));
					}else{
						if(stage.compareTo("ShuffleCards")==0){
							p_ShuffleCards();
							bb_generated.g_tmgPairs_Stage.m_value="WaitForShuffle";
							return (new c_F_Delay()).m_F_Delay_new(1000,p_Resume(c_FlowPacket.m_blank));
						}else{
							if(stage.compareTo("WaitForShuffle")==0){
								// WaitForUser has no branch of its own; the flow idles there until
								// reveals set m_outcome.
								bb_generated.g_tmgPairs_Stage.m_value="WaitForUser";
							}else{
								if(stage.compareTo("Reset")==0){
									bb_generated.g_tmgPairs_Stage.p_Set12("WaitForUser");
									// Clearing m_outcome here also keeps the outcome block below
									// from handling the same miss again in this pump.
									p_ResetChance();
								}else{
									if(stage.compareTo("Exit")==0){
										// Exit returns before the outcome block, so a leftover
										// "fail" is not counted a second time. It reports the
										// letter, the result (1 win, 0 loss) and the current
										// relation.
										c_SocialHub.m_Instance2().m_Flurry.p_PairsGameFinished(bb_generated.g_tmgPairs_SuccessRel.m_value,bb_generated.g_tmgPairs_Result.m_value,p_GetRelationFromCategory(bb_generated.g_tmgPairs_SuccessRel.m_value));
										return p_CleanUp(this.m_outcome);
									}
								}
							}
						}
					}
				}
			}
		}
		// Runs whenever no stage branch returned, for example on the pump after CheckOutcome.
		if(this.m_outcome.compareTo("fail")==0){
			c_NamedChannel.m_Play(c_Channels.m_UIRESULT,bb_generated.g_tmgPairs_FailSnd.m_value,1.0f,0);
			c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SCOREANIM_FAILED"),1500);
			p_HideAllCards();
			// With 3 initial lives, the first two misses go to Reset and the third reaches 0 and
			// exits with Result 0.
			this.m_lives-=1;
			if(this.m_lives>0){
				bb_generated.g_tmgPairs_Stage.m_value="Reset";
				return (new c_F_Delay()).m_F_Delay_new(2000,p_Resume(c_FlowPacket.m_blank));
			}
			bb_generated.g_tmgPairs_Stage.m_value="Exit";
			bb_generated.g_tmgPairs_Result.m_value=0;
			return (new c_F_Delay()).m_F_Delay_new(1000,p_Resume(c_FlowPacket.m_blank));
		}else{
			if(this.m_outcome.compareTo("success")==0){
				bb_generated.g_tmgPairs_Stage.m_value="Exit";
				c_NamedChannel.m_Play(c_Channels.m_UIRESULT,bb_generated.g_tmgPairs_WinSnd.m_value,1.0f,0);
				bb_generated.g_tmgPairs_Result.m_value=1;
				// The success flow resumes this flow on OK, and since the stage is already Exit,
				// the next pump cleans up with "success".
				return (new c_MGPairs_Success()).m_MGPairs_Success_new(this);
			}
		}
		return this;
	}
	public final c_Flow p_Resume(c_FlowPacket result){
		return this;
	}
	public final String p___GetClassName(){
		return "MGPairs";
	}
}
