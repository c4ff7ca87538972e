/*
 * Parses a channel string and sets the current sheet's mask bits: R is 1, G is 2, B is 4 and A is
 * 8, so "RA" gives 9. Each letter is checked on its own, so order and repeats don't change the
 * result.
 */
package uk.seltedor.baseball;

// Sets the colour channel mask of the current sheet

class ColourChannelHelper extends SceneFactory{

	public final ColourChannelHelper initColourChannelHelper(){
		super.initSceneFactory();
		return this;
	}
// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){
		Phrase.parseFromBuffer(null);


		// Returns without changes when the gel being built isn't a GelSheet.
		GelSheet ls=bb_std_lang.as(GelSheet.class,gelForDoodads);

		if(ls==null){
			return 0;
		}

		Phrase lph=Phrase.parsed.popTupleContents();
		EX_TempExp lp2=(bb_std_lang.as(EX_TempExp.class,lph.getParameter()));

		int mask=0;

		if(lp2.containsChar('R')!=0){
			mask|=1;
		}
		if(lp2.containsChar('G')!=0){
			mask|=2;
		}
		if(lp2.containsChar('B')!=0){
			mask|=4;
		}
		if(lp2.containsChar('A')!=0){
			mask|=8;
		}

		ls.channelMask=mask;

		lph.shelve();
		return 0;
	}

}
