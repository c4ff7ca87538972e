package uk.seltedor.baseball;

// Parses the collision layer of the physical object being built

class CollisionLayerHelper extends BufferParsable{

	public final CollisionLayerHelper initCollisionLayerHelper(){
		super.initBufferParsable();
		return this;
	}
// Interpreter--------------------------------------------------------------------- function

	@Override
	public final int parse(String lbuffer){
		Phrase lph=Phrase.parseFromBuffer(null).popTupleContents();

		// The layer defaults to 0 when the value is missing.
		Physical.parsing.collisionLayer=lph.popInt(0);

		lph.shelve();
		return 0;
	}


}
