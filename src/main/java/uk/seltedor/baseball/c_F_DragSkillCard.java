/*
 * Runs the drag of the selected skill card onto a skill slot and decides, when the card is
 * dropped, whether to start a training drill or give the card back. The constructor takes one copy
 * off the card's owned count, builds a big-card gadget under the drag hook and puts the carousel
 * into its dragging state. OnMessage handles the drop: it reads the slot under the pointer, and
 * any outcome that does not enter training adds the copy back and resumes the calling flow. After
 * the drill, Resume charges the card's energy cost, places the card into the slot on success and
 * records the change in the skill total as a recent boost.
 */
package uk.seltedor.baseball;

class c_F_DragSkillCard extends c_Flow{
    /**
     * Flow resumed when the drag ends without training or the drill fails; it is also handed to
     * the skill-improved screen on success.
     */
    c_Flow m_returnTo=null;
    int m_skill=0;
    c_SkillSlots m_skillPtr=null;
    /**
     * Snapshot taken before the drag: true if any of the four slots held the empty card. OnMessage
     * uses it to refuse drops onto occupied slots, and Resume compares it with the slots
     * afterwards to see whether this drop filled the last one.
     */
    boolean m_emptySlotExists=false;
    c_CardData m_dragging=null;
    /**
     * Slot under the pointer at drop time, kept so Resume can write the card into it after the
     * drill.
     */
    c_Serial_Pointer m_slotPtr=null;
    public final c_F_DragSkillCard m_F_DragSkillCard_new(c_Flow t_from,c_CardCat t_category,int t_skill){
        super.m_Flow_new();
        this.m_returnTo=t_from;
        this.m_skill=t_skill;
        this.m_skillPtr=bb_generated.g_tSkills.p_GetSkillSlots(t_skill);
        this.m_emptySlotExists=this.m_skillPtr.p_Slot0()==bb_generated.g_tCardsEmpty || this.m_skillPtr.p_Slot1()==bb_generated.g_tCardsEmpty || this.m_skillPtr.p_Slot2()==bb_generated.g_tCardsEmpty || this.m_skillPtr.p_Slot3()==bb_generated.g_tCardsEmpty;
        // The dragged card is the first child of the selected-cards container.
        c_CardData t_card=bb_std_lang.as(c_CardData.class,bb_generated.g_tCards_Selected.m_children[0]);
        this.m_dragging=t_card;
        // Paired with the +1 on every path in OnMessage that does not start training, so
        // the count only stays reduced if the card goes into training.
        t_card.p_Owned2(t_card.p_Owned()-1);
        // The big-card macro is prefixed with a definition setting CARDCOUNT to 1, so the dragged
        // gadget shows a single card.
        c_GGadget t_gadget=c_GGadget.m_ManufactureDisposable(c_TScreen_CardsCarousel.m_gScreen,"Define:(?CARDCOUNT?=1)\n"+this.m_dragging.p_BigCardMacro(),bb_empty.g_emptyString);
        c_GGadget t_hook=c_TScreen_CardDrag.m_gHook;
        // Shelving the hook's existing children first leaves only the new gadget under the hook.
        t_hook.m_root.p_ShelveChildren();
        t_hook.p_AddLocalChild2(t_gadget);
        // The dragging flag is set before the refresh so the carousel redraws in its dragging
        // state.
        bb_generated.g_tCardsCarousel_Dragging.m_value=1;
        c_TScreen_CardsCarousel.m_Refresh(c_TScreen_CardsCarousel.m_omitNothing);
        return this;
    }
    public final c_F_DragSkillCard m_F_DragSkillCard_new2(){
        super.m_Flow_new();
        return this;
    }
    public final c_Flow p_OnMessage(c_FlowPacket t_mess){
        // Any other message is ignored, and the flow stays active by returning itself.
        if(t_mess.m_name.compareTo("cardscarousel.dropped")==0){
            bb_generated.g_tCardsCarousel_Dragging.m_value=0;
            this.m_slotPtr=bb_std_lang.as(c_Serial_Pointer.class,bb_generated.g_tMenuOverSlot.p_PointingAt());
            c_F_SkillCardCarousel.m_RefreshPlayerAttributes();
            // Dropped outside any slot: the null-slot sentinel means cancel, so the copy is
            // returned.
            if(this.m_slotPtr==bb_generated.g_tNullSlot){
                c_CardData t_dragged=this.m_dragging;
                t_dragged.p_Owned2(t_dragged.p_Owned()+1);
                return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
            }
            // Dropping onto an occupied slot is refused while an empty slot exists, and the
            // empty-slot hint is turned on; once all four slots are full, an occupied slot can be
            // replaced.
            if(this.m_slotPtr.p_PointingAt()!=bb_generated.g_tCardsEmpty && this.m_emptySlotExists){
                bb_generated.g_tContextHint_EmptySkillSlotEnabled.m_value=1;
                c_CardData t_dragged=this.m_dragging;
                t_dragged.p_Owned2(t_dragged.p_Owned()+1);
                return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
            }
            // The cost is added to current energy, so a cost that leaves energy below zero is
            // refused; for example, energy 10 with cost -15 gives -5. The copy is returned, the
            // insufficient-energy menu is set, and control falls through to resume the caller.
            if(bb_generated.g_tPlayer_Energy.m_value+(float)this.m_dragging.p_EnergyCost()<(float)0){
                c_CardData t_dragged=this.m_dragging;
                t_dragged.p_Owned2(t_dragged.p_Owned()+1);
                bb_generated.g_tMenu_InsufficientEnergy.p_Set18(1);
            }else{
                // Each skill index from 0 to 4 enters training only when its own enable flag is 1.
                // The card's bonus, truncated to int, and the skill index go to TrainSkill, with
                // this flow as the return target so that Resume runs afterwards. Skill 0 also
                // sends the slot-card message and turns on the batting hint when FTUE and that
                // hint are both off.
                if(this.m_skill==0 && bb_generated.g_tTraining_BattingCardEnabled.m_value==1){
                    c_GUIInterface.m_Get().p_SendMessage("cardscarousel.skillsSlotCard",bb_empty.g_emptyString);
                    if(bb_generated.g_tFtue_Enabled.m_value==0 && bb_generated.g_tContextHint_BatTrainingEnabled.m_value==0){
                        bb_generated.g_tContextHint_BatTrainingEnabled.m_value=1;
                    }
                    c_TScreen_CardsCarousel.m_SoftShowShell(false);
                    return bb_skillsflow.g_Enter_TrainSkill((int)this.m_dragging.p_Bonus(),this,0);
                }
                if(this.m_skill==1 && bb_generated.g_tTraining_PitchingCardEnabled.m_value==1){
                    c_TScreen_CardsCarousel.m_SoftShowShell(false);
                    return bb_skillsflow.g_Enter_TrainSkill((int)this.m_dragging.p_Bonus(),this,1);
                }
                if(this.m_skill==3 && bb_generated.g_tTraining_CatchingCardEnabled.m_value==1){
                    c_TScreen_CardsCarousel.m_SoftShowShell(false);
                    return bb_skillsflow.g_Enter_TrainSkill((int)this.m_dragging.p_Bonus(),this,3);
                }
                if(this.m_skill==2 && bb_generated.g_tTraining_RunningCardEnabled.m_value==1){
                    c_TScreen_CardsCarousel.m_SoftShowShell(false);
                    return bb_skillsflow.g_Enter_TrainSkill((int)this.m_dragging.p_Bonus(),this,2);
                }
                if(this.m_skill==4 && bb_generated.g_tTraining_ThrowingCardEnabled.m_value==1){
                    c_TScreen_CardsCarousel.m_SoftShowShell(false);
                    return bb_skillsflow.g_Enter_TrainSkill((int)this.m_dragging.p_Bonus(),this,4);
                }
                // No training is enabled for this skill, so the copy is given back.
                c_CardData t_dragged=this.m_dragging;
                t_dragged.p_Owned2(t_dragged.p_Owned()+1);
            }
            return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
        }
        return this;
    }
    public final c_Flow p_Resume(c_FlowPacket t_pack){
        // Resume acts only for skill indices 0 to 4; any other value keeps this flow running.
        if(this.m_skill==0 || this.m_skill==1 || this.m_skill==2 || this.m_skill==3 || this.m_skill==4){
            c_SocialHub.m_Instance2().m_Flurry.p_TrainingDrillFinished(this.m_skill);
            c_F_Music.m_PlayBackgroundMusic();
            // Energy is charged here, after the drill, whether or not it succeeded.
            bb_generated.g_tPlayer_Energy.m_value=bb_generated.g_tPlayer_Energy.m_value+(float)this.m_dragging.p_EnergyCost();
            if(bb_generated.g_tTraining_Result.m_value==(float)1){
                c_F_SkillImproved t_flow=new c_F_SkillImproved().m_F_SkillImproved_new(this.m_skill,this.m_returnTo);
                c_SkillSlots t_skills=bb_generated.g_tSkills.p_GetSkillSlots(this.m_skill);
                // The total is read before the card is placed so the difference afterwards gives
                // the boost.
                float t_before=t_skills.p_GetContent2("Total").p_AsFloat();
                this.m_slotPtr.p_Set9(this.m_dragging);
                // A drop on the drop slot raises the raw skill by the training lives, at least 1,
                // capped at 100. For example, raw 98 with 5 lives becomes 100, and raw 50 with 0
                // lives becomes 51.
                if(this.m_slotPtr==bb_generated.g_tSkills_DropSlot){
                    t_skills.p_Raw2(bb_math2.g_Min(100,t_skills.p_Raw()+bb_math2.g_Max(1,bb_generated.g_tTraining_Lives.m_value)));
                }else{
                    // The full-slot hint fires only when a slot was empty at the start but all
                    // four are filled now.
                    if(this.m_emptySlotExists && this.m_skillPtr.p_Slot0()!=bb_generated.g_tCardsEmpty && this.m_skillPtr.p_Slot1()!=bb_generated.g_tCardsEmpty && this.m_skillPtr.p_Slot2()!=bb_generated.g_tCardsEmpty && this.m_skillPtr.p_Slot3()!=bb_generated.g_tCardsEmpty){
                        bb_generated.g_tContextHint_FullSkillSlotEnabled.m_value=1;
                    }
                }
                // The boost accumulates across drags; for example, a total of 40 before and 43
                // after adds 3.
                t_skills.p_RecentBoost2(t_skills.p_RecentBoost()+t_skills.p_GetContent2("Total").p_AsFloat()-t_before);
                return t_flow;
            }
            // On failure the card is not placed, and a negative splash shows for 1500 before the
            // caller resumes.
            c_TQuickMessage.m_Create("splashmessage_Negative",bb_locale.g_GetLocaleText("SKILL_UNCHANGED"),1500);
            return this.m_returnTo.p_Resume(c_FlowPacket.m_blank);
        }
        return this;
    }
    public final String p___GetClassName(){
        return "F_DragSkillCard";
    }
}
