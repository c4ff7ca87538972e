/*
 * Fills the shared keyword table bb_parsable_framework.g_LangPair with the script words this
 * framework understands. Each word is mapped to a newly built handler object and, for most words,
 * a short alias. g_Init_Doodad_Framework is the single entry point. It calls p_Set8 once per
 * keyword in a fixed order and holds the caller's ignore value in g_LangPair.m_ignore for nearly
 * all of those calls. It sets that flag back to false before returning. The entries are left on
 * that static shared object after the method returns.
 */
package uk.seltedor.baseball;

/**
 * Holds no state of its own; everything the method changes lives on g_LangPair, so the class only
 * groups the registration sequence.
 */
class bb_doodad_framework {
    /**
     * Registers the keywords in one straight pass with no branches and returns 0 on every path.
     * Each p_Set8 call receives a separate new handler instance, so two keywords never share one
     * handler object even when they use the same class. Calling the method again repeats every
     * p_Set8 call with the same keys and fresh instances.
     */
    public static int g_Init_Doodad_Framework(boolean ignore, boolean unused) {
        // SetSampler( is registered before m_ignore is assigned, so it is added under whatever
        // value the flag held on entry rather than under the ignore argument. This entry and the
        // four uniform setters after it pass bb_empty.g_emptyString in the third slot instead of
        // an abbreviation.
        bb_parsable_framework.g_LangPair.p_Set8("SetSampler(", new c_SetUniform_Sampler2D().m_SetUniform_Sampler2D_new(), bb_empty.g_emptyString);
        // From here until the reset at the end, every p_Set8 call runs with m_ignore equal to the
        // caller's argument. Moving this line earlier or later changes which registrations run
        // with that value.
        bb_parsable_framework.g_LangPair.m_ignore = ignore;
        bb_parsable_framework.g_LangPair.p_Set8("SetUniform1F(", new c_SetUniform_1F().m_SetUniform_1F_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetUniform2F(", new c_SetUniform_2F().m_SetUniform_2F_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetUniform4F(", new c_SetUniform_4F().m_SetUniform_4F_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetUniformColour(", new c_SetUniform_Colour().m_SetUniform_Colour_new(), bb_empty.g_emptyString);
        // From LockLayer( onward most entries supply an abbreviation such as "LL(" as the third
        // argument. The abbreviation keeps the same trailing parenthesis as the full keyword.
        bb_parsable_framework.g_LangPair.p_Set8("LockLayer(", new c_LockLayer().m_LockLayer_new(), "LL(");
        // Mover( and Mover_TW( each get their own c_Mover, built with false and true respectively.
        // The _TW keyword differs from the plain one only in that constructor flag, and Spinner(
        // and Spinner_TW( below follow the same pattern.
        bb_parsable_framework.g_LangPair.p_Set8("Mover(", new c_Mover().m_Mover_new(false), "MV(");
        bb_parsable_framework.g_LangPair.p_Set8("Mover_TW(", new c_Mover().m_Mover_new(true), "MVT(");
        bb_parsable_framework.g_LangPair.p_Set8("Spinner(", new c_Spinner().m_Spinner_new(false), "Spn(");
        bb_parsable_framework.g_LangPair.p_Set8("Spinner_TW(", new c_Spinner().m_Spinner_new(true), "SpnT(");
        bb_parsable_framework.g_LangPair.p_Set8("Lifetime(", new c_Lifetime().m_Lifetime_new(), "LT(");
        bb_parsable_framework.g_LangPair.p_Set8("Delay(", new c_Delay().m_Delay_new(), "Dl(");
        bb_parsable_framework.g_LangPair.p_Set8("Until(", new c_DoUntil().m_DoUntil_new(), "Un(");
        bb_parsable_framework.g_LangPair.p_Set8("Fader(", new c_Fader().m_Fader_new(), "Fd(");
        bb_parsable_framework.g_LangPair.p_Set8("SizeToFit(", new c_SizeToFit().m_SizeToFit_new(), "STF(");
        // Each Emit keyword has its own class and alias. The 3D variants add "3D" to both the
        // keyword and the alias: EmitPlacer( with EP( becomes EmitPlacer3D( with EP3D(.
        bb_parsable_framework.g_LangPair.p_Set8("EmitPlacer(", new c_EmitPlacer().m_EmitPlacer_new(), "EP(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitMover(", new c_EmitMover().m_EmitMover_new(), "EM(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitSpinner(", new c_EmitSpinner().m_EmitSpinner_new(), "ESp(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitLifetime(", new c_EmitLifetime().m_EmitLifetime_new(), "EL(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitAnimStart(", new c_EmitAnimStart().m_EmitAnimStart_new(), "EAS(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitSize(", new c_EmitSize().m_EmitSize_new(), "ESi(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitPlacer3D(", new c_EmitPlacer3D().m_EmitPlacer3D_new(), "EP3D(");
        bb_parsable_framework.g_LangPair.p_Set8("EmitMover3D(", new c_EmitMover3D().m_EmitMover3D_new(), "EM3D(");
        // The aliases Slc( and SlC( differ only in the case of one letter, so these two entries
        // stay distinct only while keys are compared with case respected.
        bb_parsable_framework.g_LangPair.p_Set8("Selector(", new c_Selector().m_Selector_new(), "Slc(");
        bb_parsable_framework.g_LangPair.p_Set8("selectchild(", new c_SelectChild().m_SelectChild_new(), "SlC(");
        bb_parsable_framework.g_LangPair.p_Set8("Shine(", new c_Shine().m_Shine_new(), "Shn(");
        bb_parsable_framework.g_LangPair.p_Set8("Click(", new c_Click().m_Click_new(), "Ck(");
        bb_parsable_framework.g_LangPair.p_Set8("ClearClick(", new c_ClearClick().m_ClearClick_new(), "CCk(");
        bb_parsable_framework.g_LangPair.p_Set8("Press(", new c_Press().m_Press_new(1), "Pr(");
        bb_parsable_framework.g_LangPair.p_Set8("Grab(", new c_Grab().m_Grab_new(), "Gr(");
        bb_parsable_framework.g_LangPair.p_Set8("Over(", new c_Over().m_Over_new(), "Ovr(");
        // NoPress( reuses the c_Press class registered for Press( above, built with 0 instead of
        // 1. The two entries differ only in that argument.
        bb_parsable_framework.g_LangPair.p_Set8("NoPress(", new c_Press().m_Press_new(0), "NPr(");
        bb_parsable_framework.g_LangPair.p_Set8("ProgressBar(", new c_ProgressBar().m_ProgressBar_new(), "PB(");
        // The five Readout keywords come from one constructor with three booleans. Matching names
        // to arguments, the first flag is true for the Signed forms and the second is true for the
        // Loc forms. The third flag is true only for ZeroSignedReadoutLoc(.
        bb_parsable_framework.g_LangPair.p_Set8("Readout(", new c_Readout().m_Readout_new(false, false, false), "RO(");
        bb_parsable_framework.g_LangPair.p_Set8("SignedReadout(", new c_Readout().m_Readout_new(true, false, false), "SRO(");
        bb_parsable_framework.g_LangPair.p_Set8("ReadoutLoc(", new c_Readout().m_Readout_new(false, true, false), "ROL(");
        bb_parsable_framework.g_LangPair.p_Set8("SignedReadoutLoc(", new c_Readout().m_Readout_new(true, true, false), "SROL(");
        bb_parsable_framework.g_LangPair.p_Set8("ZeroSignedReadoutLoc(", new c_Readout().m_Readout_new(true, true, true), "ZSROL(");
        // ConvergeFrom/To, ConvergeSizeFrom/To and ConvergeScaleFrom/To all pass 1 for the From
        // keyword and 0 for the To keyword. ConvergeCol( has a single form and its constructor
        // takes no argument.
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeFrom(", new c_ConvergePos().m_ConvergePos_new(1), "CF(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeTo(", new c_ConvergePos().m_ConvergePos_new(0), "CT(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeCol(", new c_ConvergeCol().m_ConvergeCol_new(), "CC(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeSizeFrom(", new c_ConvergeSize().m_ConvergeSize_new(1), "CSiF(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeSizeTo(", new c_ConvergeSize().m_ConvergeSize_new(0), "CSiT(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeScaleFrom(", new c_ConvergeScale().m_ConvergeScale_new(1), "CScF(");
        bb_parsable_framework.g_LangPair.p_Set8("ConvergeScaleTo(", new c_ConvergeScale().m_ConvergeScale_new(0), "CScT(");
        bb_parsable_framework.g_LangPair.p_Set8("ChildrenOffset(", new c_ChildrenOffset().m_ChildrenOffset_new(), "CO(");
        bb_parsable_framework.g_LangPair.p_Set8("Skew(", new c_Skew().m_Skew_new(), "SKW(");
        bb_parsable_framework.g_LangPair.p_Set8("VerticalList(", new c_VerticalList().m_VerticalList_new(), "VL(");
        bb_parsable_framework.g_LangPair.p_Set8("HorizontalList(", new c_HorizontalList().m_HorizontalList_new(), "HL(");
        bb_parsable_framework.g_LangPair.p_Set8("GridList(", new c_GridList().m_GridList_new(), "GL(");
        // "<" and ">" are the only single-character keys, and neither has an alias. They map to
        // c_ParseBranch and c_ParseStop, and the stop handler is built with 3.
        bb_parsable_framework.g_LangPair.p_Set8("<", new c_ParseBranch().m_ParseBranch_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8(">", new c_ParseStop().m_ParseStop_new(3), bb_empty.g_emptyString);
        // DoIf( and DoIfNot( share c_DoIf and differ only in the boolean, which is true for DoIf(
        // and false for DoIfNot(.
        bb_parsable_framework.g_LangPair.p_Set8("DoIf(", new c_DoIf().m_DoIf_new(true), "DI(");
        bb_parsable_framework.g_LangPair.p_Set8("DoIfNot(", new c_DoIf().m_DoIf_new(false), "DIN(");
        bb_parsable_framework.g_LangPair.p_Set8("SetMessage(", new c_SetMessageScreen().m_SetMessageScreen_new(), "SetM(");
        // SetText( and SetTextLoc( pass false and true. This matches the Readout entries, where
        // the Loc keywords are the ones built with true.
        bb_parsable_framework.g_LangPair.p_Set8("SetText(", new c_SetText().m_SetText_new(false), "SeT(");
        bb_parsable_framework.g_LangPair.p_Set8("SetTextLoc(", new c_SetText().m_SetText_new(true), "SeTL(");
        bb_parsable_framework.g_LangPair.p_Set8("ScrollingList(", new c_ScrollingList().m_ScrollingList_new(), "ScL(");
        bb_parsable_framework.g_LangPair.p_Set8("ScrollIndicator(", new c_ScrollIndicator().m_ScrollIndicator_new(), "ScI(");
        bb_parsable_framework.g_LangPair.p_Set8("VerticalScrollBar(", new c_VertScrollBar().m_VertScrollBar_new(), "VSB(");
        bb_parsable_framework.g_LangPair.p_Set8("SwipePanel(", new c_SwipePanel().m_SwipePanel_new(), "SwP(");
        bb_parsable_framework.g_LangPair.p_Set8("channel(", new c_ChannelHelper().m_ChannelHelper_new(), "Chnl(");
        bb_parsable_framework.g_LangPair.p_Set8("Message(", new c_Message().m_Message_new(), "Msg(");
        bb_parsable_framework.g_LangPair.p_Set8("MessageExp(", new c_MessageExp().m_MessageExp_new(), "MsgExp(");
        // DebugPrint and ConsolePrint have no trailing parenthesis and no alias, unlike the
        // keywords around them.
        bb_parsable_framework.g_LangPair.p_Set8("DebugPrint", new c_GuiDebugPrint().m_GuiDebugPrint_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ConsolePrint", new c_ConsolePrint().m_ConsolePrint_new(), bb_empty.g_emptyString);
        // Each Wrap constructor takes an axis index and a boolean. The index is 0 for the X forms
        // and 1 for the Y forms. The boolean is true for WrapX( and WrapY( and false for the two
        // Glob forms.
        bb_parsable_framework.g_LangPair.p_Set8("WrapX(", new c_Wrap().m_Wrap_new(0, true), "Wx(");
        bb_parsable_framework.g_LangPair.p_Set8("WrapY(", new c_Wrap().m_Wrap_new(1, true), "Wy(");
        bb_parsable_framework.g_LangPair.p_Set8("WrapXGlob(", new c_Wrap().m_Wrap_new(0, false), "WxG(");
        bb_parsable_framework.g_LangPair.p_Set8("WrapYGlob(", new c_Wrap().m_Wrap_new(1, false), "WyG(");
        // Each Tween keyword is backed by its own class with no constructor argument. Every alias
        // starts with Tw, for example TwSA( and TwSP( for the two sheet keywords.
        bb_parsable_framework.g_LangPair.p_Set8("TweenPos(", new c_TweenPosition().m_TweenPosition_new(), "TwP(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenSize(", new c_TweenSize().m_TweenSize_new(), "TwSi(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenCol(", new c_TweenColour().m_TweenColour_new(), "TwC(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenAlpha(", new c_TweenAlpha().m_TweenAlpha_new(), "TwAl(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenAngle(", new c_TweenAngle().m_TweenAngle_new(), "TwAn(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenScale(", new c_TweenScale().m_TweenScale_new(), "TwSc(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenSheetAngle(", new c_TweenSheetAngle().m_TweenSheetAngle_new(), "TwSA(");
        bb_parsable_framework.g_LangPair.p_Set8("TweenSheetPos(", new c_TweenSheetPosition().m_TweenSheetPosition_new(), "TwSP(");
        // Pin( and PinVP( take no alias, unlike the other entries in this stretch.
        bb_parsable_framework.g_LangPair.p_Set8("Pin(", new c_Pin().m_Pin_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("PinVP(", new c_PinVP().m_PinVP_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("YDepth(", new c_YDepth().m_YDepth_new(), "YD(");
        bb_parsable_framework.g_LangPair.p_Set8("DepthOffset(", new c_DepthOffset().m_DepthOffset_new(), "DO(");
        // The keyword and class names differ here: Spawn( maps to c_Spawner and Manu( maps to
        // c_MacroSpawner, so search by class name when tracing these handlers.
        bb_parsable_framework.g_LangPair.p_Set8("Spawn(", new c_Spawner().m_Spawner_new(), "Spw(");
        bb_parsable_framework.g_LangPair.p_Set8("Manu(", new c_MacroSpawner().m_MacroSpawner_new(), "Mn(");
        bb_parsable_framework.g_LangPair.p_Set8("SortByRef(", new c_SortByRef().m_SortByRef_new(), "SBR(");
        bb_parsable_framework.g_LangPair.p_Set8("SelectFirst(", new c_SelectFirst().m_SelectFirst_new(), "SlF(");
        bb_parsable_framework.g_LangPair.p_Set8("PlayNamed(", new c_PlayNamed().m_PlayNamed_new(), "PlN(");
        bb_parsable_framework.g_LangPair.p_Set8("DecayNamed(", new c_DecayNamed().m_DecayNamed_new(), "DcN(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeNamed(", new c_FadeNamed().m_FadeNamed_new(), "FdN(");
        bb_parsable_framework.g_LangPair.p_Set8("PlayMusic(", new c_PlayMusicChannel().m_PlayMusicChannel_new(), "PlM(");
        bb_parsable_framework.g_LangPair.p_Set8("DecayMusic(", new c_DecayMusicChannel().m_DecayMusicChannel_new(), "DcM(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeMusic(", new c_FadeMusicChannel().m_FadeMusicChannel_new(), "FdM(");
        bb_parsable_framework.g_LangPair.p_Set8("PlaySnd(", new c_PlaySnd().m_PlaySnd_new(), "PlS(");
        bb_parsable_framework.g_LangPair.p_Set8("PauseSnd(", new c_PauseSnd().m_PauseSnd_new(), "PzS(");
        // c_FadeIn, c_FadeOut and c_FadeAudio are each registered twice. They are built with true
        // for the Music keywords and false for the Ambient ones, and the aliases end in M or A to
        // match.
        bb_parsable_framework.g_LangPair.p_Set8("FadeInMusic(", new c_FadeIn().m_FadeIn_new(true), "FIM(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeOutMusic(", new c_FadeOut().m_FadeOut_new(true), "FOM(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeMusic(", new c_FadeAudio().m_FadeAudio_new(true), "FM(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeInAmbient(", new c_FadeIn().m_FadeIn_new(false), "FIA(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeOutAmbient(", new c_FadeOut().m_FadeOut_new(false), "FOA(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeAmbient(", new c_FadeAudio().m_FadeAudio_new(false), "FA(");
        bb_parsable_framework.g_LangPair.p_Set8("FadeChannel(", new c_FadeChannel().m_FadeChannel_new(), "FC(");
        bb_parsable_framework.g_LangPair.p_Set8("ShowShell(", new c_ShowShell().m_ShowShell_new(), "ShS(");
        bb_parsable_framework.g_LangPair.p_Set8("AnimateProgress(", new c_AnimateProgress().m_AnimateProgress_new(), "AnP(");
        // PlayAnim( and PlayAnimOn( share c_PlayAnim and are built with the strings "L" and "R".
        bb_parsable_framework.g_LangPair.p_Set8("PlayAnim(", new c_PlayAnim().m_PlayAnim_new("L"), "PlA(");
        bb_parsable_framework.g_LangPair.p_Set8("PlayAnimOn(", new c_PlayAnim().m_PlayAnim_new("R"), "PlAO(");
        bb_parsable_framework.g_LangPair.p_Set8("Slot(", new c_Slot().m_Slot_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("OnChild(", new c_OnChild().m_OnChild_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("DownloadImage(", new c_DownloadImage().m_DownloadImage_new(), "DLI(");
        bb_parsable_framework.g_LangPair.p_Set8("ToUpperCase(", new c_ToUpperCase().m_ToUpperCase_new(), "TUC(");
        bb_parsable_framework.g_LangPair.p_Set8("ToLowerCase(", new c_ToLowerCase().m_ToLowerCase_new(), "TLC(");
        // if(, else and elif are three separate handler classes. else and elif have no parenthesis
        // and no alias.
        bb_parsable_framework.g_LangPair.p_Set8("if(", new c_Iff().m_Iff_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("else", new c_ElseHelper().m_ElseHelper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("elif", new c_ElifHelper().m_ElifHelper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("set(", new c_Assign().m_Assign_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("setexp(", new c_SetExp().m_SetExp_new(), bb_empty.g_emptyString);
        // Every keyword from sat( to fmod( is a c_MathFactory that differs only in the integer
        // passed in. The codes follow no keyword order: lerp( is 0, sat( is 6 and invlerp( is 13.
        // Each code from 0 to 13 is used once, so find a word's behaviour by its code here rather
        // than by its place in the list.
        bb_parsable_framework.g_LangPair.p_Set8("sat(", new c_MathFactory().m_MathFactory_new(6), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("invlerp(", new c_MathFactory().m_MathFactory_new(13), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("lerp(", new c_MathFactory().m_MathFactory_new(0), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("lerpsnap(", new c_MathFactory().m_MathFactory_new(10), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("anglerp(", new c_MathFactory().m_MathFactory_new(9), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("franglerp(", new c_MathFactory().m_MathFactory_new(12), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("frlerp(", new c_MathFactory().m_MathFactory_new(1), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("frlerpsnap(", new c_MathFactory().m_MathFactory_new(11), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("collerp(", new c_MathFactory().m_MathFactory_new(8), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("add(", new c_MathFactory().m_MathFactory_new(2), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("sub(", new c_MathFactory().m_MathFactory_new(3), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("div(", new c_MathFactory().m_MathFactory_new(4), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("mul(", new c_MathFactory().m_MathFactory_new(5), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("fmod(", new c_MathFactory().m_MathFactory_new(7), bb_empty.g_emptyString);
        // tween( is a lower-case keyword backed by c_TweenFactory, a different class from the
        // capitalised Tween handlers registered earlier.
        bb_parsable_framework.g_LangPair.p_Set8("tween(", new c_TweenFactory().m_TweenFactory_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("for(", new c_ForNext().m_ForNext_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("func(", new c_Func().m_Func_new(), bb_empty.g_emptyString);
        // call(, callchild( and callparent( share c_Call, built with 2, 0 and 1. Only the child
        // and parent forms get aliases.
        bb_parsable_framework.g_LangPair.p_Set8("call(", new c_Call().m_Call_new(2), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("callchild(", new c_Call().m_Call_new(0), "clch(");
        bb_parsable_framework.g_LangPair.p_Set8("callparent(", new c_Call().m_Call_new(1), "clpa(");
        // The six variable keywords share c_VarHelper and differ only in the integer passed in: 2,
        // 130, 16, 4, 8 and 64. Every keyword gets a different value.
        bb_parsable_framework.g_LangPair.p_Set8("float(", new c_VarHelper().m_VarHelper_new(2), "flt(");
        bb_parsable_framework.g_LangPair.p_Set8("tempfloat(", new c_VarHelper().m_VarHelper_new(130), "tflt(");
        bb_parsable_framework.g_LangPair.p_Set8("inherit(", new c_VarHelper().m_VarHelper_new(16), "inh(");
        bb_parsable_framework.g_LangPair.p_Set8("colvar(", new c_VarHelper().m_VarHelper_new(4), "clv(");
        bb_parsable_framework.g_LangPair.p_Set8("strvar(", new c_VarHelper().m_VarHelper_new(8), "stv(");
        bb_parsable_framework.g_LangPair.p_Set8("intvar(", new c_VarHelper().m_VarHelper_new(64), "inv(");
        bb_parsable_framework.g_LangPair.p_Set8("init(", new c_InitHelper().m_InitHelper_new(), "ini(");
        bb_parsable_framework.g_LangPair.p_Set8("collider(", new c_Collider().m_Collider_new(), "cldr(");
        bb_parsable_framework.g_LangPair.p_Set8("anal(", new c_AnalyticsReporter().m_AnalyticsReporter_new(), bb_empty.g_emptyString);
        // SetColourR(, G, B and A pass 1 to 4 in that order. From this entry through Unload(,
        // every registration passes bb_empty.g_emptyString instead of an abbreviation.
        bb_parsable_framework.g_LangPair.p_Set8("SetColourR(", new c_SetColourValues().m_SetColourValues_new(1), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetColourG(", new c_SetColourValues().m_SetColourValues_new(2), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetColourB(", new c_SetColourValues().m_SetColourValues_new(3), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("SetColourA(", new c_SetColourValues().m_SetColourValues_new(4), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Slider(", new c_SliderBar().m_SliderBar_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("project(", new c_DynamicProject().m_DynamicProject_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("RootMotion(", new c_RootMotion().m_RootMotion_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("LookAt(", new c_LookAt().m_LookAt_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("PlaceCamera(", new c_PlaceCamera().m_PlaceCamera_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("FollowCurve(", new c_FollowCurve().m_FollowCurve_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("curvetext(", new c_CurveText().m_CurveText_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("textkerning(", new c_TextKerning().m_TextKerning_new(), bb_empty.g_emptyString);
        // All four transform-storage keywords share c_StoredTransforms. The codes are 0 for
        // ResetStoreTransform(, 1 for StoreTransform(, 2 for StoreBakedTransform( and 3 for
        // RetrieveTransform(.
        bb_parsable_framework.g_LangPair.p_Set8("ResetStoreTransform(", new c_StoredTransforms().m_StoredTransforms_new(0), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("StoreTransform(", new c_StoredTransforms().m_StoredTransforms_new(1), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("StoreBakedTransform(", new c_StoredTransforms().m_StoredTransforms_new(2), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("RetrieveTransform(", new c_StoredTransforms().m_StoredTransforms_new(3), bb_empty.g_emptyString);
        // The keyword and class names differ again here: Rearmable( uses c_Rearmer, OnPost( uses
        // c_OnMessage and Unload( uses c_Unloader.
        bb_parsable_framework.g_LangPair.p_Set8("Rearmable(", new c_Rearmer().m_Rearmer_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Post(", new c_Post().m_Post_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("OnPost(", new c_OnMessage().m_OnMessage_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Unload(", new c_Unloader().m_Unloader_new(), bb_empty.g_emptyString);
        // NetworkStateCheckCatalogues and FlushUnusedAssets, with aliases NetSCC and FUA, are the
        // only aliased entries that have no trailing parenthesis on either form.
        bb_parsable_framework.g_LangPair.p_Set8("NetworkStateCheckCatalogues", new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new(), "NetSCC");
        bb_parsable_framework.g_LangPair.p_Set8("RequestCatalogue(", new c_RequestCatalogue().m_RequestCatalogue_new(), "RqC(");
        bb_parsable_framework.g_LangPair.p_Set8("DownloadAssets(", new c_DownloadAssets().m_DownloadAssets_new(), "DLA(");
        bb_parsable_framework.g_LangPair.p_Set8("FlushUnusedAssets", new c_FlushUnusedAssets().m_FlushUnusedAssets_new(), "FUA");
        // The four Cloud keywords each have their own class, and every alias starts with CL
        // followed by a short suffix.
        bb_parsable_framework.g_LangPair.p_Set8("CloudAddCatalogue(", new c_CloudAddCatalogue().m_CloudAddCatalogue_new(), "CLCat(");
        bb_parsable_framework.g_LangPair.p_Set8("CloudAddFile(", new c_CloudAddFile().m_CloudAddFile_new(), "CLaf(");
        bb_parsable_framework.g_LangPair.p_Set8("CloudExcludeFile(", new c_CloudExcludeFile().m_CloudExcludeFile_new(), "CLef(");
        bb_parsable_framework.g_LangPair.p_Set8("CloudPrepDLC(", new c_CloudPrepDLC().m_CloudPrepDLC_new(), "CLpr(");
        // updatetouch( is written in lower case while its alias UT( is upper case.
        bb_parsable_framework.g_LangPair.p_Set8("updatetouch(", new c_UpdateTouch().m_UpdateTouch_new(), "UT(");
        bb_parsable_framework.g_LangPair.p_Set8("ResetTrail(", new c_ResetTrail().m_ResetTrail_new(), bb_empty.g_emptyString);
        // Sets the flag to false rather than back to its value on entry. Any p_Set8 calls made by
        // other code after this method therefore start with m_ignore false, whatever the caller
        // passed.
        bb_parsable_framework.g_LangPair.m_ignore = false;
        // The results of the p_Set8 calls are not checked, and the constant 0 is the only value
        // this method returns.
        return 0;
    }
}
