/*
 * Allocates a combined-models gel, names it from the tuple's string, and appends it to the screen.
 */
package uk.seltedor.baseball;

// Adds a combined-models gel to the screen

class CombineModelsFactory extends SceneFactory{

	public final CombineModelsFactory initCombineModelsFactory(){
		super.initSceneFactory();
		return this;
	}

// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){

		Phrase lph=Phrase.parseFromBuffer(null).popTupleContents();

		GelCombineModels mg=GelCombineModels.allocate();
		// An absent name leaves the empty string.
		mg.modelName=lph.popString(bb_empty.emptyString);

		appendToScreen(mg);

		lph.shelve();
		return 0;
	}

}
