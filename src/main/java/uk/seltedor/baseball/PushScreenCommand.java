/*
 * The "pushscreen" and "pushs" commands push the screen named by the first argument and ignore any
 * others. With no argument they report the failure and return false.
 */
package uk.seltedor.baseball;

class PushScreenCommand extends Command{
	public final PushScreenCommand init(){
		super.init();
		addCommandNames(new String[]{"pushscreen","pushs"});
		return this;
	}
	@Override
	public final boolean execute(String[] argStrings){
		if(bb_std_lang.length(argStrings)>=1){
			GShell.push(argStrings[0],true,true);
			return true;
		}else{
			DebugConsole.notifyMessage("Failed - Insufficient arguments specified");
			return false;
		}
	}
}
