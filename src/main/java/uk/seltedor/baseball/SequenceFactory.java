/*
 * Parses a sequence line that gives an image name containing '#' and then a list of frames. It
 * builds one atlased image per frame by putting the frame text in place of the '#'. The images are
 * gathered into a GelSequence whose first frame becomes a drawn child. Both the sequence and that
 * child are queued on the loading screen.
 */
package uk.seltedor.baseball;

class SequenceFactory extends SceneFactory {

	public final SequenceFactory init() {
		super.init();
		return this;
	}

	@Override
	public int parse(String buffer) {
		ParseBuffer.expandLine2(false);
		// copy the name up to the ',' and remember where the '#' is
		int i = 1;
		int ch = ParseBuffer.activeBuff[i];
		int startPos = -1;
		while (ch != (int) (',')) {
			if (ch == (int)('#')){
				startPos = (i-1);
			}
			SequenceFactory.imgname[i-1] = ch;
			i+=1;
			ch = ParseBuffer.activeBuff[i];
		}

		// each ','-separated frame replaces the '#', followed by the rest of the name
		int pos = i + 1;
		int k = startPos; // we need a temp index
		int k2 = 0;
		int number = -1;
		// For "(a#b,1,2)", the name loop stops with i=4 and startPos=1. Frame '1' gives "a1b" and
		// frame '2' gives "a2b", leaving k2=2.
		while (number != (int)(')')) {
			number = ParseBuffer.activeBuff[pos];
			if ((number == (int)(',')) || (number == (int)(')'))) {
				// The tail after the '#' starts at buffer index startPos+2.
				int j = startPos + 2; //skip the initial '#'
				while (j<i) {
					SequenceFactory.imgname[k]=ParseBuffer.activeBuff[j];
					k+=1;
					j+=1;
				}
				// The name is the first k codes of imgname.
				GImage img = AtlasManager.getAtlasedImage2(SequenceFactory.imgname,0,k);
				SequenceFactory.sources.push(img);

				k=startPos;
				k2+=1;
			} else {
				SequenceFactory.imgname[k]=number;
				k+=1;
			}
			pos+=1;
		}

		GelSequence thing = GelSequence.allocate();
		// A parent is set only while the root stack holds an entry.
		if (SceneFactory.rootStackTop>=0) thing.setParent(SceneFactory.rootStack[SceneFactory.rootStackTop]);
		c_GScreen.loading.content.addLast(thing);
		SceneFactory.setGelForDoodads(thing);
		thing.sources = SequenceFactory.sources.toArray();
		// Clearing the shared stack lets the next parse start with no frames.
		SequenceFactory.sources.clear();
		GelDraw firstFrame = GelDraw.create(thing.sources[0],0.0f,0.0f,0.0f,0.0f,Empty.emptyString);
		thing.addChild(firstFrame);
		c_GScreen.loading.content.addLast(firstFrame);
		thing.frameCount = k2;
		thing.first = (float)(0);
		thing.last = AnimationFactory.currentAnimLength-(float)(1);

		ParseBuffer.nextLine();
		return 0;
	}

	static Stack21 sources;
	static int[] imgname;
}
