/*
 * Keeps the three most recent news stories, newest first. It turns them to and from a
 * "#"-separated save string and writes them into the tNews display fields. c_News adds stories
 * through p_addStory2. p_generate then writes the stored stories into display slots 0 to 2, one
 * slot per story, and sets the shown count.
 */
package uk.seltedor.baseball;

class c_NewsHistory {
    /**
     * Index 0 is the newest story, and p_addStory keeps at most three entries.
     */
    c_ArrayList15 m_newsList = new c_ArrayList15().m_ArrayList_new();

    /**
     * Each "#"-separated segment goes to c_NewsPiece.m_parse. Segments that give null are dropped
     * instead of being added as gaps.
     */
    public static c_NewsHistory m_parse(String t_str) {
        c_SplitString t_ss = new c_SplitString().m_SplitString_new(t_str, "#");
        c_NewsHistory t_stats = new c_NewsHistory().m_NewsHistory_new();
        while (t_ss.p_Advance()) {
            c_NewsPiece t_e = c_NewsPiece.m_parse(t_ss);
            if (t_e != null) {
                t_stats.m_newsList.p_AddLast27(t_e);
            }
        }
        return t_stats;
    }

    public final c_NewsHistory m_NewsHistory_new() {
        return this;
    }

    public final void p_addStory2(String t_textKey, String t_twTextKey, c_TextInjectionMap t_tim, int t_teamId) {
        p_addStory(new c_NewsPiece().m_NewsPiece_new(t_textKey, t_twTextKey, t_tim, t_teamId));
    }

    /**
     * The new story goes in at the front, then the oldest are removed from the back until three
     * remain. Adding a fourth story to [C,B,A] gives [D,C,B].
     */
    public final void p_addStory(c_NewsPiece t_np) {
        m_newsList.p_AddFirst6(t_np);
        while (m_newsList.p_Size() > 3) {
            m_newsList.p_RemoveLast();
        }
    }

    public final void p_generate() {
        p_updateTweaks2();
    }

    /**
     * Pieces are joined with "#" and none comes before the first, which is the layout m_parse
     * splits on. The builder comes from g_GlobalStringBuilder and is not created here.
     */
    public final String p_save() {
        c_StringBuilder t_sb = bb_stringbuilder.g_GlobalStringBuilder();
        for (int t_i = 0; t_i <= m_newsList.p_Size() - 1; t_i = t_i + 1) {
            if (t_i > 0) {
                t_sb.p_Append2("#");
            }
            m_newsList.p_Get4(t_i).p_save2(t_sb);
        }
        return t_sb.p_ToString2();
    }

    public final void p_updateTweaks(int t_id) {
        String t_type;
        String t_tag;
        String t_title;
        // A slot with no story returns early, so its display fields keep whatever they held
        // before.
        if (t_id >= m_newsList.p_Size()) {
            return;
        }
        c_NewsPiece t_np = m_newsList.p_Get4(t_id);
        t_title = bb_locale.g_GetLocaleText("news_TWEET_LEAGUENAME");
        String t_text = bb_locale.g_GetLocaleText(t_np.m_textKey);
        String t_tweet = bb_locale.g_GetLocaleText(t_np.m_twitterTextKey);
        t_tag = "@NSB";
        c_Team t_team = c_BaseballComps.m_GetTeam(t_np.m_teamId);
        t_type = bb_empty.g_emptyString;
        // A leading "{TYPE}" token in the text selects the tweet's author
        int t_indexof = t_text.indexOf("}", 0);
        // The check needs "}" past position 0. The token is everything up to and including that
        // "}", so "{COACH}Nice win" gives the token "{COACH}" and the text "Nice win". The replace
        // removes every copy of the token from the text.
        if (t_indexof > 0) {
            t_indexof += 1;
            String t_tokenString = bb_std_lang.slice(t_text, 0, t_indexof);
            t_text = bb_std_lang.replace(t_text, t_tokenString, "");
            t_type = bb_std_lang.replace(t_tokenString, "@", "");
            bb_std_lang.print("Type: " + t_type);
            if (t_type.compareTo("{PTEAM}") == 0 || t_type.compareTo("{RTEAM}") == 0) {
                // If no team has the stored id, the default league title and "@NSB" tag stay.
                if (t_team != null) {
                    t_title = "" + t_team.p_getShortName();
                    t_tag = "@" + t_team.p_getTwitterTag();
                    bb_generated.g_tNews.p_GetContent2("Team" + String.valueOf(t_id)).p_Set18(t_team.p_getId());
                }
            } else if (t_type.compareTo("{COACH}") == 0) {
                t_title = bb_locale.g_GetLocaleText("news_TWEET_COACHNAME");
                t_tag = "@Manager";
            } else if (t_type.compareTo("{NBA}") == 0) {
                t_title = bb_locale.g_GetLocaleText("news_TWEET_LEAGUENAME");
            } else if (t_type.compareTo("{GF}") == 0) {
                t_title = bb_locale.g_GetLocaleText("news_TWEET_GFNAME");
                // The handle is the player's full name with spaces removed, between "@" and "Bae",
                // so "Sam Lee" gives "@SamLeeBae".
                t_tag = "" + ("@" + bb_std_lang.replace(bb_generated.g_tPlayer_FullName.m_value, " ", "") + "Bae");
            } else if (t_type.compareTo("{BF}") == 0) {
                t_title = bb_locale.g_GetLocaleText("news_TWEET_BFNAME");
                t_tag = "" + ("@" + bb_std_lang.replace(bb_generated.g_tPlayer_FullName.m_value, " ", "") + "Bae");
            } else if (t_type.compareTo("{GOSS}") == 0) {
                t_title = bb_locale.g_GetLocaleText("news_TWEET_GOSSNAME");
                t_tag = "@AllTheLatestGossip";
            }
        }
        // Placeholder injection and token replacement run only when the story has a saved map.
        // Without one, the raw localized text is shown.
        if (t_np.m_textIM != null) {
            c_TextInjector t_textinj = new c_TextInjector().m_TextInjector_new(t_np.m_textIM);
            t_text = t_textinj.p_inject(t_text);
            t_text = c_TLocale.m_ReplaceTokens(t_text);
            t_tweet = t_textinj.p_inject(t_tweet);
            t_tweet = c_TLocale.m_ReplaceTokens(t_tweet);
        }
        // Each field name ends in the slot index, so slot 1 writes "Title1", "Tag1" and so on.
        bb_generated.g_tNews.p_GetContent2("Title" + String.valueOf(t_id)).p_Set12(t_title);
        bb_generated.g_tNews.p_GetContent2("Tag" + String.valueOf(t_id)).p_Set12(t_tag);
        bb_generated.g_tNews.p_GetContent2("Text" + String.valueOf(t_id)).p_Set12(t_text);
        bb_generated.g_tNews.p_GetContent2("TwText" + String.valueOf(t_id)).p_Set12(t_tweet);
        bb_generated.g_tNews.p_GetContent2("Type" + String.valueOf(t_id)).p_Set12(t_type);
    }

    public final void p_updateTweaks2() {
        p_updateTweaks(0);
        p_updateTweaks(1);
        p_updateTweaks(2);
        // The count comes from the list size, so display slots above it may still hold older
        // content.
        bb_generated.g_tNews_Count.m_value = m_newsList.p_Size();
    }
}
