package uk.seltedor.baseball;

/**
 * Console command, under either name, that pops the current screen.
 */
class c_PopScreenCommand extends c_Command{
	public final c_PopScreenCommand m_PopScreenCommand_new(){
		super.initCommand();
		super.addCommandNames(new String[]{"popscreen","pops"});
		return this;
	}

	@Override
	public final boolean execute( String[] words ){
		c_GShell.pop();
		return true;
	}

}
