/*
 * Runs the in-game card shop: it turns the data-driven card pack definitions into awardable
 * contents and prices, routes shop screen messages, and awards what was bought. Opening the shop
 * (or returning to it) calls m_ParseCardPacks, which rolls each pack's random card contents and
 * fills in real-money prices, then the shop screen is pushed or re-activated. Soft purchases are
 * awarded at once through m_AwardPurchasedProduct. Hard purchases only start the store transaction
 * and record the attempt; the reward is granted later, when m_ConsumeAnyPendingProducts finds the
 * sku consumable and awards it. Card awards go through m_SetupCardPackOpen, which copies the
 * prepared pack into the pack-opening expressions and adds the cards to the player's owned counts.
 */
package uk.seltedor.baseball;

class c_F_CardShop extends c_Flow {
    /**
     * Flow resumed when the shop closes or hands control back; also passed to the bux, energy and
     * inventory flows so that backing out of them skips the shop.
     */
    c_Flow m_returnTo=null;
    String m_screen="cardshop";

    /**
     * Adds p_amount to the card's owned count; a negative owned count is treated as zero first, so
     * owned -1 plus 3 gives 3. The empty-card sentinel used for unused pack slots is ignored.
     */
    public static int m_AwardCard(c_Expression p_tCardData, int p_amount) {
        if(p_tCardData==bb_generated.g_tCardsEmpty){
            return 0;
        }
        c_CardData cardData= bb_std_lang.as(c_CardData.class, p_tCardData);
        cardData.p_Owned2(bb_math2.g_Max(cardData.p_Owned(), 0) + p_amount);
        return 0;
    }

    /**
     * Achievements listed in the pack content are checked before the reward itself, whatever the
     * reward type. RemoveAds is matched on the pack Type, while bux and cards are matched on
     * RewardType, so a RemoveAds pack never reaches the other branches.
     */
    public static c_Flow m_AwardPurchasedProduct(c_CardPackData p_cp, c_Flow p_flow) {
        //Unlock achievements
        c_Serial_IntArray achievements = bb_std_lang.as(c_Serial_IntArray.class, p_cp.p_GetContent2("Achievements"));
        if(achievements!=null) {
            for (int i = 0; i < bb_std_lang.length(achievements.m_values); i++) {
                bb_globalvalues.g_player.p_CheckAchievement(achievements.m_values[i]);
            }
        }

        if(p_cp.p_Type().compareTo("RemoveAds")==0){
            return m_AwardPurchasedProductRemoveAds(p_cp, p_cp.p_BenefitAmount(), p_flow);
        }else if(p_cp.p_RewardType().compareTo("Bux")==0){
            return m_AwardPurchasedProductBux(p_cp, p_cp.p_BenefitAmount(), p_flow);
        }else if(p_cp.p_RewardType().compareTo("Cards")==0){
            bb_std_lang.print("... giving cards - Count:"+String.valueOf(p_cp.p_Qty()));

            //The pack content has already been prepared when the card packs were parsed;
            //  now award the cards and set up the pack opening
            m_SetupCardPackOpen(p_cp);

            bb_globalvalues.g_player.p_QuickSave();
            // A single card skips the pack-opening animation and only shows a splash message; the
            // cards were already added by m_SetupCardPackOpen above.
            if( p_cp.p_Qty()==1 ) {
                c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Item_Purchased"), 1500);
                return p_flow;
            }
            return new c_F_CardPackOpen().m_F_CardPackOpen_new(p_flow);
        }

        return p_flow;
    }

    /**
     * The log uses p_buxToAward but the bank is credited with the pack's BenefitAmount; the only
     * caller here passes that same value.
     */
    public static c_Flow m_AwardPurchasedProductBux(c_CardPackData p_cp, int p_buxToAward, c_Flow p_flow) {
        bb_std_lang.print( "... giving bux:"+String.valueOf(p_buxToAward));

        bb_globalvalues.g_player.p_UpdateBank(p_cp.p_BenefitAmount());

        bb_generated.g_tPackOpen_PurchasedItemImage.p_Set12( p_cp.p_Type() );

        c_ModalOverlay.m_Create( "PurchaseAnim" );

        c_TScreen_Header.m_QueueCoinEmitter(p_buxToAward, 320, 600);

        bb_globalvalues.g_player.p_QuickSave();
        return p_flow;
    }

    public static c_Flow m_AwardPurchasedProductEnergy(c_CardPackData p_cp, int p_buxToAward, c_Flow p_flow) {
        bb_std_lang.print( "... giving energy:"+String.valueOf(p_buxToAward));

        bb_globalvalues.g_player.p_UpdateEnergy(p_cp.p_BenefitAmount());

        bb_generated.g_tPackOpen_PurchasedItemImage.p_Set12( p_cp.p_Type() );

        c_ModalOverlay.m_Create( "PurchaseAnim" );

        c_TScreen_Header.m_QueueEnergyEmitter(p_buxToAward, 320, 600);

        bb_globalvalues.g_player.p_QuickSave();
        return p_flow;
    }

