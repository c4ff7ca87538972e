/*
 * Pooled serial container with four named contents: Pre, Txt and Post as floats and Decoration as
 * a string. Each getter and setter pair looks its content up by name and casts it. customClassName
 * reports the type name used for serialising.
 */
package uk.seltedor.baseball;

// Adds a delay before another piece of commentary or event is processed

class CommentDelay extends SerialContainer{

	public final CommentDelay initCommentDelay(){
		super.initSerialContainer();
		return this;
	}

	/**
	 * Pool head returned by instPool; createPool builds the entry to store here.
	 */
	static CommentDelay pool;

	public static CommentDelay createPool(){
		return new CommentDelay().initCommentDelay();
	}
	@Override
	public final Instantiatable instPool(){
		return pool;
	}

	@Override
	public final Instantiatable instFact(){
		return new CommentDelay().initCommentDelay();
	}

	public final float pre(){
		// The lookup runs by name on every call, and the cast result is used directly, so a Pre
		// content of type SerialFloat must exist.
		return (bb_std_lang.as(SerialFloat.class,getContent2("Pre"))).value;
	}

	public final int pre2(float value){
		(bb_std_lang.as(SerialFloat.class,getContent2("Pre"))).value=value;
		return 0;
	}

	public final float txt(){
		return (bb_std_lang.as(SerialFloat.class,getContent2("Txt"))).value;
	}

	public final int txt2(float value){
		(bb_std_lang.as(SerialFloat.class,getContent2("Txt"))).value=value;
		return 0;
	}

	public final String decoration(){
		// Decoration is the only string field, so the cast here is to SerialString.
		return (bb_std_lang.as(SerialString.class,getContent2("Decoration"))).value;
	}

	public final int decoration2(String value){
		(bb_std_lang.as(SerialString.class,getContent2("Decoration"))).value=value;
		return 0;
	}

	public final float post(){
		return (bb_std_lang.as(SerialFloat.class,getContent2("Post"))).value;
	}

	public final int post2(float value){
		(bb_std_lang.as(SerialFloat.class,getContent2("Post"))).value=value;
		return 0;
	}

	@Override
	public final String customClassName(){
		return "CommentDelay";
	}
}
