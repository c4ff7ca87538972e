package uk.seltedor.baseball;

class GShellSettings extends Object{
	boolean constrainToVirtualScreen=true;
	int visible=1;
	ShellBlocker[] blockers=new ShellBlocker[0];
	/**
	 * A shell is not renderable while any blocker shell is visible, non-empty and itself
	 * renderable, and its top screen is listed, or it lists no screens. The recursion does not
	 * terminate if blockers form a cycle.
	 */
	public final boolean renderable(){
		int count=bb_std_lang.length( blockers );
		for( int i=0;i<count;i=i+1 ){
			ShellBlocker blocker = blockers[i];
			if( blocker.shell.settings.visible!=0 && !(blocker.shell.stack.isEmpty())){
				if( !(blocker.shell.settings.renderable()) ){
					// A blocker that is itself blocked does not block this shell.
					continue;
				}
				int screenCount=bb_std_lang.length( blocker.screens );
				// A blocker without listed screens blocks whenever its shell shows anything
				if( screenCount==0 ){
					return false;
				}
				String topName=blocker.shell.stack.top().name;
				for( int i2=0;i2<screenCount;i2=i2+1 ){
					String screenName=blockers[i].screens[i2];
					if( screenName.compareTo( topName )==0 ){
						return false;
					}
				}
			}
		}
		return true;
	}
	public final GShellSettings init(){
		return this;
	}
}
