/*
 * A console command, "ser", that shows and edits serialised values stored in Phrase.words under
 * names wrapped in underscores. Names starting with '_' go straight to customExecute; otherwise
 * "ser" takes the name as its first argument. customExecute displays a value, a pointer target's
 * path or an indexed entry. It can also link the value to another registered value, set its text,
 * or set it with an integer. completeCommand2 completes names over the same keys.
 */
package uk.seltedor.baseball;

class SerialCommand extends Command {

	public final SerialCommand init() {
		super.init();
		this.addCommandNames(new String[]{"ser"});
		return this;
	}

	public String fullPathDelimited(Serialisable serial) {

		// The path is built recursively, and the root adds nothing, so a child "b" under "a" under
		// the root gives "_a_b".
		if (serial.parent!=null) {
			return this.fullPathDelimited(serial.parent)+("_")+serial.ref;
		}
		return Empty.emptyString;
	}

	// shows or sets the serialised value registered under cmdName
	public final boolean customExecute(String cmdName, String[] args) {
		// convince us the cmdName starts and ends with '_'
		if (!cmdName.startsWith("_")) cmdName="_"+cmdName;
		// For example, "speed" becomes "_speed_".
		if (!cmdName.endsWith("_")) cmdName+=("_");
		Serialisable data = StdLang.as(Serialisable.class, Phrase.words.get(cmdName));
		if (data == null) {
			DebugConsole.notify("Failed - Serialised data ["+cmdName+"] not found");
			return false;
		}
		if (StdLang.length(args)==0) {
			SerialPointer p = StdLang.as(SerialPointer.class, data);
			if (p != null) {
				Serialisable v = StdLang.as(Serialisable.class, p.pointingAt());
				if (v != null) {
					DebugConsole.notify(this.fullPathDelimited(v));
				} else {
					DebugConsole.notify(data.asString());
				}
			} else {
				DebugConsole.notify(data.asString());
			}
		} else if (StdLang.length(args)==1) {
			if (args[0].compareTo("?")==0) {
				DebugConsole.notify(fullPathDelimited(data));
				return true;
			}
			SerialisableWithSearch indexable = StdLang.as(SerialisableWithSearch.class, data);
			if (indexable != null) {
				// Integer.parseInt throws NumberFormatException on non-numeric text.
				DebugConsole.notify(indexable.asString2((int)(Integer.parseInt(args[0].trim()))));
			} else {
				// This lookup uses the argument exactly as typed, without adding underscores.
				Serialisable fixed = StdLang.as(Serialisable.class, Phrase.words.get(args[0]));
				if (fixed != null) {
					data.setLinked(fixed);
				} else
					data.setText(args[0]);
			}
		} else {
			// The first argument is the integer and the second is passed as text; any further
			// arguments are ignored.
			data.setWithInt(args[1],(int)(Integer.parseInt(args[0].trim())));
		}
		return true;
	}

	@Override
	public final boolean parseCommand(String cmdName, String[] args) {
		if (((int)(cmdName.charAt(0)) == (int)('_'))) return customExecute(cmdName,args);
		// Lowercasing lets "SER" match.
		cmdName = cmdName.toLowerCase();
		DepEnumerator i = commandNames.objectEnumerator();
		while (i.hasNext()) {
			String thisName = i.nextObject().toString2();
			if (thisName.compareTo(cmdName)==0) {
				// "ser" given with no name fails.
				if (StdLang.length(args)==0) return false;
				return customExecute(args[0], (String[])(StdLang.sliceArray(args,1)));
			}
		}
		return false;
	}

	// returns the selected-th serialised name starting with the given prefix
	@Override
	public final String completeCommand2(String cmdName, String[] args, int selected) {
		if ((int)(cmdName.charAt(0)) == (int)('_')) {
			// A bare '_' name itself serves as the prefix to complete.
			args = (new String[] {cmdName});
		} else {
			DepEnumerator list = super.commandNames.objectEnumerator();
			boolean found = false;
			while (list.hasNext()) {
				String thisName = list.nextObject().toString2();
				if (thisName.compareTo(cmdName)==0) {
					found = true;
					break;
				}
			}
			if (!found) return Empty.emptyString;
		}
		if (!(args[0].startsWith("_"))) args[0] = ("_")+args[0];
		String result = Empty.emptyString;
		// Because the scan repeats, the selection wraps: with two matches and selected=3, the
		// first pass leaves 1 and the second pass returns the second match.
		while (true)
		{
			NodeEnumerator i = Phrase.words.objectEnumerator();
			while (i.hasNext())
			{
				Node5 v = i.nextObject();
				if (v.key.startsWith(args[0])) {
					result = v.key;
					selected-=1;
					if (selected<0) return ("ser:")+result;
				}
			}
			// With no match at all, the loop ends and the result is empty.
			if (result.length()==0) break;
		}
		return result;
	}


}