    /**
     * Unlike the other rewards, this saves the global data rather than the player, because the
     * ads-removed flag lives in the globals; m_NonConsumableAlreadyOwned reads that flag to stop
     * the pack being bought or consumed again.
     */
    public static c_Flow m_AwardPurchasedProductRemoveAds(c_CardPackData p_cp, int p_buxToAward, c_Flow p_flow) {
        bb_std_lang.print( "Removing Ads");

        bb_generated.g_tGlobals_AdsRemoved.p_Set18(1);
        c_TPlayer.m_SaveGlobalData();

        bb_generated.g_tPackOpen_PurchasedItemImage.p_Set12( p_cp.p_Type() );
        c_ModalOverlay.m_Create( "PurchaseAnim" );
        return p_flow;
    }

    /**
     * Read-only twin of m_ConsumeAnyPendingProducts: it checks the same candidates in the same
     * order (each pack's normal sku, then its sale sku, then the purchase-history entries) but
     * consumes and awards nothing.
     */
    public static boolean m_CanConsumeAnyPendingProducts() {
        //check the available cardpacks for any pending purchases
        c_CardPackData cardPack;
        for(int i=0; i<bb_std_lang.length(bb_generated.g_tCardPacks.m_entries);i++) {
            cardPack = bb_generated.g_tCardPacks.p_GetCardPackData(i);
            if(cardPack!=null && cardPack.p_Sku().compareTo(bb_empty.g_emptyString)!=0) {
                //check normal price first
                if(m_CanConsumeProduct(cardPack.p_Sku(), cardPack)) {
                    return true;
                }

                //check for any pending sale purchases for this item
                if(m_CanConsumeProduct(cardPack.p_SkuSale(), cardPack)) {
                    return true;
                }
            }
        }

        //Check any historical purchases that haven't been acknowledged
        String[] historicalPurchases=c_PurchaseHistory.m_UnpackHistoricalPurchases();
        for(String purchase:historicalPurchases)
        {
            // History entries have the form "packIndex|sku"; any entry that does not split into
            // exactly two parts is ignored. A non-numeric index makes Integer.parseInt throw, and
            // nothing here catches it.
            String[] ids= bb_std_lang.split(purchase, "|");
            if(bb_std_lang.length(ids)!=2)
                continue;
            //id
            int packId=Integer.parseInt(ids[0].trim());
            //sku
            String sku=ids[1];
            // Indices at or past the number of pack entries are skipped, so the history can
            // outlive a shorter pack list.
            if(packId>= bb_std_lang.length(bb_generated.g_tCardPacks.m_entries))
                continue;
            cardPack=bb_generated.g_tCardPacks.p_GetCardPackData(packId);
            if(cardPack!=null) {
                if(m_CanConsumeProduct(sku, cardPack)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A sku passes only if the social hub reports it consumable and the pack is not a
     * non-consumable that is already owned.
     */
    public static boolean m_CanConsumeProduct(String p_sku, c_CardPackData p_cardPack) {
        if( !c_SocialHub.m_Instance2().p_CanConsumeProduct(p_sku) ) //Can we even consume this product via the social service
            return false;

        if( m_NonConsumableAlreadyOwned(p_cardPack))//is this product non consumable and we already own it
            return false;

        return true;
    }

    /**
     * Consumes and awards at most one product per call: the first consumable sku returns straight
     * away and the history loop stops after its first match. Any further pending products stay
     * pending until the next call.
     */
    public static c_Flow m_ConsumeAnyPendingProducts(c_Flow p_flow) {
        bb_std_lang.print("ConsumeAnyPendingProducts");
        //check the available cardpacks, and consume any that are pending
        c_CardPackData cardPack;
        for(int i=0; i<bb_std_lang.length(bb_generated.g_tCardPacks.m_entries);i++) {
            cardPack = bb_generated.g_tCardPacks.p_GetCardPackData(i);
            if(cardPack!=null && cardPack.p_Sku().compareTo(bb_empty.g_emptyString)!=0) {
                //check normal price first
                if(m_CanConsumeProduct(cardPack.p_Sku(), cardPack)) {
                    bb_std_lang.print("... Consuming normal:"+cardPack.p_Sku());
                    // Consuming before awarding means the store clears the sku first. The award's
                    // returned flow, such as the pack-opening flow, becomes this method's result.
                    m_ConsumeProduct(cardPack.p_Sku(), cardPack);
                    return m_AwardPurchasedProduct(cardPack, p_flow);
                }

                //check for any pending sale purchases for this item
                if(m_CanConsumeProduct(cardPack.p_SkuSale(), cardPack)) {
                    bb_std_lang.print("... Consuming sale:"+cardPack.p_SkuSale());
                    m_ConsumeProduct(cardPack.p_SkuSale(), cardPack);
                    return m_AwardPurchasedProduct(cardPack, p_flow);
                }
            }
        }

        //Check any historical purchases that haven't been acknowledged
        String[] historicalPurchases=c_PurchaseHistory.m_UnpackHistoricalPurchases();
        for(String purchase:historicalPurchases)
         {
            String[] ids= bb_std_lang.split(purchase, "|");
            if(bb_std_lang.length(ids)!=2)
                continue;
            //id
            int packId=Integer.parseInt(ids[0].trim());
            //sku
            String sku=ids[1];

            bb_std_lang.print("... checking historical ["+String.valueOf(packId)+"|"+sku+"]");

            if(packId>= bb_std_lang.length(bb_generated.g_tCardPacks.m_entries))
            {
                bb_std_lang.print("... skipping historical. ID out of range");
                continue;
            }
            cardPack=bb_generated.g_tCardPacks.p_GetCardPackData(packId);
            if(cardPack!=null) {
                if(m_CanConsumeProduct(sku, cardPack)){
                    bb_std_lang.print("... Consuming historical:"+sku);
                    m_ConsumeProduct(sku, cardPack);
                    p_flow = m_AwardPurchasedProduct(cardPack, p_flow);
                    break;
                }
            }
        }

        return p_flow;
    }

    /**
     * The purchase is reported as successful under the pack Id before the sku is consumed with the
     * social hub. The return value is always 0.
     */
    public static int m_ConsumeProduct(String p_cardPackSku, c_CardPackData p_cardPackData) {
        c_SocialHub.m_Instance2().m_Flurry.p_PurchaseAttemptSuccessful(p_cardPackData.p_Id());
        c_SocialHub.m_Instance2().p_ConsumeProduct(p_cardPackSku);
        return 0;
    }

    /**
     * Linear search by pack Id over all pack entries; the first match wins and null means no pack
     * has that Id.
     */
    public static c_CardPackData m_GetCardPackDataByID(String p_id) {
        c_CardPackData cardPack=null;
        int i;
        for(i=0; i<bb_std_lang.length(bb_generated.g_tCardPacks.m_entries);i++)
        {
            cardPack=bb_generated.g_tCardPacks.p_GetCardPackData(i);
            if(cardPack!=null) {
                if(cardPack.p_Id().compareTo(p_id)==0){ //Have we located the pack for the specified id?
                    return cardPack;
                }
            }
        }
        return null;
    }

    /**
     * p_cardCategory is the "type:quality" entry split on ":". The default range is 1 to the
     * number of cards in the type's category. A second part naming a phrase entry selects tier
     * data, randomised against the star level when a third part is "StarLevel" and otherwise
     * against the lifestyle count. A second part that is not a phrase entry is a fixed quality or
     * a "min-max" range.
     */
    public static int m_GetCardQuality(String p_cardType, String[] p_cardCategory) {
        int p_min,p_max,p_cardQuality;
        String[] p_parts;
        c_Serialisable p_tiers_data;

        p_parts=bb_std_lang.emptyStringArray;
        //We need to randomise the quality of the card awarded
        p_min=1;
        p_max= bb_std_lang.length(bb_std_lang.as(c_CardCat.class,bb_generated.g_tCards.p_contentsGet(p_cardType)).m_entries);
        if( bb_std_lang.length(p_cardCategory)>1 ) {
            //tier
            p_tiers_data=bb_std_lang.as(c_Serialisable.class,c_Phrase.m_words.p_Get(p_cardCategory[1].trim()));
            if(p_tiers_data!=null) {
                return bb_various.g_RandomiseQuality(p_tiers_data, ( bb_std_lang.length(p_cardCategory)>2 && p_cardCategory[2].trim().compareTo("StarLevel")==0 ?bb_generated.g_tPlayer_StarLevel.p_AsInt():bb_globalvalues.g_player.p_GetLifestyleCount() ));
            }
            p_parts= bb_std_lang.split(p_cardCategory[1].trim(), "-");
            if( bb_std_lang.length(p_parts)<2 ) {
                // A single number is returned as is, without being clamped to the category size.
                return Integer.parseInt(p_parts[0].trim());
            }else {
                p_min = Integer.parseInt(p_parts[0].trim());
                // The upper bound is clamped to the category size and then raised by one so that
                // truncating the random value can reach it. Example: "3-9" in a category of 5
                // cards gives min 3 and max 6, so the result is 3, 4 or 5.
                p_max = bb_math2.g_Min(Integer.parseInt(p_parts[1].trim()), p_max);
                p_max += 1;
            }
        }
        p_cardQuality = (int)( bb_random.g_Rnd2((float)(p_min),(float)(p_max)));
        return p_cardQuality;
    }

    /**
     * Quantity text is either a fixed number ("3" gives 3) or an inclusive "min-max" range. For
     * "2-4", max becomes 5 and the truncated random value gives 2, 3 or 4.
     */
    public static int m_GetCardQuantity(String p_quantityData) {
        int p_min,p_max,p_cardQuantity;
        String[] p_parts;
        p_parts=bb_std_lang.emptyStringArray;

        //We need to randomise the quantity of the card awarded
        p_parts= bb_std_lang.split(p_quantityData.trim(), "-");
        if( bb_std_lang.length(p_parts)<2 ) {
            p_cardQuantity=Integer.parseInt(p_parts[0].trim().trim());
        }else {
            p_min = Integer.parseInt(p_parts[0].trim().trim());
            p_max = Integer.parseInt(p_parts[1].trim().trim())+1;
            p_cardQuantity = (int)( bb_random.g_Rnd2((float)(p_min),(float)(p_max)));
        }
        return p_cardQuantity;

    }

    /**
     * Resolves the four Random* placeholders into one concrete card type, picked uniformly by
     * truncating a random value in [0, array length). Any other type name is returned trimmed.
     */
    public static String m_GetCardType(String[] p_cardData) {
        String p_cardType;

        p_cardType=p_cardData[0].trim();
        // check for special case
        if( p_cardType.compareTo("RandomSkill") == 0 ) {
            String[] p_array = { "Batting", "Pitching", "Running", "Catching", "Throwing"};
            p_cardType = p_array[ (int)( bb_random.g_Rnd2(0.0f, (float)( bb_std_lang.length(p_array)) ) ) ];
        }else if( p_cardType.compareTo("RandomEquipment") == 0 ) {
            String[] p_array = { "Bat", "Boots", "Mitt" };
            p_cardType = p_array[ (int)( bb_random.g_Rnd2(0.0f, (float)( bb_std_lang.length(p_array)) ) ) ];
        }else if( p_cardType.compareTo("RandomStaff") == 0 ) {
            String[] p_array = { "Agent", "Trainer" };
            p_cardType = p_array[ (int)( bb_random.g_Rnd2(0.0f, (float)( bb_std_lang.length(p_array)) ) ) ];
        }else if( p_cardType.compareTo("RandomRelationship") == 0 ) {
            String[] p_array = { "Coach", "Team", "Fans", "Sponsor", "Girlfriend" };
            p_cardType = p_array[ (int)( bb_random.g_Rnd2(0.0f, (float)( bb_std_lang.length(p_array)) ) ) ];
        }
        return p_cardType;
    }

    /**
     * Static counterpart of p_HandleBuySoft for callers outside this flow: the result goes to the
     * given flow instead of the shop. Special products take precedence and, when they handle the
     * purchase, nothing else is awarded here.
     */
    public static c_Flow m_HandleBuySoftExternal(String p_id, c_Flow p_flow) {
        bb_std_lang.print( "HandleBuySoftExternal ID:"+p_id);

        c_CardPackData cardPack=m_GetCardPackDataByID( p_id );
        if( cardPack==null ) {
            bb_std_lang.print( "Error! Invalid cardpackdata id for HandleBuySoftExternal["+p_id+"]" );
            return p_flow;
        }

        if( c_SpecialProducts.m_HandlePurchase( cardPack,p_flow ) )
            return p_flow;

        return m_AwardPurchasedProduct(cardPack, p_flow);
    }

    /**
     * RemoveAds is the only product treated as non-consumable, and it counts as owned only while
     * the ads-removed flag equals 1.
     */
    public static boolean m_NonConsumableAlreadyOwned(c_CardPackData p_cp) {
        if( p_cp.p_Type().compareTo("RemoveAds")==0 && bb_generated.g_tGlobals_AdsRemoved.m_value==1 )
            return true;
        return false;
    }

    /**
     * Runs on every init and resume, so random pack contents and qualities are re-rolled and
     * prices are refreshed each time the shop is shown.
     */
    public static int m_ParseCardPacks() {
        c_CardPackData cardPack;
        bb_std_lang.print("tPurchases_HardAttempts ["+ bb_generated.g_tPurchases_HardAttempts.m_value+"]");
        for(int i = 0; i< bb_std_lang.length(bb_generated.g_tCardPacks.m_entries); i++)	{
            cardPack=bb_generated.g_tCardPacks.p_GetCardPackData(i);
            if(cardPack!=null) {
                m_PrepareCardPack(cardPack);
                m_PrepareRealCashProduct(cardPack);
                m_PrepareSpecialProduct(cardPack);
            }
        }
        return 0;
    }

    public final c_F_CardShop m_F_CardShop_new(c_Flow p_returnTo) {
        super.m_Flow_new();
        m_returnTo=p_returnTo;
        p_Init();
        return this;
    }

    /**
     * Builds the flow without p_Init, so no screen is pushed and m_returnTo stays null.
     */
    public final c_F_CardShop m_F_CardShop_new2() {
        super.m_Flow_new();
        return this;
    }

    /**
     * The first back press while the overview dialog is open only closes that dialog by resetting
     * its state to 0. Only when the state is already 0 is the shop popped and the return flow
     * resumed.
     */
    public final c_Flow p_BackPressed(){
        if(bb_generated.g_tMenu_ShopOverviewDialogState.m_value==0) {
            c_GShell.m_Pop( "ShopPopup" );
            return m_returnTo.p_Resume(c_FlowPacket.m_blank);
        }else{
            bb_generated.g_tMenu_ShopOverviewDialogState.m_value = 0;
        }
        return this;
    }

    /**
     * Holds the durable gadget for the shop's "CardsList"; it is recreated on every call to
     * p_FTUECorrections.
     */
    static c_GGadget m_gSwipePanels;

    public final int p_FTUECorrections(c_GScreen p_screenShop) {
        m_gSwipePanels = c_GGadget.m_CreateDurable( p_screenShop, "CardsList", 0, 0 );

        // While the open-shop FTUE step is active the card list cannot be scrolled; otherwise
        // scrolling is switched back on.
        if( bb_ftuehelper.g_IsFTUEStepActive2(bb_ftuehelper.g_ftueStep_OpenShop)!=0 ){
            (bb_std_lang.as(c_ScrollingList.class,m_gSwipePanels.m_root.p_GetDoodad("ScrollingList"))).m_enabled=false;
        }else{
            (bb_std_lang.as(c_ScrollingList.class,m_gSwipePanels.m_root.p_GetDoodad("ScrollingList"))).m_enabled=true;
        }
        return 0;
    }

    /**
     * Parses the pack's card list ("type:quality%quantity" entries separated by ";"), resolves
     * each entry to a concrete card, and pools the quantities of entries that resolve to the same
     * card. Every entry needs a "%" part. Example: "Bat:2%1;Bat:2%2;Coach:1%1" gives Bat quality 2
     * with quantity 3 and Coach quality 1 with quantity 1, so TypeQty is 2 and Qty is 4.
     */
    public static int m_PrepareCardPack(c_CardPackData p_cp) {
        boolean found;
        String p_cardInfo,p_cardType;
        int p_cardQuality,p_cardQuantity,index;
        c_CardData p_card;
        String[] p_cardParts2, p_parts, p_parts2;
        p_parts=bb_std_lang.emptyStringArray;
        p_parts2=bb_std_lang.emptyStringArray;
        p_cardParts2=bb_std_lang.emptyStringArray;

        c_CardData[] p_TempCardData=new c_CardData[]{};
        int[] p_TempQtyData=new int[0];

        bb_std_lang.print("Card pack " + p_cp.m_ref);
        if(p_cp.p_Cards().length()==0) //Do we have any cards to process?
            return 0;

        p_parts= bb_std_lang.split(p_cp.p_Cards(),";");
        // Qty and TypeQty are recomputed from scratch, because packs are re-parsed on every init
        // and resume.
        p_cp.p_Qty2(0);
        p_cp.p_TypeQty2(0);
        for( int i=0;i< bb_std_lang.length(p_parts );i++) {
            p_cardInfo = p_parts[i].trim(); //cardinfo string in form "type:quality%quantity"
            p_parts2= bb_std_lang.split( p_cardInfo,"%" ); //[type:quality]%[quantity]

            p_cardParts2= bb_std_lang.split( p_parts2[0].trim(), ":" ); //[type]:[quality]
            p_cardType = m_GetCardType(p_cardParts2);
            p_cardQuality=m_GetCardQuality(p_cardType, p_cardParts2);
            p_cardQuantity=m_GetCardQuantity(p_parts2[1]);

            //store the card and quantity found into arrays indexed by type
            p_card=bb_std_lang.as(c_CardData.class,bb_generated.g_tCards.p_contentsGet(p_cardType).p_contentsGet(String.valueOf(p_cardQuality)));

            bb_std_lang.print("Card pack: "+p_cp.p_Name()+ " card: "+p_cardType+String.valueOf(p_cardQuality)+" qty: "+String.valueOf(p_cardQuantity));

            found=false;
            for(int j = 0; j< bb_std_lang.length(p_TempCardData); j++) {
                // Cards are pooled by reference, so two entries that roll the same type and
                // quality merge into a single slot.
                if(p_card==p_TempCardData[j] ) //have we already got an instance of this card pooled?
                {
                    p_TempQtyData[j]=p_TempQtyData[j]+p_cardQuantity; //increase the qty of the pooled card
                    found=true;
                }
            }
            if(!found) //add new index for this card
            {
                p_cp.p_TypeQty2(p_cp.p_TypeQty()+1);
                p_TempCardData = (c_CardData[]) bb_std_lang.resize(p_TempCardData,p_cp.p_TypeQty(),c_CardData.class);
                p_TempQtyData = (int[]) bb_std_lang.resize(p_TempQtyData,p_cp.p_TypeQty(),int.class);
                index=p_cp.p_TypeQty()-1;
                p_TempCardData[index]=p_card;
                p_TempQtyData[index]=p_cardQuantity;
            }
        }

        //update the card pack with the actual cards awarded for this purchase
        for(int i=0;i<6;i++)
        {
            if(i< bb_std_lang.length(p_TempCardData))
            {
                p_card=p_TempCardData[i];
                p_cardQuantity=p_TempQtyData[i];
            }
            else
            {
                p_card=bb_generated.g_tCardsEmpty;
                p_cardQuantity=0;
            }

            if(i==0)
            {
                p_cp.p_Card12(p_card);
                p_cp.p_Qty12(p_cardQuantity);
            }else if(i==1) {
                p_cp.p_Card22(p_card);
                p_cp.p_Qty23(p_cardQuantity);
            }else if(i==2) {
                p_cp.p_Card32(p_card);
                p_cp.p_Qty32(p_cardQuantity);
            }else if(i==3) {
                p_cp.p_Card42(p_card);
                p_cp.p_Qty42(p_cardQuantity);
            }else if(i==4) {
                p_cp.p_Card52(p_card);
                p_cp.p_Qty52(p_cardQuantity);
            }else if(i==5) {
                p_cp.p_Card62(p_card);
                p_cp.p_Qty62(p_cardQuantity);
            }
            p_cp.p_Qty2( p_cp.p_Qty() + p_cardQuantity); //Increase tally of total number of cards in this pack

        }
        return 0;
    }

    /**
     * Sets the real-money price and the sale discount for packs that have a sku. Each failed check
     * disables the pack and stops, leaving RealPrice unchanged.
     */
    public static int m_PrepareRealCashProduct(c_CardPackData p_cp) {
        float p_price1,p_price2;
        String p_price,p_salePrice;

        if(p_cp.p_Sku().compareTo(bb_empty.g_emptyString)==0)
            return 0;

        bb_std_lang.print("PrepareRealCashProduct " + p_cp.p_Name()+"...");

        //hard purchases are not allowed while the FTUE is enabled
        if(bb_generated.g_tFtue_Enabled.m_value==1) {
            bb_std_lang.print(".. skipped. Hard purchases not allowed during FTUE.");
            p_cp.p_Disabled2(1);
            return 0;
        }

        //are we skipping... is the product not available?
        if(!c_SocialHub.m_Instance2().p_CanPurchaseProduct(p_cp.p_Sku())) {
            bb_std_lang.print(".. skipped. Sku not in available purchases.");
            p_cp.p_Disabled2(1);
            return 0;
        }

        //Retrieve the real price for this product
        p_price = c_SocialHub.m_Instance2().p_GetPrice(p_cp.p_Sku());
        if(p_price.compareTo(bb_empty.g_emptyString)==0) { //Do we have a valid real price for this purchase?
            bb_std_lang.print(".. skipped. Sku has no valid price tag.");
            p_cp.p_Disabled2(1);
            return 0;
        }

        // Owned non-consumables are disabled so that RemoveAds cannot be bought twice.
        if( m_NonConsumableAlreadyOwned(p_cp) )	//is this product non consumable and we already own it
        {
            bb_std_lang.print(".. skipped. Non-consumable " + p_cp.p_Type() + " already active");
            p_cp.p_Disabled2(1);
            return 0;
        }

        p_cp.p_RealPrice2(p_price);
        p_cp.p_Disabled2(0);

        p_salePrice = c_SocialHub.m_Instance2().p_GetPrice(p_cp.p_SkuSale());
        // A sale applies only when the sale sku both has a price and is purchasable. Both prices
        // must parse as plain numbers.
        if( p_salePrice.compareTo(bb_empty.g_emptyString)!=0 && c_SocialHub.m_Instance2().p_CanPurchaseProduct(p_cp.p_SkuSale()) ) {
            p_cp.p_SalePrice2(p_salePrice);
            p_price1 = Float.parseFloat(p_price.trim());
            p_price2 = Float.parseFloat(p_salePrice.trim());
            // The reduction is a truncated percentage of the normal price. Example: 4.99 normal
            // and 2.99 sale gives 200/4.99 = 40.08, stored as "40". A zero normal price or a sale
            // that is not cheaper leaves the reduction untouched.
            if( p_price1!=0 && p_price2<p_price1 ) {
                p_cp.p_SaleReduction2(""+String.valueOf((int)(((p_price1-p_price2)*100)/p_price1)));
            }
        }

        bb_std_lang.print(".. complete: RealPrice["+p_cp.p_RealPrice()+"] SalePrice["+p_cp.p_SalePrice()+"] SaleReduction["+p_cp.p_SaleReduction()+"]");

        return 0;
    }

    public static int m_PrepareSpecialProduct(c_CardPackData p_cp) {
        c_SpecialProducts.m_Prepare(p_cp);
        return 0;
    }

    /**
     * Copies the prepared pack into the pack-opening expressions and adds each used slot's cards
     * to the player. Each call awards the cards again, so it must run only once per purchase.
     */
    public static void m_SetupCardPackOpen(c_CardPackData p_cp) {
        bb_generated.g_tPackOpen_PackName.p_Set12(bb_locale.g_GetLocaleText(p_cp.p_Name()));

        bb_generated.g_tPackOpen_NumberOfCards.p_Set18(p_cp.p_Qty());
        bb_generated.g_tPackOpen_NumberOfTypes.p_Set18(p_cp.p_TypeQty());
        // The spread name is built from the type count, for example 3 types gives "3CardSpread".
        bb_generated.g_tPackOpen_CardSpread.p_Set12(p_cp.p_TypeQty() + "CardSpread");

        bb_generated.g_tPackOpen_PurchasedItemImage.p_Set12(p_cp.p_Type());
        bb_generated.g_tPackOpen_IsCardPack.p_Set18(1);

        // Slots are filled in order for as many types as the pack has, up to six; each slot's card
        // is awarded by reading back the expression it was just written to.
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>0) //If more than no card types
        {
            bb_generated.g_tPackOpen_Card1.p_Set9(p_cp.p_Card1());
            bb_generated.g_tPackOpen_Qty1.p_Set18(p_cp.p_Qty1());
            m_AwardCard(bb_generated.g_tPackOpen_Card1.p_PointingAt(), bb_generated.g_tPackOpen_Qty1.p_AsInt());
        }
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>1) //If more than one card types
        {
            bb_generated.g_tPackOpen_Card2.p_Set9(p_cp.p_Card2());
            bb_generated.g_tPackOpen_Qty2.p_Set18(p_cp.p_Qty22());
            m_AwardCard(bb_generated.g_tPackOpen_Card2.p_PointingAt(), bb_generated.g_tPackOpen_Qty2.p_AsInt());
        }
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>2) //If more than two card types
        {
            bb_generated.g_tPackOpen_Card3.p_Set9(p_cp.p_Card3());
            bb_generated.g_tPackOpen_Qty3.p_Set18(p_cp.p_Qty3());
            m_AwardCard(bb_generated.g_tPackOpen_Card3.p_PointingAt(), bb_generated.g_tPackOpen_Qty3.p_AsInt());
        }
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>3) //If more than three card types
        {
            bb_generated.g_tPackOpen_Card4.p_Set9(p_cp.p_Card4());
            bb_generated.g_tPackOpen_Qty4.p_Set18(p_cp.p_Qty4());
            m_AwardCard(bb_generated.g_tPackOpen_Card4.p_PointingAt(), bb_generated.g_tPackOpen_Qty4.p_AsInt());
        }
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>4) //If more than four card types
        {
            bb_generated.g_tPackOpen_Card5.p_Set9(p_cp.p_Card5());
            bb_generated.g_tPackOpen_Qty5.p_Set18(p_cp.p_Qty5());
            m_AwardCard(bb_generated.g_tPackOpen_Card5.p_PointingAt(), bb_generated.g_tPackOpen_Qty5.p_AsInt());
        }
        if(bb_generated.g_tPackOpen_NumberOfTypes.p_AsInt()>5) //If more than five card types
        {
            bb_generated.g_tPackOpen_Card6.p_Set9(p_cp.p_Card6());
            bb_generated.g_tPackOpen_Qty6.p_Set18(p_cp.p_Qty6());
            m_AwardCard(bb_generated.g_tPackOpen_Card6.p_PointingAt(), bb_generated.g_tPackOpen_Qty6.p_AsInt());
        }
    }

    /**
     * Starts a real-money purchase and returns to the previous flow at once. The reward is not
     * granted here; it arrives later through m_ConsumeAnyPendingProducts once the store reports
     * the sku consumable.
     */
    public final c_Flow p_HandleBuyHard(String p_id) {
        bb_std_lang.print( "HandleBuyHard ID:"+p_id);
        //don't allow the regular shop dialog to stay open during the hard purchase
        c_GShell.m_Pop( "ShopPopup" );

        c_SocialHub.m_Instance2().m_Flurry.p_PurchaseAttemptStarted(p_id);

        c_CardPackData cardPack=m_GetCardPackDataByID( p_id );
        if(cardPack==null) {
            c_SocialHub.m_Instance2().m_Flurry.p_PurchaseAttemptFailed(p_id);
            bb_std_lang.print(".. invalid pack. Purchase canceled.");
            return m_returnTo.p_Resume(c_FlowPacket.m_blank);
        }

        String p_cardPackSku = cardPack.p_Sku();
        bb_std_lang.print( "HandleBuyHard ID:"+p_id+" sku:"+p_cardPackSku);

        //check for an active sale price for this product, and purchase that instead
        if(c_SocialHub.m_Instance2().p_GetPrice(cardPack.p_SkuSale()).compareTo(bb_empty.g_emptyString)!=0 && c_SocialHub.m_Instance2().p_CanPurchaseProduct(cardPack.p_SkuSale())){
            p_cardPackSku=cardPack.p_SkuSale();
        }
        //Is this product available for purchase?
        if(c_SocialHub.m_Instance2().p_CanPurchaseProduct(p_cardPackSku)) {
            bb_std_lang.print(".. purchase begin.");
            //the sku is valid so proceed with the purchase process
            c_SocialHub.m_Instance2().p_PurchaseProduct(p_cardPackSku);
            // The attempt is recorded against the sku actually bought, which may be the sale sku,
            // so that the history check can consume the right product later.
            c_PurchaseHistory.m_AddAttemptedPurchase(p_id, p_cardPackSku);
            return m_returnTo.p_Resume(c_FlowPacket.m_blank);
        }
        c_SocialHub.m_Instance2().m_Flurry.p_PurchaseAttemptFailed(p_id);
        bb_std_lang.print(".. invalid pack.. Sku ["+p_cardPackSku+"] not in available purchases.");
        return m_returnTo.p_Resume(c_FlowPacket.m_blank);
    }

    /**
     * Soft purchases stay in the shop: invalid ids and handled special products return this flow,
     * and otherwise the award's resulting flow is returned.
     */
    public final c_Flow p_HandleBuySoft(String p_id) {
        bb_std_lang.print( "HandleBuySoft ID:"+p_id);

        c_CardPackData cardPack=m_GetCardPackDataByID( p_id );
        if( cardPack==null ) {
            bb_std_lang.print( "Error! Invalid cardpackdata id for BuySoft["+p_id+"]" );
            return this;
        }

        if( c_SpecialProducts.m_HandlePurchase( cardPack, this ) )
            return this;

        return m_AwardPurchasedProduct(cardPack, this);
    }

    /**
     * Packs are parsed before the screen is pushed so the screen shows up-to-date contents and
     * prices. FTUE corrections need the pushed screen, so they must come after it.
     */
    public final int p_Init() {
        m_ParseCardPacks();//prepare the expressions and update the dynamic screen elements
        c_GScreen screenShop = c_GShell.m_Push2("ShopPopup", m_screen, false, true);

        p_FTUECorrections(screenShop);
        return 0;
    }

    @Override
    public final c_Flow p_OnMessage(c_FlowPacket p_message) {
        // Only string packets carry an item id; any other packet leaves itemId empty, which the
        // buy handlers reject as an unknown pack.
        c_String_Packet packet=bb_std_lang.as(c_String_Packet.class,p_message);
        String itemId="";
        if(packet!=null)
            itemId=packet.m_str;
        String name = p_message.m_name;

        if( name.compareTo("CardShop.Close")==0 || name.compareTo("back-pressed")==0 ) {
            return this.p_BackPressed();
        }else if(name.compareTo("CardShop.BuySoft")==0) {
            return p_HandleBuySoft(itemId);
        }else if(name.compareTo("CardShop.BuyHard")==0) {
            return p_HandleBuyHard(itemId);
        }else if(name.compareTo("CardShop.NotEnoughBux")==0) {
            return new c_F_NotEnoughBux().m_F_NotEnoughBux_new(this, 0);
        }else if(name.compareTo("header.buxshop")==0) {
            //close the card shop and open the bux shop
            c_GShell.m_Pop("ShopPopup");
            return new c_F_BuxShop().m_F_BuxShop_new(m_returnTo);
        }else if(name.compareTo("header.nrgshop")==0) {
            //close the card shop and open the energy shop
            c_GShell.m_Pop("ShopPopup");
            return new c_F_NRGShop().m_F_NRGShop_new(m_returnTo);
        }else if(name.compareTo("header.inventory")==0) {
            c_GShell.m_Pop("ShopPopup");
            return new c_F_Inventory().m_F_Inventory_new(m_returnTo);
        }else if(name.compareTo("header.btn_Options")==0) {
            return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this, false);
        }
        return this;
    }

    @Override
    public final c_Flow p_Resume(c_FlowPacket p_pack) {
        //we may have just returned from a purchase, so parse the card packs and refresh the screen
        m_ParseCardPacks();//prepare the expressions and update the dynamic screen elements
        // Re-activating the shop screen is skipped when the incoming packet is named "Popped"; a
        // null packet still re-activates it.
        if(p_pack==null || p_pack.m_name.compareTo("Popped")!=0) {
            c_GShell.m_SetActive("ShopPopup", m_screen, false, true);
        }
        return this;
    }

    @Override
    public String p___GetClassName() {
        return "F_CardShop";
    }
}
