/*
 * Picks the optional flow that runs before a match: a news story, tip, dilemma, sponsor event or
 * item warning. The choice reads and writes the shared player, lifestyle and cooldown globals in
 * bb_generated. g_CheckPlayDiversions nests the checks so each one's result feeds the next. Each
 * check returns an incoming non-null result unchanged, so the first check to produce a flow wins
 * and the rest pass it through. Checks that fire usually set a cooldown, flag or status so they do
 * not repeat at once. g_Damage and g_Enter_DepleteSkill change item lifetimes and skill cards, and
 * g_CheckNewsItemExpiry later reports the item statuses g_Damage sets.
 */
package uk.seltedor.baseball;

class bb_playdiversions {
	
	/**
	 * Upper bound for the tip counter. Both tip checks offer a tip only while g_tPlayer_TipCount
	 * is below it, so while it is zero no tip is ever shown.
	 */
	static int g_TipsDefined;
	
	
	public static c_Flow g_CheckDilemma(c_Fixture t_fix) {
		return(new c_F_Dilemma().m_F_Dilemma_new());
	}
	/**
	 * Called with null by g_CheckPlayDiversionsForced, so there it fires whenever the
	 * spring-training FTUE step is active. Both branches log the current step number and name.
	 */
	public static c_Flow g_CheckFTUEDiversion(c_Flow t_res){
		if (t_res!=null){
			return t_res;
		}
		if (bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_SpringTraining)!=0){
			bb_disclog.g_DiscLog("CheckFTUEDiversion Accepted. Current step: "+String.valueOf(bb_generated.g_tFtue_Step.m_value)+"|"+bb_generated.g_tFtue_StepName.m_value);
			return(new c_F_Trial().m_F_Trial_new());
		}else{
			bb_disclog.g_DiscLog("CheckFTUEDiversion Skipped. Current step: "+String.valueOf(bb_generated.g_tFtue_Step.m_value)+"|"+bb_generated.g_tFtue_StepName.m_value);
		}
		return(null);
	}
	public static c_Flow g_CheckFacebookLikeFlow(c_Flow t_res){
		if (t_res!=null){
			return t_res;
		}
		// Needs at least 20 career appearances and a request count of zero. This method does not
		// change the counter, so while it stays zero this flow is chosen every time the check is
		// reached.
		if (bb_generated.g_tPlayer_Career_Apps.m_value>=20 && bb_generated.g_tGlobals_FBLikeRequests.m_value==0){
			return(new c_F_RequestFacebookLike().m_F_RequestFacebookLike_new());
		}
		return(null);
	}
	public static c_Flow g_CheckFallbackTip(c_Flow t_res) {

		if (t_res!=null) {
			return t_res;
		}
		// This is the outermost call in g_CheckPlayDiversions, so it runs only when nothing else
		// fired. Unlike g_CheckRandomTip it ignores the tip cooldown, but it still restarts it.
		if (bb_generated.g_tPlayer_TipCount.m_value < g_TipsDefined) {
			bb_generated.g_tCooldowns_Tips.m_value = bb_generated.g_tSettings_TipChanceCooldown.m_value;
			return(new c_F_ShowTipIntoMatch().m_F_ShowTipIntoMatch_new());
		}
		return (null);
	}
	public static c_Flow g_CheckLoseSkillMessage(c_Flow t_res) {

		if (t_res!=null) {
			return t_res;
		}

		// The flag is set before returning, so the warning appears once. With more than 3 career
		// appearances it can first fire on the 4th.
		if (bb_generated.g_tGlobals_DoneLoseSkillMsg.m_value == 0 && bb_generated.g_tPlayer_Career_Apps.m_value > 3) {
			bb_generated.g_tGlobals_DoneLoseSkillMsg.m_value = 1;
			return(new c_F_LoseSkillsWarning().m_F_LoseSkillsWarning_new());
		}
		return (null);
	}
	public static c_Flow g_CheckNewsBorrowVehicle() {
		// up to 25 tries to pick a random item in the 20-40 range that still has games left
		int new_item=-1;
		for (int loop = 0; loop <25; loop=loop+1) {

			int candidate = bb_functions.g_Rand(20, 40);
			if (bb_generated.g_tLifestyle_GamesLeft.m_values[candidate] > 0) {
				new_item = candidate;
				break;
			}
		}

		// Candidates are at least 20, so any hit passes this test. -1 remains only when all 25
		// rolls landed on items with no games left.
		if (new_item > 0) {
			// The partner borrows only if the partner relation is at or above g_tBorrow_MinPartRel
			// and g_Rand(1,3) returns 1. Otherwise the team borrows the same item.
			if (bb_generated.g_tPlayer_RelationPartner.m_value >= bb_generated.g_tBorrow_MinPartRel.m_value && bb_functions.g_Rand(1,3)==1) {
				return(new c_F_PartnerBorrowVehicle().m_F_PartnerBorrowVehicle_new(new_item));
			}else {
				return(new c_F_TeamBorrowVehicle().m_F_TeamBorrowVehicle_new(new_item));
			}
		}
		return(null);
	}
	public static c_Flow g_CheckNewsEnergyRequest() {
		// No roll or cooldown here. It is reached only from the parity-0 branch of
		// g_CyclicNewsCheck.
		if (bb_generated.g_tPlayer_Energy.m_value >= 25.0F) {
			return(new c_F_EnergyRequest().m_F_EnergyRequest_new());
		}
		return(null);
	}
	public static c_Flow g_CheckNewsGetDumped(c_Flow t_res) {

		if (t_res!=null) {
			return t_res;
		}

		// Fires only for a relation strictly between 0 and 5. 0.0 is the value g_CyclicNewsCheck
		// treats as having no partner.
		if (bb_generated.g_tPlayer_RelationPartner.m_value > 0.0F && bb_generated.g_tPlayer_RelationPartner.m_value < 5.0F) {
			return(new c_F_Dumped().m_F_Dumped_new());
		}
		return(null);

	}
	public static c_Flow g_CheckNewsGetGirlfriend() {

		// Below 20 lifestyle the player is turned down. Any other value always yields the meeting
		// flow.
		if (bb_globalvalues.g_player.p_GetLifestyle() < 20.0F) {
			return(new c_F_GirlNotImpressed().m_F_GirlNotImpressed_new());
		}
		return(new c_F_MeetGirl().m_F_MeetGirl_new());

	}
	public static c_Flow g_CheckNewsGirlScandal(){

		// Needs a partner relation above 1 and a roll of 1 from g_Rand2(12).
		if (bb_generated.g_tPlayer_RelationPartner.m_value > 1.0F && bb_functions.g_Rand2(12) == 1 ) {
			return (new c_F_GirlScandal().m_F_GirlScandal_new());
		}
		return (null);
	}
	public static c_Flow g_CheckNewsGirlUnhappy(c_Flow t_res) {
		if (t_res!=null) {
			return t_res;
		}

		// Example: with LastConjugal at 100, date 136 fires because 136 > 135, while date 135 does
		// not.
		if (bb_generated.g_tPlayer_RelationPartner.m_value > 0.0F && bb_globalvalues.g_player.p_FullDate() > bb_generated.g_tCooldowns_LastConjugal.m_value + 35) {

			bb_globalvalues.g_Applog("Girl unhappy");
			// Restarting the timer from today makes the next complaint wait another 35.
			bb_generated.g_tCooldowns_LastConjugal.m_value = bb_globalvalues.g_player.p_FullDate();

			// A weaker relationship (below 31) escalates to the rampage flow instead of the
			// neglect message.
			if (bb_generated.g_tPlayer_RelationPartner.m_value < 31.0F) {
				return(new c_F_Rampage().m_F_Rampage_new());
			}else {
				return(new c_F_NeglectedGirlfriend().m_F_NeglectedGirlfriend_new());
			}
		}
		return (null);
	}
	public static c_Flow g_CheckNewsHappiness() {
		// generate news for poor relationships

	boolean found = false;

	if (bb_generated.g_tPlayer_Career_Apps.m_value < 15) {
		return(null);							// don't generate news for relationship problems in the first 15 games
	}
	bb_functions.g_Rand2(4);					// result unused; only advances the random sequence
	// One shared threshold for all categories. A relation of 30 triggers news only when the roll
	// is above 30.
	int diff= bb_functions.g_Rand2(61);
	int random = bb_functions.g_Rand2(6);
	// A roll of 6, or any other value, skips every category, leaving only the general
	// low-happiness check below.
	if (random == 1) {
		if (bb_generated.g_tPlayer_RelationBoss.m_value < diff) {
			c_News.m_DoNews("CNEWS_RELATIONSHIPBOSS",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPBOSS"));
			found = true;
		}
	}
	else if (random == 2) {
		if (bb_generated.g_tPlayer_RelationTeam.m_value < diff) {
			c_News.m_DoNews("CNEWS_RELATIONSHIPTEAM",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPTEAM"));
			found = true;
		}
	}
	else if (random == 3) {
		if (bb_generated.g_tPlayer_RelationFans.m_value < diff) {
			c_News.m_DoNews("CNEWS_RELATIONSHIPFANS",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPFANS"));
			found = true;
		}
	}
	else if (random == 4) {
		if (bb_generated.g_tPlayer_RelationPartner.m_value > 0.0F && bb_generated.g_tPlayer_RelationPartner.m_value < diff) {
			c_News.m_DoNews("CNEWS_RELATIONSHIPGIRL",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPGIRL"));
			found = true;
		}
	}
	else if (random == 5) {
		if (bb_generated.g_tPlayer_RelationSponsors.m_value > 0.0F && bb_generated.g_tPlayer_RelationSponsors.m_value < diff) {
			c_News.m_DoNews("CNEWS_RELATIONSHIPSPONSORS",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPSPONSORS"));
			found = true;
		}
	}

	// Runs only when no category fired. It compares happiness with a fresh roll.
	if (found == false && bb_globalvalues.g_player.p_GetHappiness() < bb_functions.g_Rand2(50)) {
		c_News.m_DoNews("CNEWS_RELATIONSHIPLOW",null, bb_globalvalues.g_player.m_myclub, null,0,0,0, bb_various.g_TwitterTag("CNEWS_RELATIONSHIPLOW"));
		found = true;
	}

	if (found) {
		// set up the message
		bb_globalvalues.g_player.p_UpdateStarRating(-10);
		c_TScreen_WebPage.m_SetUpScreen_News(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true),"");
		return(new c_F_News_Headline_To_GameMenu().m_F_News_Headline_To_GameMenu_new());
	}else {
		return(null);
	}

	}
	public static c_Flow g_CheckNewsItemExpiry(c_Flow t_res,c_LifestyleItem t_forcedItem) {

		if (t_res!=null) {
			return t_res;
		}
		if (t_forcedItem!=null){
			return (new c_F_ItemWarning().m_F_ItemWarning_new(t_forcedItem));
		}
		// Scans slots 0 to 59 and handles only the first pending slot per call. Other pending
		// slots wait for later calls.
		int t_slot = 0;
		while (t_slot < 60) {
			int t_status = bb_generated.g_tLifestyle_Status.m_values[t_slot];
			// 1 = warning pending, 3 = broken
			if (t_status==1){
				// Moving to 2 records that the warning was shown, so the same slot is not warned
				// again.
				bb_generated.g_tLifestyle_Status.m_values[t_slot] = 2;
				return(new c_F_ItemWarning().m_F_ItemWarning_new( bb_std_lang.as(c_LifestyleItem.class,bb_generated.g_tLifestyle.p_GetContent(t_slot))));
			}else if(t_status==3){
				// After the expiry report the slot returns to 0 and drops out of the scan.
				bb_generated.g_tLifestyle_Status.m_values[t_slot] = 0;
				return(new c_F_ItemExpired().m_F_ItemExpired_new(bb_std_lang.as(c_LifestyleItem.class,bb_generated.g_tLifestyle.p_GetContent(t_slot))));
			}
			t_slot = t_slot + 1;
		}
		// Here t_res is still null, so nothing was found.
		return t_res;
	}
	public static c_Flow g_CheckNewsStyle() {
			// check if player is looking stylish
		if (bb_generated.g_tPlayer_Career_Apps.m_value < 10) {
			return(null);
		}

		// check style level - does player look ok?
		if (bb_globalvalues.g_player.p_GetLifestyle() < 7.0F) {
			return(new c_F_StyleLow().m_F_StyleLow_new());
		}

		// otherwise look for memorable items
		c_Team team = c_BaseballComps.m_GetRandomNonPlayerTeam(null);
		int slot = bb_functions.g_Rand(0, 3) * 20;							// pick one group of 20 item slots at random
		int stylish_item = -1;
		int count = 1;

		for (int loop = 0; loop <=19; loop=loop+1) {

			if (bb_generated.g_tLifestyle_GamesLeft.m_values[loop + slot] > 0) {
				// The first eligible slot is always taken. Later ones replace it only when
				// g_Rand(0,count) returns 0. count grows only on a replacement, so it counts slots
				// taken, not slots eligible.
				if (count == 1 || bb_functions.g_Rand(0, count) == 0) {
					stylish_item = loop + slot;
					count += 1;
				}
			}
		}

		// Nothing eligible in the chosen group means no story, even if other groups hold items.
		if (stylish_item < 0) {
			return(null);
		}

		String str = "CNEWS_Style_" + bb_class_products.g_GetLifestyleItem(stylish_item).p_Name();

		// the team order depends on whether the text has an {RTEAM} placeholder
		c_Team t_FirstTeam;
		c_Team t_LastTeam;

		if (bb_locale.g_GetLocaleText(str).indexOf("{RTEAM}") == -1) {

			// Without {RTEAM} the player's club goes first and the random team second. With it the
			// order swaps.
			t_FirstTeam = bb_globalvalues.g_player.m_myclub;
			t_LastTeam = team;
		}else {
			t_FirstTeam = team;
			t_LastTeam = bb_globalvalues.g_player.m_myclub;
		}

		c_News.m_DoNews(str,null,t_FirstTeam,t_LastTeam,0,0,0,bb_various.g_TwitterTag(str));

		// add it to feel good messages
		bb_newsflow.g_feel_good_show = 4;
		bb_globalvalues.g_player.m_tempShowFreq = (int)(bb_generated.g_tFeelGood_StyleNewsFrequency.m_value);
		bb_globalvalues.g_player.m_tempShowCumulative = (int)(bb_generated.g_tFeelGood_StyleNewsCumulative.m_value);
		bb_globalvalues.g_player.m_temptwittermessage = c_News.m_headlineTwitter;
		bb_globalvalues.g_player.m_tempfacebookmessage = c_News.m_headline;

		c_TScreen_WebPage.m_SetUpScreen_Style(new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true),"");
		return(new c_F_News_Headline_To_GameMenu().m_F_News_Headline_To_GameMenu_new());
		}
	public static c_Flow g_CheckPitchingToggleAdvice(c_Flow t_res){
		if (t_res!=null){
			return t_res;
		}
		// Needs the hint enabled and FTUE off. There is no cooldown, and this is the innermost
		// call of the chain, so while enabled it wins every time and all later checks pass it
		// through.
		if (bb_generated.g_tContextHint_PitchingToggleEnabled.m_value==0){
			return t_res;
		}
		if (bb_generated.g_tFtue_Enabled.m_value!=0){
			return t_res;
		}
		return (new c_F_ShowPitchingToggleAdvice().m_F_ShowPitchingToggleAdvice_new());
	}
	public static c_Flow g_CheckPlayDiversions(c_Fixture t_fix) {
		if (!bb_ftuehelper.g_FTUEAllowsPlayDiversions()){
			bb_std_lang.print("Skipping CheckPlayDiversions. FTUE does not allow it.");
			return null;
		}
		bb_std_lang.print(" --- CheckPlayDiversions --> Checking news");
		// Java evaluates the innermost call first: pitching advice, new item, playoff news, like
		// request, lose-skill, sponsorship, shopping, dumped, unhappy, item expiry, random tip,
		// cyclic news, then fallback tip. The first non-null result is what returns.
		return(g_CheckFallbackTip(g_CyclicNewsCheck(t_fix,g_CheckRandomTip(g_CheckNewsItemExpiry(g_CheckNewsGirlUnhappy(g_CheckNewsGetDumped(g_CheckShoppingAndGambling(g_CheckSponsorship(g_CheckLoseSkillMessage(g_CheckFacebookLikeFlow(bb_gamemenudiversions.g_checkPlayoffProgressionNews(g_checkNewItemNews(g_CheckPitchingToggleAdvice(null))))))))),null)))));
	}
	public static c_Flow g_CheckPlayDiversionsForced(c_Fixture t_fix) {
		bb_std_lang.print(" --- CheckPlayDiversionsForced --> Checking ftue");
		return(g_CheckFTUEDiversion(null));
	}
	public static c_Flow g_CheckRandomTip(c_Flow t_res) {
		if (t_res!=null) {
			return t_res;
		}
		// reseed from the clock before the random acceptance check
		bb_random.g_Seed = bb_app.g_Millisecs();
		// Integer division: star level 7 gives 7/3+4 = 6, so the roll must be g_Rand2(6) == 1.
		int chance = (bb_globalvalues.g_player.p_GetStarLevel(0) / 3) + 4;

		// The roll comes first, but a tip needs all three conditions, including a cooldown at 0 or
		// below. The cooldown is then restarted from the settings value.
		if (bb_functions.g_Rand2(chance) == 1 && bb_generated.g_tPlayer_TipCount.m_value < g_TipsDefined && bb_generated.g_tCooldowns_Tips.m_value <= 0) {
			bb_generated.g_tCooldowns_Tips.m_value = bb_generated.g_tSettings_TipChanceCooldown.m_value;
			return(new c_F_ShowTipIntoMatch().m_F_ShowTipIntoMatch_new());
		}
		return (null);

	}
	public static c_Flow g_CheckShoppingAndGambling(c_Flow t_res) {

		if (t_res!=null) {
			return t_res;
		}
		bb_std_lang.print("Checking shopping and gambling...");

		// A team casino visit counts for 14 days. Visit date 100 is cleared at date 115, since 115
		// > 114.
		if (bb_globalvalues.g_player.p_FullDate() > bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value + 14) {
			bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value = 0;
		}
		bb_std_lang.print("Last casino with team: "+String.valueOf(bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value));
		bb_std_lang.print("Full date: "+String.valueOf(bb_globalvalues.g_player.p_FullDate()));
		// Rolled and logged every call, though only the caught branch uses it.
		int caught_roll = bb_functions.g_Rand(1, 10);
		bb_std_lang.print("Random roll for being caught (if applicable): "+String.valueOf(caught_roll));
		bb_std_lang.print("Appearances mod 4: "+String.valueOf(bb_generated.g_tPlayer_Season_Apps.m_value % 4));
		bb_std_lang.print("Player gambling value: "+String.valueOf(bb_generated.g_tPlayer_Gambling.m_value));

		// a recent team casino visit can get the player caught by the boss
		if (bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value > 0 && bb_globalvalues.g_player.p_FullDate() > bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value && caught_roll == 1) {
			return(new c_F_BossCaughtCasino().m_F_BossCaughtCasino_new());
		}else if (bb_generated.g_tCooldowns_LastCasinoWithTeam.m_value == 0 && bb_generated.g_tPlayer_Gambling.m_value == 0 && bb_generated.g_tPlayer_Season_Apps.m_value % 4 == 0 && bb_functions.g_Rand(1, 3) == 1) {
			// no recent team casino visit, not flagged as gambler, and on every fourth appearance of the season
			if (bb_functions.g_Rand(1, 3) == 1) {
				return(new c_F_TeamMatesCasino().m_F_TeamMatesCasino_new());
			}else {
				return(new c_F_TeamMatesShopping().m_F_TeamMatesShopping_new());
			}
		}else if (bb_generated.g_tPlayer_Gambling.m_value > 35) {
			bb_generated.g_tPlayer_Gambling.m_value = 0;
			if (bb_functions.g_Rand(1, 3) == 1 && bb_generated.g_tPlayer_RelationPartner.m_value > 0.0F) {
				return(new c_F_GamblingAddictPartner().m_F_GamblingAddictPartner_new());
			}else {
				return(new c_F_GamblingAddictBoss().m_F_GamblingAddictBoss_new());
			}
		}else {
			bb_std_lang.print("Decided not to go shopping.");
			return(null);
		}
	}
	public static c_Flow g_CheckSponsorship(c_Flow t_res) {

		// Counted before the key checks, which use it to decide whether a sponsor can be lost.
		int number_of_current_sponsors = c_TPlayer.m_CountSponsors();

		// --------- cheat section
		if (bb_input.g_KeyDown(16)!=0 && bb_input.g_KeyDown(77)!=0) {
			for (int loop = 0; loop <=9; loop=loop+1) {
				if (bb_generated.g_tSponsors.m_values[loop] == 0) {
					return(new c_F_OfferSponsorship().m_F_OfferSponsorship_new(loop));
				}
			}
		}else if (bb_input.g_KeyDown(77)!=0 && number_of_current_sponsors > 0) {
			return(new c_F_LoseSponsor().m_F_LoseSponsor_new());
		}

		// --------- real section
		if(t_res!=null){

			return t_res;
		}


		// Runs on every call before the appearance gate. Any current sponsor plus a sponsor
		// relation below 20 loses one.
		if (number_of_current_sponsors > 0 && bb_generated.g_tPlayer_RelationSponsors.m_value < 20.0F) {
			return(new c_F_LoseSponsor().m_F_LoseSponsor_new());			// lose a sponsor
		}
		// An offer also waits until career appearances reach g_tSponsors_NextOfferApp. For
		// example, season appearance 20 passes the first test and 23 fails it.
		if (bb_generated.g_tPlayer_Season_Apps.m_value % 10 > 0 || bb_generated.g_tPlayer_Career_Apps.m_value < bb_generated.g_tSponsors_NextOfferApp.m_value) {				// sponsorship is only checked on every tenth appearance of the season
			bb_std_lang.print(" ---------- Not offering sponsorship");
			return(null);
		}else {
			// the first two sponsors have no lifestyle or fan threshold
			number_of_current_sponsors -= 2;
			// sponsors may be unimpressed by the player's lifestyle or fan relationship
			if (bb_globalvalues.g_player.p_GetLifestyle() < number_of_current_sponsors * 10 && bb_generated.g_tSponsors_NextOfferApp.m_value <= bb_generated.g_tPlayer_Career_Apps.m_value) {
				return(new c_F_SponsorsUnimpressedLifestyle().m_F_SponsorsUnimpressedLifestyle_new());
			}
			if (bb_generated.g_tPlayer_RelationFans.m_value < number_of_current_sponsors * 10 && bb_generated.g_tSponsors_NextOfferApp.m_value <= bb_generated.g_tPlayer_Career_Apps.m_value) {
				return(new c_F_SponsorsUnimpressedFans().m_F_SponsorsUnimpressedFans_new());
			}

			// Offers the lowest empty sponsor slot whose index is below the star level. Level
			// progress must exceed 50, or no offer is made this time.
			for (int starlev = 0; starlev <=9; starlev=starlev+1) {

				if (bb_generated.g_tSponsors.m_values[starlev] == 0 && bb_globalvalues.g_player.p_GetStarLevel(0) > starlev) {
					if (bb_globalvalues.g_player.p_GetLevelProgress() > 50.0F) {
						return(new c_F_OfferSponsorship().m_F_OfferSponsorship_new(starlev));
					}
				}
			}
			return(null);
		}

	}
	public static c_Flow g_CyclicNewsCheck(c_Fixture t_fix, c_Flow t_res) {

		if (t_res!=null) {
			return t_res;
		}

		// Reseeding from the clock makes the rolls below differ between matches.
		bb_random.g_Seed = bb_app.g_Millisecs();
		// stagger the news generation to reduce the work per match

		int parity = bb_generated.g_tPlayer_Career_Apps.m_value % 3;						// ticks up once per appearance

		// Example: 7 career appearances give 7 % 3 = 1, the happiness-or-dilemma branch.
		if (parity == 0) {
			// relationship stuff

			int randomno = bb_functions.g_Rand(1, 3);
			// A roll not covered here falls through to the final null.
			if (randomno == 1) {
				if (bb_generated.g_tPlayer_RelationPartner.m_value == 0.0F) {
					return(g_CheckNewsGetGirlfriend());
				}else {
					return(g_CheckNewsGirlScandal());
				}
			}else if (randomno == 2) {
				return(g_CheckNewsEnergyRequest());
			}
		}else if (parity == 1) {

			if (bb_functions.g_Rand(0, 2) == 1) {
				c_Flow newFlow = g_CheckNewsHappiness();
				if (newFlow!=null){
					return(newFlow);
				}
			}

			// g_CheckDilemma always returns a new flow, so this branch produces a flow whenever
			// the happiness news does not.
			return(g_CheckDilemma(t_fix));

		}else if (parity == 2) {

			// Rolls other than 1 to 3 produce no story this time.
			int randomno = bb_functions.g_Rand(1, 4);
			if (randomno == 1) {
				// fashion

				return(g_CheckNewsStyle());
			}else if (randomno == 2) {

				return(new c_F_RandomClubNews().m_F_RandomClubNews_new());
			}else if (randomno == 3) {

				// borrow car - go through the garage items to find one we might have at random
				return(g_CheckNewsBorrowVehicle());
			}
		}
		return (null);
	}
	public static int g_Damage(c_LifestyleItem t_veh) {
		// reduce the remaining games by a random share of the item's lifetime

		int o = t_veh.p_ID();
		// Multiplying before dividing keeps integer precision. Example: roll 50 and 40 max games
		// give 50*40/100 = 20, so 25 games left become 5 with status 1.
		int usage = bb_functions.g_Rand(25, 85) * t_veh.p_MaxGames() / 100;
		int games_left = bb_generated.g_tLifestyle_GamesLeft.m_values[o] - usage;

		// At 0 or below the item is marked broken and clamped to 0. Up to 10 games left marks a
		// warning for g_CheckNewsItemExpiry.
		if (games_left <= 0) {
			bb_generated.g_tLifestyle_Status.m_values[o] = 3;
			games_left = 0;
		}else if (games_left <= 10) {
			bb_generated.g_tLifestyle_Status.m_values[o] = 1;
		}
		bb_generated.g_tLifestyle_GamesLeft.m_values[o] = games_left;
		// Always 0. The effects reach callers only through the lifestyle arrays.
		return 0;
	}

	public static c_Flow g_Enter_DepleteSkill(int t_skilldeplete, int t_choice) {
		// choice is the result of a previous game menu screen
		int skillnumber=t_skilldeplete+1;
		String headline="";
		if (t_choice==1){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMABEACH"+String.valueOf(skillnumber));
		}
		if (t_choice==3){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMABOWLING"+String.valueOf(skillnumber));
		}
		if (t_choice==4){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMACINEMA"+String.valueOf(skillnumber));
		}
		if (t_choice==6){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGOKART"+String.valueOf(skillnumber));
		}
		if (t_choice==7){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGOLF"+String.valueOf(skillnumber));
		}
		if (t_choice==8){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGYM"+String.valueOf(skillnumber));
		}
		if (t_choice==9){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAHOSPITAL"+String.valueOf(skillnumber));
		}
		if (t_choice==10){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMANIGHTCLUB"+String.valueOf(skillnumber));
		}
		if (t_choice==12){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAPUB"+String.valueOf(skillnumber));
		}
		if (t_choice==13){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMARESTAURANT"+String.valueOf(skillnumber));
		}
		if (t_choice==14){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMASWIMMING"+String.valueOf(skillnumber));
		}
		if (t_choice==15){
			headline=bb_locale.g_GetLocaleText("CMESSAGE_DILEMMASHOPPING"+String.valueOf(skillnumber));
		}
		// Choices without a key, such as 2, 5 or 11, leave the headline empty. A result containing
		// "@" is also treated as missing text, and both return to the game menu.
		if (headline.compareTo("")==0 || headline.indexOf("@")!=-1){
			bb_std_lang.print("Text not found for skill depletion: "+headline);
			return(bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
		}else{
			// The accident date is recorded before the card search, so it stays set even if no
			// card is then found.
			bb_generated.g_tCooldowns_LastAccident.m_value = bb_globalvalues.g_player.p_FullDate();

			// Indexed by t_skilldeplete, so it must be 0 to 4.
			String[] skillnames=new String[]{"b","p","r","c","t"};
			c_SkillSlots skillSlots=bb_generated.g_tSkills.p_GetSkillSlots(t_skilldeplete);
			c_Serial_Pointer thecard2=null;
			int num_to_choose=2;
			// Keeps one candidate card. Slot0 is taken if filled, and each later filled slot
			// replaces the current pick when g_Rand(0,num_to_choose) returns 0. A null pick
			// returns to the game menu.
			if (skillSlots.p_Raw()==0){
				// no raw rating left, so take a card from one of the slots at random

				c_Serial_Pointer slot0=bb_std_lang.as(c_Serial_Pointer.class,skillSlots.p_GetContent2("Slot0"));
				if (slot0.p_PointingAt()!=bb_generated.g_tCardsEmpty){
					thecard2=slot0;
				}else{
					num_to_choose=1;
				}
				c_Serial_Pointer slot1=bb_std_lang.as(c_Serial_Pointer.class,skillSlots.p_GetContent2("Slot1"));
				if (slot1.p_PointingAt()!=bb_generated.g_tCardsEmpty && bb_functions.g_Rand(0,num_to_choose)==0){
					num_to_choose=num_to_choose+1;
					thecard2=slot1;
				}
				c_Serial_Pointer slot2=bb_std_lang.as(c_Serial_Pointer.class,skillSlots.p_GetContent2("Slot2"));
				if (slot2.p_PointingAt()!=bb_generated.g_tCardsEmpty && bb_functions.g_Rand(0,num_to_choose)==0){
					num_to_choose=num_to_choose+1;
					thecard2=slot2;
				}
				c_Serial_Pointer slot3=bb_std_lang.as(c_Serial_Pointer.class,skillSlots.p_GetContent2("Slot3"));
				if (slot3.p_PointingAt()!=bb_generated.g_tCardsEmpty && bb_functions.g_Rand(0,num_to_choose)==0){
					thecard2=slot3;
				}
				if (thecard2==null){
					bb_std_lang.print("card not found for skill depletion."+String.valueOf(t_skilldeplete));
					return(bb_gamemenuflow.g_EnterFlow_GameMenu(true,new c_Transition_SlideFromLeft().m_Transition_SlideFromLeft_new(1,true)));
				}
			}

			// The message goes up before the card or rating changes, and the last argument passes
			// the skill's letter code.
			c_TScreen_Message.m_PushScreen("message",headline,false,true, "",false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true),skillnames[t_skilldeplete]);
			if (thecard2!=null){
				// Removing the chosen card means pointing its slot at the shared empty-card
				// marker.
				thecard2.p_Set9(bb_generated.g_tCardsEmpty);
			}else{
				// apply the accident skill drop to the rating
				skillSlots.p_Raw2(skillSlots.p_Raw()+bb_generated.g_tSettings_AccidentSkillDrop.p_AsInt());
			}

			return(new c_F_GameMenuSimpleMessage().m_F_GameMenuSimpleMessage_new());


		}
	}
	public static c_Flow g_checkNewItemNews(c_Flow t_res){
		if(t_res!=null){
			return t_res;
		}
		// The pointer is cleared before the flow is returned, so the same purchase is reported
		// once. A roll of 3 leaves it set for a later call.
		c_LifestyleItem t_newItem=((bb_std_lang.as(c_LifestyleItem.class,bb_generated.g_tLifestyle_LastPurchased.p_Dereference())));
		if (t_newItem!=null && bb_functions.g_Rand(1,4)!=3){
			bb_generated.g_tLifestyle_LastPurchased.p_Set9(null);
			return(new c_F_NewItemNews().m_F_NewItemNews_new(t_newItem));
		}
		return null;
	}
}
