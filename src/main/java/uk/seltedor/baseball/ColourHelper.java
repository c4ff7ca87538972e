/*
 * Reads a colour from the parsed tuple into the current gel's colour and then shelves the phrase.
 */
package uk.seltedor.baseball;

// Sets the colour of the current gel

class ColourHelper extends SceneFactory{

	public final ColourHelper initColourHelper(){
		super.initSceneFactory();
		return this;
	}
// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){
		// The tuple is taken from Phrase.parsed, which this call fills.
		Phrase.parseFromBuffer(null);

		Phrase lph=Phrase.parsed.popTupleContents();
		gelForDoodads.colour=lph.popColour(null);

		lph.shelve();
		return 0;
	}

}
