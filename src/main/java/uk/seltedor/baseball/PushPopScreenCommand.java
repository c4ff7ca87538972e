/*
 * The "ps" debug command pops the current screen when given no arguments, or else pushes the
 * screen named by its first argument. It notifies the console and returns true either way.
 */
package uk.seltedor.baseball;

class PushPopScreenCommand extends Command{
	public final PushPopScreenCommand init(){
		super.init();
		addCommandNames(new String[]{"ps"});
		return this;
	}
	@Override
	public final boolean execute(String[] args){
		if(bb_std_lang.length(args)==0){
			GShell.pop2();
			DebugConsole.notifyMessage("Screen Popped");
			return true;
		}else{
			GShell.push(args[0],false,true);
			DebugConsole.notifyMessage("Screen Pushed: "+args[0]);
			return true;
		}
	}
}
