/*
 * Debug command that refills the games-left counter of lifestyle items 0 to 59 to each item's
 * maximum. It fails when no player is loaded.
 */
package uk.seltedor.baseball;

class c_BuyLifestyleCommand extends c_Command
{
	public final c_BuyLifestyleCommand m_BuyLifestyleCommand_new()
	{
		super.m_Command_new();
		p_AddCommandNames(new String[]{"lifestylin","lifestyling"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] input)
	{
		if(bb_globalvalues.g_player==null){
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		for(int l=0;l<60;l=l+1){
			bb_generated.g_tLifestyle_GamesLeft.m_values[l]=bb_class_products.g_GetLifestyleItem(l).p_MaxGames();
		}
		return true;
	}
	public c_BuyLifestyleCommand()
	{
	}
}
