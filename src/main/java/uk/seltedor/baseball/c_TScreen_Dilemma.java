/*
 * Sets up a two-option dilemma screen and applies the player's pick to their relationships.
 * m_SetUpScreen draws two distinct relation codes and picks a different image for each. It then
 * hooks them to the top and bottom items. m_UpdateRelationships later reads the same static
 * fields, so it must run after a setup call. Choosing one option raises that relation by the
 * increase amount, changes the other by the decrease amount, and records the chosen image in
 * m_choice.
 */
package uk.seltedor.baseball;

class c_TScreen_Dilemma{
    /**
     * Relation codes index bb_globalvalues.g_RelationshipArray in m_UpdateRelationships. Code 4 is
     * kept out of m_relation1 when the partner value is exactly 0, and out of m_relation2 whenever
     * that value is not above 0.
     */
    static int m_relation1;
    static int m_relation2;
    /**
     * Image ids for the two options; once m_SetUpScreen returns they differ, because the second is
     * redrawn until it does.
     */
    static int m_img1;
    static int m_img2;
    /**
     * Image id of the option picked in m_UpdateRelationships, or 0 when the button was neither 1
     * nor 2.
     */
    static int m_choice;
    
    static public int m_SetUpScreen(){
        bb_tweakinterface.g_ResetProgressTweaks();
        c_TScreen.m_SetActive("dilemma",false,false,new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1,true));
        m_relation1=bb_functions.g_Rand(0,3);
        m_relation2=0;
        // Only the first draw is checked here: with no partner, code 4 is redrawn until another
        // code comes up.
        if(bb_generated.g_tPlayer_RelationPartner.m_value==0.0f && m_relation1 == 4 ){
            while(m_relation1 == 4 ){
                m_relation1=bb_functions.g_Rand(0,3);
            }
        }
        // pick a second, different relation; relation 4 needs a partner
        do{
            m_relation2 = bb_functions.g_Rand(0,3);
        }while(m_relation1==m_relation2 || (m_relation2==4 && !(bb_generated.g_tPlayer_RelationPartner.m_value>0.0f)) );
        // With at least one sponsor, relation 2 is shown as relation 3 half the time, unless the
        // other relation is already 3. This swap runs after the distinctness loop above.
        if(m_relation1==2 && c_TPlayer.m_CountSponsors()>0){
            int temp = bb_functions.g_Rand2(2);
            if(temp==1)m_relation1=2;
            if(temp==2 && m_relation2!=3)m_relation1=3;
        }
        if(m_relation2==2 && c_TPlayer.m_CountSponsors()>0){
            int temp = bb_functions.g_Rand2(2);
            if(temp==1)m_relation2=2;
            if(temp==2 && m_relation1!=3)m_relation2=3;
        }
        {
            // Each relation code has its own image pool, and g_Rand2(n) selects one of its n
            // entries; for example, code 2 gives image 5 on a 1 and image 9 on a 2.
            int temp2 = m_relation1;
            if(temp2==0){
                int temp = bb_functions.g_Rand2(3);
                if(temp==1){
                    m_img1 = 2;
                }else if(temp==2){
                    m_img1 = 11;
                }else if(temp==3){
                    m_img1 = 16;
                }
            }else if(temp2==1){
                int temp = bb_functions.g_Rand2(9);
                if(temp==1){
                    m_img1 = 3;
                }else if(temp==2){
                    m_img1 = 4;
                }else if(temp==3){
                    m_img1 = 6;
                }else if(temp==4){
                    m_img1 = 7;
                }else if(temp==5){
                    m_img1 = 8;
                }else if(temp==6){
                    m_img1 = 10;
                }else if(temp==7){
                    m_img1 = 12;
                }else if(temp==8){
                    m_img1 = 14;
                }else if(temp==9){
                    m_img1 = 16;
                }
            }else if(temp2==2){
                int temp = bb_functions.g_Rand2(2);
                if(temp==1){
                    m_img1 = 5;
                }else if(temp==2){
                    m_img1 = 9;
                }
            }else if(temp2==4){
                int temp = bb_functions.g_Rand2(6);
                if(temp==1){
                    m_img1 = 1;
                }else if(temp==2){
                    m_img1 = 4;
                }else if(temp==3){
                    m_img1 = 10;
                }else if(temp==4){
                    m_img1 = 12;
                }else if(temp==5){
                    m_img1 = 13;
                }else if(temp==6){
                    m_img1 = 15;
                }
            }else if(temp2==3){
                int temp = bb_functions.g_Rand2(2);
                if(temp==1){
                    m_img1 = 2;
                }else if(temp==2){
                    m_img1 = 7;
                }
            }
        }
        // Same pools for the second option. The pools overlap (16 in codes 0 and 1; 2 in codes 0
        // and 3; 4, 10 and 12 in codes 1 and 4; 7 in codes 1 and 3), so the draw repeats until the
        // two images differ.
        do{
            int temp2 = m_relation2;
            if(temp2==0){
                int temp = bb_functions.g_Rand2(3);
                if(temp==1){
                    m_img2 = 2;
                }else if(temp==2){
                    m_img2 = 11;
                }else if(temp==3){
                    m_img2 = 16;
                }
            }else if(temp2==1){
                int temp = bb_functions.g_Rand2(9);
                if(temp==1){
                    m_img2 = 3;
                }else if(temp==2){
                    m_img2 = 4;
                }else if(temp==3){
                    m_img2 = 6;
                }else if(temp==4){
                    m_img2 = 7;
                }else if(temp==5){
                    m_img2 = 8;
                }else if(temp==6){
                    m_img2 = 10;
                }else if(temp==7){
                    m_img2 = 12;
                }else if(temp==8){
                    m_img2 = 14;
                }else if(temp==9){
                    m_img2 = 16;
                }
            }else if(temp2==2){
                int temp = bb_functions.g_Rand2(2);
                if(temp==1){
                    m_img2 = 5;
                }else if(temp==2){
                    m_img2 = 9;
                }
            }else if(temp2==4){
                int temp = bb_functions.g_Rand2(6);
                if(temp==1){
                    m_img2 = 1;
                }else if(temp==2){
                    m_img2 = 4;
                }else if(temp==3){
                    m_img2 = 10;
                }else if(temp==4){
                    m_img2 = 12;
                }else if(temp==5){
                    m_img2 = 13;
                }else if(temp==6){
                    m_img2 = 15;
                }
            }else if(temp2==3){
                int temp = bb_functions.g_Rand2(2);
                if(temp==1){
                    m_img2 = 2;
                }else if(temp==2){
                    m_img2 = 7;
                }
            }
        }while(m_img1 == m_img2);
        bb_globalvalues.g_player.p_GetNextFixture();
        // The trailing 1 and 2 match the t_btn values that m_UpdateRelationships maps to the top
        // option (relation1, img1) and the bottom option (relation2, img2).
        c_AScreen_Dilemma.m_SetItem("TopHook",m_relation1,m_img1,1);
        c_AScreen_Dilemma.m_SetItem("BottomHook",m_relation2,m_img2,2);
        // Clears the splash outcome before the Dilemma splash message is shown with an upper-cased
        // localized title and a duration of 2000.
        bb_generated.g_tSplashMessage_SplashOutcome.m_value=0;
        c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Dilemma")),2000);
        return 0;
    }
    /**
     * Button 1 favours the top option and button 2 the bottom one. The picked relation gets the
     * increase amount and the other gets the decrease amount, both through p_UpdateRelationship
     * with false. Picking an option whose relation code is 4 also stamps the conjugal cooldown
     * with the player's current full date. Any other button value changes nothing and leaves
     * m_choice at 0.
     */
    static public int m_UpdateRelationships(int t_btn){
        m_choice=0;
        if(t_btn==1){
            if(m_relation1==4){
                bb_generated.g_tCooldowns_LastConjugal.m_value=bb_globalvalues.g_player.p_FullDate();
            }
            bb_globalvalues.g_player.p_UpdateRelationship(bb_globalvalues.g_RelationshipArray[m_relation1],bb_generated.g_tDilemma_IncreaseAmount.m_value,false);
            bb_globalvalues.g_player.p_UpdateRelationship(bb_globalvalues.g_RelationshipArray[m_relation2],bb_generated.g_tDilemma_DecreaseAmount.m_value,false);
            m_choice=m_img1;
        }else if(t_btn==2){
            if(m_relation2==4){
                bb_generated.g_tCooldowns_LastConjugal.m_value=bb_globalvalues.g_player.p_FullDate();
            }
            bb_globalvalues.g_player.p_UpdateRelationship(bb_globalvalues.g_RelationshipArray[m_relation1],bb_generated.g_tDilemma_DecreaseAmount.m_value,false);
            bb_globalvalues.g_player.p_UpdateRelationship(bb_globalvalues.g_RelationshipArray[m_relation2],bb_generated.g_tDilemma_IncreaseAmount.m_value,false);
            m_choice=m_img2;
        }
        return 0;
    }
}
