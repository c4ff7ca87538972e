package uk.seltedor.baseball;

// Accepts commentary to be added to the commentary log

class CommentaryCreator{

// Initialisers-------------------------------------------------------------------- function

	public final CommentaryCreator initCommentaryCreator(){
		queuedCommentary=new ArrayList18().initArrayList();
		return this;
	}
// Members=============================================================================

	ArrayList18 queuedCommentary=null;

	float extraDelay=0.0F;

	static CommentaryCreator instance=null;

	static int commentaryCount=0;

// Accessors=============================================================================

	// Returns a singleton instance

	public static CommentaryCreator getInstance(){
		// The instance is created lazily and is not thread-safe.
		if(instance==null){
			instance=new CommentaryCreator().initCommentaryCreator();
		}
		return instance;
	}

	public final int getCommentsQueued(){
		return queuedCommentary.size();
	}

// Functions=============================================================================

	public final int delay(float v){
		extraDelay=v;
		return 0;
	}

	public final int flush(){
		queuedCommentary.clear();
		return 0;
	}

	public final void queueCommentary(int type,String name,int rarity,int importance,float delay,boolean alterDamage,String speech,String sound,TextInjectionMap tim,int dmodv){
		BBComment kc=new BBComment().initBBComment2(type,name,rarity,importance,delay,alterDamage,speech,sound,tim,dmodv);
		// This path applies the extra delay, manufacture and the count through queueCommentary2.
		queueCommentary2(kc);
	}

	public final void queueCommentary2(BBComment kc){
		// A pending extra delay applies to the next comment only and is then cleared.
		kc.delay+=extraDelay;
		extraDelay=0.0F;
		kc.manufacture();
		queuedCommentary.addLast31(kc);
		commentaryCount+=1;
	}

	// Counts down the first queued comment and moves it to the commentary screen when its delay runs out

	public final void update(){
		// The delay scale comes from a table indexed by the commentary speed setting.
		float multi=Generated.tCommentary_DelayScales.asFloat2(Generated.tCommentary_Speed.value);

		if(queuedCommentary.size()!=0){
			BBComment kcn=queuedCommentary.get4(0);
			// Only the head comment counts down, so comments show one after another.
			kcn.updateDelay(Timers.gameMSDelta*multi);
			if(queuedCommentary.getFirst().getDelay()<=0.0F){
				UIScreen_Commentary.addComment(queuedCommentary.removeFirst());
			}
		}
	}

	// Adds decoration to the last commentary that was added

	public final int decorateLastComment(String decor){
		bb_std_lang.print("DECORATING WITH: "+decor);
		// This throws if the queue is empty, since there is no last comment.
		queuedCommentary.getLast().decorate(decor);
		return 0;
	}
}
