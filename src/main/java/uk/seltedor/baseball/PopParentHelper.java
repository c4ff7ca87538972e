package uk.seltedor.baseball;

class PopParentHelper extends SceneFactory{
	public final PopParentHelper initPopParentHelper(){
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse( String parseINIBuffer ){
		PushParentHelper.pushedParentTop--;
		SceneFactory.gelForDoodads=PushParentHelper.pushedParent[PushParentHelper.pushedParentTop];
		// The slot is cleared so the stack keeps no reference to the gel.
		PushParentHelper.pushedParent[PushParentHelper.pushedParentTop]=null;
		ParseBuffer.nextLine();
		return 0;
	}

}
