/*
 * Parses a repeat command into the repeats count of the GelSequence that doodads are attaching to,
 * passing the current count as popFloat's default. Any other target reports a parse error.
 */
package uk.seltedor.baseball;

class RepeatHelper extends SceneFactory{

	public final RepeatHelper initRepeatHelper(){
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse( String s ){
		Phrase p=Phrase.parseFromBuffer( null );
		p=p.popTupleContents();
		GelSequence pS=bb_std_lang.as( GelSequence.class,SceneFactory.gelForDoodads );
		if( pS!=null ){
			pS.repeats=p.popFloat( pS.repeats );
		}else{
			Language.parseError( "Repeat command attached to non-sequence GEL",false );
		}
		p.shelve();
		return 0;
	}
}
