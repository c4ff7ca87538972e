package uk.seltedor.baseball;

// Handles interpretation of named commands

class Command{

// Initialisers=============================================================================

	public final Command initCommand(){
		commandNames=new StringArrayList().initStringArrayList();
		return this;
	}

// Members=============================================================================

	StringArrayList commandNames=null;

// Functions=============================================================================

	// If the command matches any of the command names we've added, return true or false depending on the command result
	//  otherwise return false
	public boolean parseCommand(String command,String[] args){
		// Names are stored in lower case, so matching ignores case.
		String sComp=command.toLowerCase();
		IDepEnumerator i=commandNames.objectEnumerator();
		while(i.hasNext()){
			String name=i.nextObject().toString2();
			// The first matching name decides the result; later names are not checked.
			if(name.compareTo(sComp)==0){
				return execute(args);
			}
		}
		return false;
	}

	// Works out a completion for a partial command; empty by default

	public String completeCommand2(String partialCommand,String[] args,int position){
		return bb_empty.emptyString;
	}

	// Add a name to the possible command list

	public final void addCommandName(String ns){
		// A name is stored lower-cased so it can match parseCommand's lower-cased input.
		commandNames.add9(new StringObject().initStringObject3(ns.toLowerCase()));
	}

	// Add several at once

	public final void addCommandNames(String[] nss){
		// Each name is added in order, and duplicates are kept.
		int ls=bb_std_lang.length(nss);
		for(int i=0;i<ls;i=i+1){
			String cn=nss[i];
			addCommandName(cn);
		}
	}

	// Called if a parse is successful; its result is returned by parseCommand

	public boolean execute(String[] args){
		// The default execute returns false, so a matched command counts as failed unless a
		// subclass overrides it.
		return false;
	}

}
