/*
 * Decides after a game event whether to open a feel-good prompt flow (app rating, Facebook like,
 * Facebook post or Twitter post) or simply resume the parent flow. g_feel_good_show picks which
 * counter the check uses. The player's temp show frequency and cumulative values define which
 * counts qualify. Progress through the prompt kinds is kept in g_tFeelGood, where the value 6
 * turns prompts off.
 */
package uk.seltedor.baseball;

class bb_newsflow {

	static int g_feel_good_show;

	public static c_Flow g_CheckForFeelGood(c_Flow parent) {
		if (bb_generated.g_tFtue_Enabled.m_value == 1) {
			return parent.p_Resume(c_FlowPacket.m_blank);
		}
		int showFreq = bb_globalvalues.g_player.m_tempShowFreq;
		int showCumulative = bb_globalvalues.g_player.m_tempShowCumulative;
		bb_std_lang.print(" --- CheckForFeelgood");
		if (showFreq == 0) {
			return parent.p_Resume(c_FlowPacket.m_blank);
		}
		if (bb_generated.g_tFeelGood.m_value == 6) {
			return parent.p_Resume(c_FlowPacket.m_blank);
		}
		int count = 0;
		// Cases 1, 3 and 4 count each occurrence themselves, while case 2 reads the season
		// star-man count unchanged.
		if (g_feel_good_show == 1) {
			bb_std_lang.print(" --- FEELGOOD_AWARD");
			c_Serial_Int counter = bb_generated.g_tFeelGood_Award;
			counter.m_value++;
			count = bb_generated.g_tFeelGood_Award.m_value;
		} else if (g_feel_good_show == 2) {
			bb_std_lang.print(" --- FEELGOOD_MOMCLUB");
			count = bb_generated.g_tPlayer_Season_StarMan.m_value;
		} else if (g_feel_good_show == 3) {
			bb_std_lang.print(" --- FEELGOOD_NEWCLUB");
			c_Serial_Int counter = bb_generated.g_tFeelGood_Transfer;
			counter.m_value++;
			count = bb_generated.g_tFeelGood_Transfer.m_value;
		} else if (g_feel_good_show == 4) {
			bb_std_lang.print(" --- FEELGOOD_STYLISH");
			c_Serial_Int counter = bb_generated.g_tFeelGood_Stylish;
			counter.m_value++;
			count = bb_generated.g_tFeelGood_Stylish.m_value;
		} else {
			bb_std_lang.print(" --- FEELGOOD_NONE");
			return parent.p_Resume(c_FlowPacket.m_blank);
		}
		// Only show when the count lands on a point of the growing interval series.
		int target = count;
		// next starts at showFreq and each gap grows by showCumulative; e.g. freq 3 and cumulative
		// 2 give 3, 8, 15, 24, while freq 1 and cumulative 0 skip the loop so every count matches.
		if (showFreq + showCumulative > 1) {
			int next = showFreq;
			int step = showCumulative;
			while (next < count) {
				next = next + (showFreq + step);
				step = step + showCumulative;
			}
			target = next;
		}
		if (target != count) {
			// QuickSave runs only on this no-show path; the paths that open a prompt return
			// without it.
			bb_globalvalues.g_player.p_QuickSave();
			return parent.p_Resume(c_FlowPacket.m_blank);
		}
		// States advance from 0 (rate app) to 1 (Facebook like), 2 (Facebook post) and 3 (Twitter
		// post) when the configured review type does not match, so one call can fall through
		// several states. Each prompt also needs career appearances of at least the minimum match
		// count.
		if (bb_generated.g_tFeelGood.m_value == 0) {
			if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("RateApp") == 0) {
				if (bb_generated.g_tPlayer_Career_Apps.m_value < bb_generated.g_tFeelGood_MinimumMatches.m_value) {
					return parent.p_Resume(c_FlowPacket.m_blank);
				}
				return new c_F_FeelGoodAppstoreMessage().m_F_FeelGoodAppstoreMessage_new(parent);
			}
			bb_generated.g_tFeelGood.m_value = 1;
		}
		if (bb_generated.g_tFeelGood.m_value == 1) {
			if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("LikeFB") == 0 && bb_generated.g_tGlobals_FBLikeRequests.m_value == 0) {
				if (bb_generated.g_tPlayer_Career_Apps.m_value < bb_generated.g_tFeelGood_MinimumMatches.m_value) {
					return parent.p_Resume(c_FlowPacket.m_blank);
				}
				return new c_F_FeelGoodFBLikeMessage().m_F_FeelGoodFBLikeMessage_new(parent);
			}
			bb_generated.g_tFeelGood.m_value = 2;
		} else if (bb_generated.g_tFeelGood.m_value == 1) {
			bb_generated.g_tFeelGood.m_value = 2;
		}
		if (bb_generated.g_tFeelGood.m_value == 2 || bb_generated.g_tFeelGood.m_value == 4) {
			if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("PostFB") == 0 && bb_globalvalues.g_player.m_tempfacebookmessage.length() != 0) {
				if (bb_generated.g_tPlayer_Career_Apps.m_value < bb_generated.g_tFeelGood_MinimumMatches.m_value) {
					return parent.p_Resume(c_FlowPacket.m_blank);
				}
				return new c_F_FeelGoodFBPostMessage().m_F_FeelGoodFBPostMessage_new(parent);
			}
			if (bb_generated.g_tFeelGood.m_value == 2) {
				bb_generated.g_tFeelGood.m_value = 3;
			}
		}
		if (bb_generated.g_tFeelGood.m_value == 3 || bb_generated.g_tFeelGood.m_value == 5) {
			if (bb_generated.g_tFeelGood_ReviewType.m_value.compareTo("PostTW") == 0 && bb_globalvalues.g_player.m_temptwittermessage.length() != 0) {
				if (bb_generated.g_tPlayer_Career_Apps.m_value < bb_generated.g_tFeelGood_MinimumMatches.m_value) {
					return parent.p_Resume(c_FlowPacket.m_blank);
				}
				return new c_F_FeelGoodTwitterPostMessage().m_F_FeelGoodTwitterPostMessage_new(parent);
			}
			// With no Twitter prompt, states 3 and 5 drop back to 2, so the next qualifying call
			// checks the Facebook post again.
			bb_generated.g_tFeelGood.m_value = 2;
		}
		return parent.p_Resume(c_FlowPacket.m_blank);
	}
}
