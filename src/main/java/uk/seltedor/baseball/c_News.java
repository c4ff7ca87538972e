/*
 * Picks and renders one news story and its tweet from localized text keys, then records it in a
 * short shared history. m_DoNews looks for numbered variants of each key, prefers one not used
 * recently, fills placeholders, and leaves the rendered results in m_headline and
 * m_headlineTwitter. m_newsHistory is static state shared by every method here. m_Reset or m_Load
 * must run before m_DoNews or m_Save, because each of those reads m_newsHistory without a null
 * check.
 */
package uk.seltedor.baseball;

class c_News {
    /**
     * Recent stories shared with m_DoNews. m_Reset and m_Load replace it, and m_Save writes it
     * out.
     */
    static c_NewsHistory m_newsHistory;
    static int m_about;
    /**
     * Scratch arrays for m_DoNews. The probe loop writes up to index 18, so each array needs at
     * least 19 slots.
     */
    static String[] m_alts;
    static String[] m_norepalts;
    static String m_headline;
    static String m_headlineTwitter;

    /**
     * Returns 0 and gives its output through m_headline, m_headlineTwitter and a new entry in
     * m_newsHistory. t_years, t_num and t_age are used only when the chosen text has the matching
     * placeholder.
     */
    public static int m_DoNews(String t_txtKey, c_TextInjectionMap t_tim, c_Team t_team, c_Team t_otherteam, int t_years, int t_num, int t_age, String t_twitterTxtKey) {
        bb_std_lang.print("DOING NEWS: " + t_txtKey);
        String t_actTxtKey = t_txtKey;
        int t_count = 0;
        Boolean t_Fail = false;
        // Probes t_txtKey + "1" through t_txtKey + "19". A slot is kept only when its key exists,
        // because t_count advances only on a hit. For example, if only "k2" and "k5" exist,
        // alts[0] becomes "k2" and alts[1] becomes "k5".
        for (int t_i = 1; t_i < 20; t_i = t_i + 1) {
            m_alts[t_count] = t_txtKey + String.valueOf(t_i);
            if (bb_locale.g_GetLocaleTextStrict(m_alts[t_count]) != null) {
                t_count += 1;
            }
        }
        // Prefer an alternative that is not already in the recent news history
        if (t_count > 0) {
            int t_cnt = 0;
            int t_len = m_newsHistory.m_newsList.p_Size();
            for (int t_i2 = 0; t_i2 < t_count; t_i2 = t_i2 + 1) {
                // t_Fail stays true when the key is absent from history, so here it marks a usable
                // candidate.
                t_Fail = true;
                for (int t_j = 0; t_j < t_len; t_j = t_j + 1) {
                    if (m_newsHistory.m_newsList.p_Get4(t_j).m_textKey.compareTo(m_alts[t_i2]) == 0) {
                        t_Fail = false;
                        break;
                    }
                }
                if (t_Fail) {
                    m_norepalts[t_cnt] = m_alts[t_i2];
                    t_cnt += 1;
                }
            }
            if (t_cnt > 0) {
                t_actTxtKey = m_norepalts[bb_functions.g_Rand(0, t_cnt)];
            } else {
                // Every variant appears in recent history, so any variant is chosen at random.
                t_actTxtKey = m_alts[bb_functions.g_Rand(0, t_count)];
            }
        }
        // With no numbered variant, t_actTxtKey is still the bare t_txtKey.
        String t_news_en = bb_locale.g_GetLocaleText(t_actTxtKey);
        t_count = 0;
        // The same variant selection, run for the tweet key and checked against the twitterTextKey
        // of each stored story.
        for (int t_i3 = 1; t_i3 < 20; t_i3 = t_i3 + 1) {
            m_alts[t_count] = t_twitterTxtKey + String.valueOf(t_i3);
            if (bb_locale.g_GetLocaleTextStrict(m_alts[t_count]) != null) {
                t_count += 1;
            }
        }
        String t_actTwitterTxtKey = t_twitterTxtKey;
        if (t_count > 0) {
            int t_cnt2 = 0;
            int t_len2 = m_newsHistory.m_newsList.p_Size();
            for (int t_i4 = 0; t_i4 < t_count; t_i4 = t_i4 + 1) {
                t_Fail = true;
                for (int t_j2 = 0; t_j2 < t_len2; t_j2 = t_j2 + 1) {
                    if (m_newsHistory.m_newsList.p_Get4(t_j2).m_twitterTextKey.compareTo(m_alts[t_i4]) == 0) {
                        t_Fail = false;
                        break;
                    }
                }
                if (t_Fail) {
                    m_norepalts[t_cnt2] = m_alts[t_i4];
                    t_cnt2 += 1;
                }
            }
            if (t_cnt2 > 0) {
                t_actTwitterTxtKey = m_norepalts[bb_functions.g_Rand(0, t_cnt2)];
            } else {
                t_actTwitterTxtKey = m_alts[bb_functions.g_Rand(0, t_count)];
            }
        }
        String t_twitter = bb_locale.g_GetLocaleText(t_actTwitterTxtKey);
        c_TextInjectionMap t_im = null;
        // A map from the caller is reused and gains the entries below, so the caller's map is
        // changed.
        if (t_tim == null) {
            t_im = new c_TextInjectionMap().m_TextInjectionMap_new();
        } else {
            t_im = t_tim;
        }
        // A placeholder is added only when it appears in the story or the tweet. Team placeholders
        // are also skipped when the matching team is null.
        if (t_team != null && (t_news_en.indexOf("$clubname") != -1 || t_twitter.indexOf("$clubname") != -1)) {
            t_im.p_add("$clubname", t_team.p_getShortName());
        }
        if (t_otherteam != null) {
            if (t_news_en.indexOf("$opposingclubname") != -1 || t_twitter.indexOf("$opposingclubname") != -1) {
                t_im.p_add("$opposingclubname", t_otherteam.p_getShortName());
            }
            if (t_news_en.indexOf("$offerclubname") != -1 || t_twitter.indexOf("$offerclubname") != -1) {
                t_im.p_add("$offerclubname", t_otherteam.p_getShortName());
            }
            if (t_news_en.indexOf("$otherclubname") != -1 || t_twitter.indexOf("$otherclubname") != -1) {
                t_im.p_add("$otherclubname", t_otherteam.p_getShortName());
            }
        }
        if (t_news_en.indexOf("$playername") != -1 || t_twitter.indexOf("$playername") != -1) {
            t_im.p_add("$playername", bb_generated.g_tPlayer_FullName.m_value);
        }
        if (t_news_en.indexOf("$lastname") != -1 || t_twitter.indexOf("$lastname") != -1) {
            t_im.p_add("$lastname", bb_generated.g_tPlayer_ShortName.m_value);
        }
        if (t_news_en.indexOf("$years") != -1 || t_twitter.indexOf("$years") != -1) {
            t_im.p_add("$years", "" + String.valueOf(t_years));
        }
        if (t_news_en.indexOf("$num") != -1 || t_twitter.indexOf("$num") != -1) {
            t_im.p_add("$num", "" + String.valueOf(t_num));
        }
        if (t_news_en.indexOf("$age") != -1 || t_twitter.indexOf("$age") != -1) {
            t_im.p_add("$age", "" + String.valueOf(t_age));
        }
        // Values above 10000 are rounded down to a multiple of 10000 by integer division, so
        // 123456 becomes 120000. Smaller values stay exact.
        int t_value = bb_globalvalues.g_player.p_GetValue();
        if (t_value > 10000) {
            t_value = (t_value / 10000) * 10000;
        }
        if (t_news_en.indexOf("$value") != -1 || t_twitter.indexOf("$value") != -1) {
            t_im.p_add("$value", bb_various.g_GetStringCash(t_value));
        }
        if (t_news_en.indexOf("$wage") != -1 || t_twitter.indexOf("$wage") != -1) {
            t_im.p_add("$wage", bb_various.g_GetStringCash(bb_generated.g_tPlayer_Wage.m_value));
        }
        if (t_news_en.indexOf("$location") != -1 || t_twitter.indexOf("$location") != -1) {
            t_im.p_add("$location", bb_class_products.g_GetRandomOwnedPropertyName());
        }
        if (t_im != null) {
            c_TextInjector t_textinj = new c_TextInjector().m_TextInjector_new(t_im);
            t_news_en = t_textinj.p_inject(t_news_en);
            t_twitter = t_textinj.p_inject(t_twitter);
        }
        // The story's team is t_team if given, otherwise t_otherteam, otherwise -1.
        int t_teamid = -1;
        if (t_team != null) {
            t_teamid = t_team.p_getId();
        } else if (t_otherteam != null) {
            t_teamid = t_otherteam.p_getId();
        }
        // History stores the chosen keys and the injection map, not the rendered text, so
        // p_updateTweaks can rebuild the text later.
        m_newsHistory.p_addStory2(t_actTxtKey, t_actTwitterTxtKey, t_im, t_teamid);
        m_headline = c_TLocale.m_ReplaceTokens(t_news_en);
        m_headlineTwitter = c_TLocale.m_ReplaceTokens(t_twitter);
        return 0;
    }

    public static int m_Reset() {
        m_newsHistory = new c_NewsHistory().m_NewsHistory_new();
        return 0;
    }

    public static int m_Load(String t_saveSlot) {
        // Each save slot has its own file named "news" + slot + ".txt".
        String t_state = bb_app.g_LoadState2("news" + t_saveSlot + ".txt");
        m_newsHistory = c_NewsHistory.m_parse(t_state);
        return 0;
    }

    public static int m_Save(String t_saveSlot) {
        bb_app.g_SaveState2("news" + t_saveSlot + ".txt", m_newsHistory.p_save());
        return 0;
    }
}
