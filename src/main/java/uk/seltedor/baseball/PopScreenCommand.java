package uk.seltedor.baseball;

/**
 * Console command, under either name, that pops the current screen.
 */
class PopScreenCommand extends Command{
	public final PopScreenCommand initPopScreenCommand(){
		super.initCommand();
		super.addCommandNames(new String[]{"popscreen","pops"});
		return this;
	}

	@Override
	public final boolean execute( String[] words ){
		GShell.pop();
		return true;
	}

}
