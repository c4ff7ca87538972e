/*
 * Defines a doodad that names a catalogue. parse builds a pooled instance with the language flags
 * plus bit 2 and reads the name from the tuple. It registers the name once with the tweak listener
 * and appends the instance to the current gel's doodads. On update it prints the name, marks it as
 * the tweak request catalogue and asks the catalogue manager to request it.
 */
package uk.seltedor.baseball;

class RequestCatalogue extends Doodad{

	static RequestCatalogue instPool=null;

	public final RequestCatalogue initRequestCatalogue(){
		super.initDoodad();
		return this;
	}

	public static RequestCatalogue createInstPool(){
		return (new RequestCatalogue()).initRequestCatalogue();
	}

	@Override
	public final Instantiatable instancePool(){
		return instPool;
	}

	@Override
	public final Instantiatable createInstance(){
		RequestCatalogue t=(new RequestCatalogue()).initRequestCatalogue();
		return t;
	}

	String catName=bb_empty.g_emptyString;

	/**
	 * After the base imprint, the clone held in instance also gets catName, so copies request the
	 * same catalogue.
	 */
	@Override
	public final int imprintInstance(){
		super.imprintInstance();
		RequestCatalogue clone=bb_std_lang.as( RequestCatalogue.class,instance );
		clone.catName=catName;
		return 0;
	}

	public static RequestCatalogue allocateInstance(){
		if( instPool.alone() ){
			return (RequestCatalogue)instPool.createInstance();
		}else{
			instPool.next.flags=0;
			return (RequestCatalogue)instPool.next.remove();
		}
	}

	@Override
	public final int parse( String s ){
		RequestCatalogue newDoodad=allocateInstance();
		newDoodad.setAllFlags( (Language.flags|2) );
		Phrase p=Phrase.parseFromBuffer( null );
		p=p.popTupleContents();
		newDoodad.catName=p.popString( bb_empty.g_emptyString );
		TweakCataloguesListener.get().registerTweakOnce( newDoodad.catName );
		Doodad.gelForDoodads().appendDoodad( newDoodad );
		p.shelve();
		return 0;
	}

	@Override
	public final int update( Gel g ){
		bb_std_lang.print( "Update for RequestCatalogue: "+catName );
		TweakCataloguesListener.get().setTweakRequestCatalogue( catName );
		CatalogueManager.get().requestCatalogue( catName );
		return 0;
	}
}
