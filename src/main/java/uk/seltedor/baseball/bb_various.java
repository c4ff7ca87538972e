/*
 * Static helpers for the game. One turns a letter code string into show flags for relation,
 * energy, vehicle and skill displays, and copies the current values into their displayed mirrors.
 * Others build text: locale-aware digit grouping, cash with a coin prefix, localized sponsor
 * names, upper-casing and a tag suffix chosen by language. The rest compute a sponsorship amount,
 * load a sound and warn on failure, and draw a random quality from a category's Min, Max and Bias
 * entries. Shared state lives in bb_generated globals and the locale settings.
 */
package uk.seltedor.baseball;

class bb_various {
    /**
     * Prefix placed before every string built by g_GetStringCash; nothing in this class assigns
     * it.
     */
    static String g_STAR_COIN_CHAR_SPACE;

    /**
     * Each letter in t_rels switches one display on. Matching is case-sensitive, so "B" (boss
     * relation) and "b" (batting skill) are separate flags. Flags not named in the string are set
     * to 0, so an empty string turns every flag off.
     */
    public static int g_ConfigureVisibleRelationsAndBars(String t_rels) {
        bb_generated.g_tMessage_ShowBossRel.m_value = t_rels.indexOf("B") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowTeamRel.m_value = t_rels.indexOf("T") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowFansRel.m_value = t_rels.indexOf("F") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowPartnerRel.m_value = t_rels.indexOf("P") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowSponsorsRel.m_value = t_rels.indexOf("S") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowEnergy.m_value = t_rels.indexOf("E") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowVehicle.m_value = t_rels.indexOf("V") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowBattingSkill.m_value = t_rels.indexOf("b") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowPitchingSkill.m_value = t_rels.indexOf("p") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowRunningSkill.m_value = t_rels.indexOf("r") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowCatchingSkill.m_value = t_rels.indexOf("c") != -1 ? 1 : 0;
        bb_generated.g_tMessage_ShowThrowingSkill.m_value = t_rels.indexOf("t") != -1 ? 1 : 0;
        // For each shown item the live value is copied into its _Displayed mirror, and hidden
        // items keep whatever displayed value they had. ShowVehicle only sets its flag; no mirror
        // is copied for it here.
        if (bb_generated.g_tMessage_ShowBossRel.m_value != 0) {
            bb_generated.g_tPlayer_RelationBoss_Displayed.m_value = bb_generated.g_tPlayer_RelationBoss.m_value;
        }
        if (bb_generated.g_tMessage_ShowTeamRel.m_value != 0) {
            bb_generated.g_tPlayer_RelationTeam_Displayed.m_value = bb_generated.g_tPlayer_RelationTeam.m_value;
        }
        if (bb_generated.g_tMessage_ShowFansRel.m_value != 0) {
            bb_generated.g_tPlayer_RelationFans_Displayed.m_value = bb_generated.g_tPlayer_RelationFans.m_value;
        }
        if (bb_generated.g_tMessage_ShowPartnerRel.m_value != 0) {
            bb_generated.g_tPlayer_RelationPartner_Displayed.m_value = bb_generated.g_tPlayer_RelationPartner.m_value;
        }
        if (bb_generated.g_tMessage_ShowSponsorsRel.m_value != 0) {
            bb_generated.g_tPlayer_RelationSponsors_Displayed.m_value = bb_generated.g_tPlayer_RelationSponsors.m_value;
        }
        if (bb_generated.g_tMessage_ShowEnergy.m_value != 0) {
            bb_generated.g_tPlayer_Energy_Displayed.m_value = bb_generated.g_tPlayer_Energy.m_value;
        }
        if (bb_generated.g_tMessage_ShowBattingSkill.m_value != 0) {
            bb_generated.g_tSkills_Batting_Total_Displayed.m_value = bb_generated.g_tSkills_Batting_Total.p_AsFloat();
        }
        if (bb_generated.g_tMessage_ShowPitchingSkill.m_value != 0) {
            bb_generated.g_tSkills_Pitching_Total_Displayed.m_value = bb_generated.g_tSkills_Pitching_Total.p_AsFloat();
        }
        if (bb_generated.g_tMessage_ShowRunningSkill.m_value != 0) {
            bb_generated.g_tSkills_Running_Total_Displayed.m_value = bb_generated.g_tSkills_Running_Total.p_AsFloat();
        }
        if (bb_generated.g_tMessage_ShowCatchingSkill.m_value != 0) {
            bb_generated.g_tSkills_Catching_Total_Displayed.m_value = bb_generated.g_tSkills_Catching_Total.p_AsFloat();
        }
        // The early return skips only the throwing copy; both paths return 0.
        if (bb_generated.g_tMessage_ShowThrowingSkill.m_value == 0) {
            return 0;
        }
        bb_generated.g_tSkills_Throwing_Total_Displayed.m_value = bb_generated.g_tSkills_Throwing_Total.p_AsFloat();
        return 0;
    }

    /**
     * Integer division pairs sponsor levels: 0 and 1 give 10, 2 and 3 give 20, and 5 gives
     * (2+1)*10 = 30.
     */
    public static int g_GetSponsorshipAmount(int t_s) {
        return (t_s / 2 + 1) * 10;
    }

    public static String g_GetStringCash(int t_val) {
        return g_STAR_COIN_CHAR_SPACE + g_GetStringNumberWithCommas(t_val);
    }

