/*
 * Builds the lookup tables consulted when a name is read in an expression. Top-level words go into
 * c_Phrase.m_words, and property names go into the m_propertyMap of an expression class. Each
 * entry is keyed by the singleton instance's own p_token() value, so the text a script must write
 * is set by each class, not here. Some property classes, such as image, text and animation, carry
 * their own map, which makes a second level: object, then property, then sub-property. None of
 * these entries exist until g_Init_Expression_Framework has run.
 */
package uk.seltedor.baseball;

class bb_expression_framework {
    public static int g_Init_Expression_Framework(boolean t_forExport, boolean t_forpreload){
        // The phrase framework init and the scratch variable preparation both run before any entry
        // is added, so whatever base state they set up is in place when the words below are
        // stored.
        bb_phraseframework.g_Init_Phrase_Framework();
        c_ScratchVars.m_Prep();
        // Top-level words: each p_Set6 stores an expression singleton under its own token, so
        // every lookup of that word gets the same shared instance.
        c_Phrase.m_words.p_Set6(c_EX_Tweak.m_inst.p_token(),c_EX_Tweak.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Serialisable.m_inst.p_token(),c_EX_Serialisable.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_FramerateAngLerp.m_inst.p_token(),c_EX_FramerateAngLerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ColLerp.m_inst.p_token(),c_EX_ColLerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_FramerateLerp.m_inst.p_token(),c_EX_FramerateLerp.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_FramerateLerpSnap.m_inst.p_token(),c_EX_FramerateLerpSnap.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Curve.m_inst.p_token(),c_EX_Curve.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_LocalisedString.m_inst.p_token(),c_EX_LocalisedString.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_StringWidth.m_inst.p_token(),c_EX_StringWidth.m_inst);
        // The variable-declaration entry uses p_Add2 under the literal key "%" instead of its
        // p_token(), so changing that class's token does not change this key.
        c_Phrase.m_words.p_Add2("%",c_EX_VarDecl.m_inst);
        // The time and touch words that follow are plain top-level entries, and this function
        // gives none of them a property map.
        c_Phrase.m_words.p_Set6(c_EX_FrameTime.m_inst.p_token(),c_EX_FrameTime.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_RealTime.m_inst.p_token(),c_EX_RealTime.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TouchX.m_inst.p_token(),c_EX_TouchX.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TouchY.m_inst.p_token(),c_EX_TouchY.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TouchHit.m_inst.p_token(),c_EX_TouchHit.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TouchDown.m_inst.p_token(),c_EX_TouchDown.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_TouchReleased.m_inst.p_token(),c_EX_TouchReleased.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Shell.m_inst.p_token(),c_EX_Shell.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ShellVisible.m_inst.p_token(),c_EX_ShellVisible.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Tween.m_inst.p_token(),c_EX_Tween.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_NLTween.m_inst.p_token(),c_EX_NLTween.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Hide.m_inst.p_token(),c_EX_Hide.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Ref.m_inst.p_token(),c_EX_Ref.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_CurrentGel.m_inst.p_token(),c_EX_CurrentGel.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ParentGel.m_inst.p_token(),c_EX_ParentGel.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Probe.m_inst.p_token(),c_EX_Probe.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_ImageDownloaded.m_inst.p_token(),c_EX_ImageDownloaded.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_Atan2.m_inst.p_token(),c_EX_Atan2.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_LTR.m_inst.p_token(),c_EX_LTR.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_LTRS.m_inst.p_token(),c_EX_LTRS.m_inst);
        // The named-channel queries are three separate top-level tokens, not properties held in a
        // shared map.
        c_Phrase.m_words.p_Set6(c_EX_NamedChannel_Playing.m_inst.p_token(),c_EX_NamedChannel_Playing.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_NamedChannel_Volume.m_inst.p_token(),c_EX_NamedChannel_Volume.m_inst);
        c_Phrase.m_words.p_Set6(c_EX_NamedChannel_TargetVolume.m_inst.p_token(),c_EX_NamedChannel_TargetVolume.m_inst);
        // From here on, entries go into c_EX_Gel.m_propertyMap instead of the top-level word
        // table, and none of these tokens is added to c_Phrase.m_words in this function.
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Shader.m_inst.p_token(),c_EX_Gel_Shader.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Colour.m_inst.p_token(),c_EX_Gel_Colour.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Image.m_inst.p_token(),c_EX_Gel_Image.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_X.m_inst.p_token(),c_EX_Gel_X.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Y.m_inst.p_token(),c_EX_Gel_Y.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Z.m_inst.p_token(),c_EX_Gel_Z.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Distance.m_inst.p_token(),c_EX_Gel_Distance.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_WorldX.m_inst.p_token(),c_EX_Gel_WorldX.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_WorldY.m_inst.p_token(),c_EX_Gel_WorldY.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_WorldAngle.m_inst.p_token(),c_EX_Gel_WorldAngle.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_HandleX.m_inst.p_token(),c_EX_Gel_HandleX.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_HandleY.m_inst.p_token(),c_EX_Gel_HandleY.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Angle.m_inst.p_token(),c_EX_Gel_Angle.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_W.m_inst.p_token(),c_EX_Gel_W.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_H.m_inst.p_token(),c_EX_Gel_H.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Bottom.m_inst.p_token(),c_EX_Gel_Bottom.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Text.m_inst.p_token(),c_EX_Gel_Text.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_XScale.m_inst.p_token(),c_EX_Gel_XScale.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_YScale.m_inst.p_token(),c_EX_Gel_YScale.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Scale.m_inst.p_token(),c_EX_Gel_Scale.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Visibility.m_inst.p_token(),c_EX_Gel_Visibility.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Layer.m_inst.p_token(),c_EX_Gel_Layer.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Depth.m_inst.p_token(),c_EX_Gel_Depth.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Animation.m_inst.p_token(),c_EX_Gel_Animation.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Alpha.m_inst.p_token(),c_EX_Gel_Alpha.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_SlotColour.m_inst.p_token(),c_EX_Gel_SlotColour.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Skin.m_inst.p_token(),c_EX_Gel_Skin.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_SlotLayer.m_inst.p_token(),c_EX_Gel_SlotLayer.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_TileCopies_X.m_inst.p_token(),c_EX_Gel_TileCopies_X.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_TileCopies_Y.m_inst.p_token(),c_EX_Gel_TileCopies_Y.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_TileSpacing_X.m_inst.p_token(),c_EX_Gel_TileSpacing_X.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_TileSpacing_Y.m_inst.p_token(),c_EX_Gel_TileSpacing_Y.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Model.m_inst.p_token(),c_EX_Gel_Model.m_inst);
        // The paper UV properties go into the same gel property map, so their tokens share one key
        // space with the gel properties above.
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_U0.m_inst.p_token(),c_EX_Paper_U0.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_V0.m_inst.p_token(),c_EX_Paper_V0.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_U1.m_inst.p_token(),c_EX_Paper_U1.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_V1.m_inst.p_token(),c_EX_Paper_V1.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_UVAngle.m_inst.p_token(),c_EX_Paper_UVAngle.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Paper_UVAngle.m_inst.p_token(),c_EX_Paper_UVAngle.m_inst);
        //The full token + gel3d.xxx
        c_Phrase.m_words.p_Set6(c_EX_CurrentSheet.m_inst.p_token(),c_EX_CurrentSheet.m_inst);
        // The literal key "gel3d.", trailing dot included, maps to the same CurrentSheet instance,
        // so one object answers to two keys in the word table.
        c_Phrase.m_words.p_Set6("gel3d.",c_EX_CurrentSheet.m_inst);
        // The sheet properties live in c_EX_Sheet.m_propertyMap, which is separate from the gel
        // map, so a sheet property and a gel property can use the same token without either entry
        // replacing the other.
        c_Phrase.m_words.p_Set6(c_EX_CurrentSheetParent.m_inst.p_token(),c_EX_CurrentSheetParent.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_X.m_inst.p_token(),c_EX_Sheet_X.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_Y.m_inst.p_token(),c_EX_Sheet_Y.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_Z.m_inst.p_token(),c_EX_Sheet_Z.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_RotX.m_inst.p_token(),c_EX_Sheet_RotX.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_RotY.m_inst.p_token(),c_EX_Sheet_RotY.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_RotZ.m_inst.p_token(),c_EX_Sheet_RotZ.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_ScaleX.m_inst.p_token(),c_EX_Sheet_ScaleX.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_ScaleY.m_inst.p_token(),c_EX_Sheet_ScaleY.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_ScaleZ.m_inst.p_token(),c_EX_Sheet_ScaleZ.m_inst);
        c_EX_Sheet.m_propertyMap.p_Set6(c_EX_Sheet_FOV.m_inst.p_token(),c_EX_Sheet_FOV.m_inst);
        // Second-level maps are stored on the property classes themselves, so the image W and H
        // entries sit apart from every entry in the gel map above.
        c_EX_Gel_Image.m_propertyMap.p_Set6(c_EX_Gel_Image_W.m_inst.p_token(),c_EX_Gel_Image_W.m_inst);
        c_EX_Gel_Image.m_propertyMap.p_Set6(c_EX_Gel_Image_H.m_inst.p_token(),c_EX_Gel_Image_H.m_inst);
        c_EX_Gel_Text.m_propertyMap.p_Set6(c_EX_Gel_Text_ShadowCol.m_inst.p_token(),c_EX_Gel_Text_ShadowCol.m_inst);
        c_EX_Gel_Text.m_propertyMap.p_Set6(c_EX_Gel_Text_FontSize.m_inst.p_token(),c_EX_Gel_Text_FontSize.m_inst);
        c_EX_Gel_Text.m_propertyMap.p_Set6(c_EX_Gel_Text_FontScale.m_inst.p_token(),c_EX_Gel_Text_FontScale.m_inst);
        c_EX_Gel_Text.m_propertyMap.p_Set6(c_EX_Gel_Text_FontScaleX.m_inst.p_token(),c_EX_Gel_Text_FontScaleX.m_inst);
        c_EX_Gel_Text.m_propertyMap.p_Set6(c_EX_Gel_Text_FontScaleY.m_inst.p_token(),c_EX_Gel_Text_FontScaleY.m_inst);
        // The animation property was registered in the gel map above, and its own map holds these
        // five entries, giving the lookup path gel, then animation, then sub-property.
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Gel_Animation_Playing.m_inst.p_token(),c_EX_Gel_Animation_Playing.m_inst);
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Gel_Animation_Time.m_inst.p_token(),c_EX_Gel_Animation_Time.m_inst);
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Gel_Animation_NormTime.m_inst.p_token(),c_EX_Gel_Animation_NormTime.m_inst);
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Gel_Animation_Speed.m_inst.p_token(),c_EX_Gel_Animation_Speed.m_inst);
        c_EX_Gel_Animation.m_propertyMap.p_Set6(c_EX_Gel_Animation_Weight.m_inst.p_token(),c_EX_Gel_Animation_Weight.m_inst);
        // Returns 0 in every case, so nothing here reports a failure to the caller.
        return 0;
    }
}
