/*
 * Console command "donews": with no player loaded it notifies and fails; otherwise it clears the
 * straight-into-match flag and succeeds.
 */
package uk.seltedor.baseball;

class ResetNewsCommand extends Command{

	public final ResetNewsCommand initResetNewsCommand(){
		super.initCommand();
		addCommandNames( new String[]{ "donews" } );
		return this;
	}

	@Override
	public final boolean execute( String[] parms ){
		if( bb_globalvalues.g_player==null ){
			DebugConsole.notify( "Failed - Null Player, load a game first" );
			return false;
		}
		bb_gamemenuflow.g_straightIntoMatch=false;
		return true;
	}
}
