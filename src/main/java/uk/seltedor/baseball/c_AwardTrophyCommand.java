/*
 * Console command "award" that parses its first argument with g_TryStrToInt and passes the result
 * to the global player's p_Award, warning instead when no player exists.
 */
package uk.seltedor.baseball;

class c_AwardTrophyCommand extends c_PlayerCommand
{
	
	public final c_AwardTrophyCommand m_AwardTrophyCommand_new()
	{
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"award"});
		return this;
	}
	
	@Override
	public final boolean p_Execute(String[] args)
	{
		if(bb_globalvalues.g_player==null)
		{
			p_NullPlayerWarning();
			return false;
		}
		if(bb_std_lang.length(args)>=1 && bb_globalvalues.g_player!=null)
		{
			bb_globalvalues.g_player.p_Award(bb_numberparser.g_TryStrToInt(args[0]));
		}
		return false;
	}
}
