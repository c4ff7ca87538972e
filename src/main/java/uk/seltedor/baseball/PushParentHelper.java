/*
 * Pushes the current gelForDoodads onto the static pushedParent stack at pushedParentTop, bumps
 * the top, then moves the parse buffer to its next line.
 */
package uk.seltedor.baseball;

class PushParentHelper extends SceneFactory{
	public final PushParentHelper init(){
		super.init();
		return this;
	}
	static Gel[] pushedParent;
	static int pushedParentTop;
	@Override
	public final int parse(String param){
		PushParentHelper.pushedParent[PushParentHelper.pushedParentTop]=SceneFactory.gelForDoodads;
		PushParentHelper.pushedParentTop+=1;
		ParseBuffer.nextLine();
		return 0;
	}
}
