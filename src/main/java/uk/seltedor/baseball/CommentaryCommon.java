/*
 * Sets up a match from a fixture, builds its script from the match's teams and home flag, and
 * zeros the match stats. Static helpers reset one stat by name, a list of names, or every int and
 * float stat in tMatchStats. consumeBuff spends a buff held in one of three match slots if there
 * is enough energy.
 */
package uk.seltedor.baseball;

// Functionality common to all commentary modes

class CommentaryCommon extends c_Common{

// Initialisers-------------------------------------------------------------------- function

	public final CommentaryCommon initCommentaryCommon(Fixture fix){
		super.initCommon();
		this.fix=fix;

		// The match must exist before the script, which reads its teams and home flag.
		match=new Match().initMatch(fix);

		script=new MatchScript().initMatchScript(match.playerTeam,match.oppTeam,match.playerAtHome);

		// Acts on the shared generated stats table, not on this object.
		resetStats2();

		return this;
	}

	public final CommentaryCommon initCommentaryCommon2(){
		super.initCommon();
		return this;
	}

// Members=============================================================================

	Fixture fix=null;

	Match match=null;

	MatchScript script=null;

	Flow relay=null;

	boolean quicksim=false;

	int mgSuccessInRow=0;

// Functions=============================================================================

	public static int resetStat(String sn){
		int x=0;
		// Sets the stat through set18 with an int zero, whatever the stat's type.
		Generated.tMatchStats.getContent2(sn).set18(x);
		return 0;
	}

	public static int resetStats(String[] names){
		int ln=bb_std_lang.length(names);
		for(int i=0;i<ln;i=i+1){
			String n=names[i];
			resetStat(n);
		}
		return 0;
	}

	public static int resetStats2(){
		Class<SerialInt> cSerialInt=SerialInt.class;
		Class<SerialFloat> cSerialFloat=SerialFloat.class;
		NodeEnumerator ine=Generated.tMatchStats.contents.objectEnumerator();
		while(ine.hasNext()){
			Node5 sc=ine.nextObject();

			SerialInt csi=bb_std_lang.as(cSerialInt,sc.value);
			// Entries that are neither SerialInt nor SerialFloat are left unchanged.
			SerialFloat csf=bb_std_lang.as(cSerialFloat,sc.value);

			if(csi!=null){
				csi.value=0;
			}
			if(csf!=null){
				csf.value=0.0F;
			}
		}
		return 0;
	}

	// Spend a buff and set its pointer to the empty card

	public final boolean consumeBuff(CardData bf){
		float lcost=bf.energyCost();

		// Fails when energy plus cost falls below zero. With energy 3, a cost of -5 gives -2 and
		// fails, while -3 gives 0 and passes. Energy itself isn't changed here.
		if(Generated.tPlayer_Energy.value+lcost<0.0F){
			return false;
		}

		SerialPointer p=null;

		if(Generated.tMatch_Buff1.pointingAt()==bf){
			p=Generated.tMatch_Buff1;
		}

		if(Generated.tMatch_Buff2.pointingAt()==bf){
			p=Generated.tMatch_Buff2;
		}

		// If the same card is in more than one slot, the last match wins and only that slot is
		// emptied.
		if(Generated.tMatch_Buff3.pointingAt()==bf){
			p=Generated.tMatch_Buff3;
		}

		if(p==null){
			return false;
		}

		Generated.tMatchStats_ConsumedBuffs.value+=1;
		// The slot is pointed at the empty card, not set to null.
		p.set9(Generated.tCardsEmpty);
		return true;
	}

}
