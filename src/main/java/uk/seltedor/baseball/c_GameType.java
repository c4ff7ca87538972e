/*
 * Maps single-bit game-type codes (1 through 128) to short abbreviations and to localized labels.
 * Codes that match no branch fall back to regular season. FullLocString2 chains the abbreviation
 * lookup into the label lookup.
 */
package uk.seltedor.baseball;

class c_GameType
{
	/**
	 * Only exact single-bit values match. A combined value such as 3 falls through to "RS".
	 */
	public static String m_GetGameTypeAbbreviation(int t_gt)
	{
		if(t_gt == 1)
		{
			return "PS";
		}
		if(t_gt == 2)
		{
			return "RS";
		}
		if(t_gt == 4)
		{
			return "AS";
		}
		if(t_gt == 8)
		{
			return "POR1";
		}
		if(t_gt == 16)
		{
			return "POR2";
		}
		if(t_gt == 32)
		{
			return "POECF";
		}
		if(t_gt == 64)
		{
			return "POWCF";
		}
		if(t_gt == 128)
		{
			return "POF";
		}
		return "RS";
	}
	public static String m_GetGameTypeFullLocString(String t_gt)
	{
		// compareTo equal to 0 means an exact, case-sensitive match. "PS" has no branch here, so
		// code 1 passed through FullLocString2 ends at REGULAR_SEASON. POECF and POWCF share one
		// key.
		if(t_gt.compareTo("RS") == 0)
		{
			return bb_locale.g_GetLocaleText("REGULAR_SEASON");
		}
		if(t_gt.compareTo("AS") == 0)
		{
			return bb_locale.g_GetLocaleText("ALL_STAR_GAME");
		}
		if(t_gt.compareTo("POR1") == 0)
		{
			return bb_locale.g_GetLocaleText("PLAYOFFS_ROUND_1");
		}
		if(t_gt.compareTo("POR2") == 0)
		{
			return bb_locale.g_GetLocaleText("PLAYOFFS_ROUND_2");
		}
		if(t_gt.compareTo("POECF") == 0)
		{
			return bb_locale.g_GetLocaleText("CONFERENCE_FINALS");
		}
		if(t_gt.compareTo("POWCF") == 0)
		{
			return bb_locale.g_GetLocaleText("CONFERENCE_FINALS");
		}
		if(t_gt.compareTo("POF") == 0)
		{
			return bb_locale.g_GetLocaleText("PLAYOFF FINALS");
		}
		return bb_locale.g_GetLocaleText("REGULAR_SEASON");
	}
	public static String m_GetGameTypeFullLocString2(int t_gt)
	{
		return m_GetGameTypeFullLocString(m_GetGameTypeAbbreviation(t_gt));
	}
	/**
	 * Uses a different set of locale keys from FullLocString. Code 1 and any unmatched code return
	 * RegSeason.
	 */
	public static String m_GetGameTypeLocString(int t_gt)
	{
		if(t_gt == 2)
		{
			return bb_locale.g_GetLocaleText("RegSeason");
		}
		if(t_gt == 4)
		{
			return bb_locale.g_GetLocaleText("AllStar");
		}
		if(t_gt == 8)
		{
			return bb_locale.g_GetLocaleText("PlayoffR1");
		}
		if(t_gt == 16)
		{
			return bb_locale.g_GetLocaleText("PlayoffR2");
		}
		if(t_gt == 32)
		{
			return bb_locale.g_GetLocaleText("PlayoffECF");
		}
		if(t_gt == 64)
		{
			return bb_locale.g_GetLocaleText("PlayoffWCF");
		}
		if(t_gt == 128)
		{
			return bb_locale.g_GetLocaleText("PlayoffFinals");
		}
		return bb_locale.g_GetLocaleText("RegSeason");
	}
}