    /**
     * A separator goes in wherever the digits still to come form a multiple of three, and never
     * after the last digit. The separator depends on the language code and switches to the
     * large-number one for values of 10000 or more. For example, 1234567 gives "1 234 567" in
     * German, and in Portuguese 5000 stays "5000" while 50000 becomes "50.000".
     */
    public static String g_GetStringNumberWithCommas(int t_num) {
        String gs = String.valueOf(t_num);
        c_StringBuilder sb = new c_StringBuilder().m_StringBuilder_new();
        int len = gs.length();
        String lang = c_TLocale.m_GetNationCode(c_TLocale.m_selectedLang);
        String t_comma;
        String t_dot;
        if (lang.compareTo("en") == 0 || lang.compareTo("ja") == 0 || lang.compareTo("ko") == 0 || lang.compareTo("ch") == 0) {
            t_comma = ",";
            t_dot = ",";
        } else if (lang.compareTo("br") == 0 || lang.compareTo("pt") == 0 || lang.compareTo("es") == 0) {
            t_comma = "";
            t_dot = ".";
        } else if (lang.compareTo("de") == 0 || lang.compareTo("fr") == 0 || lang.compareTo("ru") == 0) {
            t_comma = " ";
            t_dot = " ";
        } else if (lang.compareTo("tr") == 0 || lang.compareTo("it") == 0) {
            t_comma = ".";
            t_dot = ".";
        } else if (lang.compareTo("pl") == 0) {
            t_comma = "";
            t_dot = "";
        } else {
            t_comma = ",";
            t_dot = ",";
        }
        // Numbers of five or more digits use the large-number separator
        if (t_num >= 10000) {
            t_comma = t_dot;
        }
        // Trace for 12345 in English: len is 5, so after index 1 three digits remain and a
        // separator is added, giving "12,345".
        for (int i = 0; i < len; i++) {
            sb.p_Append2(String.valueOf(gs.charAt(i)));
            if (i < len - 1) {
                if ((len - (i + 1)) % 3 == 0) {
                    sb.p_Append2(t_comma);
                }
            }
        }
        return sb.p_ToString2();
    }

    /**
     * Sponsor indices 0 to 9 map to locale keys; any other index returns an empty string without a
     * locale lookup.
     */
    public static String g_GetStringSponsorName(int t_s) {
        String t_spn;
        if (t_s == 0) {
            t_spn = "sponsor_Boots";
        } else if (t_s == 1) {
            t_spn = "sponsor_SportsDrink";
        } else if (t_s == 2) {
            t_spn = "sponsor_SportsClothing";
        } else if (t_s == 3) {
            t_spn = "sponsor_CasualClothing";
        } else if (t_s == 4) {
            t_spn = "sponsor_Food";
        } else if (t_s == 5) {
            t_spn = "sponsor_Cosmetics";
        } else if (t_s == 6) {
            t_spn = "sponsor_Watch";
        } else if (t_s == 7) {
            t_spn = "sponsor_Electronics";
        } else if (t_s == 8) {
            t_spn = "sponsor_Jewelry";
        } else if (t_s == 9) {
            t_spn = "sponsor_Car";
        } else {
            return "";
        }
        return bb_locale.g_GetLocaleText(t_spn);
    }

    /**
     * Returns null when loading fails, after printing a warning, so callers must handle a null
     * sound.
     */
    public static c_Sound g_LoadMySound(String t_url) {
        c_Sound snd = bb_audio.g_LoadSound(t_url, -1);
        if (snd == null) {
            bb_std_lang.print("WARNING: Could not load snd:" + t_url);
        }
        return snd;
    }

    public static String g_MyToUpper(String t_txt) {
        return c_TLocale.m_ToUpper(t_txt, bb_generated.g_tGlobals_Language.m_value);
    }

    /**
     * Min, Max and Bias are expressions evaluated against the given quality. Averaging two draws
     * favours the middle of the range. Bias and the +1 raise the upper limit passed to g_Rand,
     * which pushes results toward Max, and g_Min caps the result at Max. For example, Min 2, Max 6
     * and Bias 2 give a limit of 9, and an average of 7 is cut to 6.
     */
    public static int g_RandomiseQuality(c_Serialisable t_cat, int t_qual) {
        int t_min = bb_serialise.g_EvaluateAsFloat(t_cat.p_GetContent2("Min"), (float) t_qual);
        int t_max = bb_serialise.g_EvaluateAsFloat(t_cat.p_GetContent2("Max"), (float) t_qual);
        int t_bias = bb_serialise.g_EvaluateAsFloat(t_cat.p_GetContent2("Bias"), (float) t_qual);
        int t_range = (t_max + t_bias) + 1;
        int t_out = bb_math2.g_Min(t_max, (bb_functions.g_Rand(t_min, t_range) + bb_functions.g_Rand(t_min, t_range)) / 2);
        bb_std_lang.print("Quality randomiser (" + String.valueOf(t_qual) + "): " + String.valueOf(t_min) + " to " + String.valueOf(t_max) + " bias " + String.valueOf(t_bias) + " : " + String.valueOf(t_out));
        return t_out;
    }

    /**
     * Language values 10, 11 and 12 keep the tag unchanged, and every other language gets the
     * _TWITTER variant; both paths log the tag they return.
     */
    public static String g_TwitterTag(String t_tag) {
        if (bb_generated.g_tGlobals_Language.m_value == 10 || bb_generated.g_tGlobals_Language.m_value == 11 || bb_generated.g_tGlobals_Language.m_value == 12) {
            bb_globalvalues.g_Applog("TwitterTag: [" + t_tag + "]");
            return t_tag;
        }
        bb_globalvalues.g_Applog("TwitterTag: [" + t_tag + "_TWITTER]");
        return t_tag + "_TWITTER";
    }
}
