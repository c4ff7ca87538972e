/*
 * Prefix callbacks for serial entries: parsePrefix records whether an entry starts with '.' and
 * steps past it, and the other handlers do nothing.
 */
package uk.seltedor.baseball;

class SerialCallbacks implements PrefixParser, ParseExceptionHandler, NextLineHandler {
	// a leading '.' marks the entry to be parsed once
	@Override
	public final int parsePrefix(String buffer, int i) {
		// The flag is reset so that a previous entry's mark does not carry over.
		SerialCallbacks.parseOnce = false;
		if ((int)(buffer.charAt(i))==(int)('.')) {
			SerialCallbacks.parseOnce = true;
			i+=1;
		}
		return i;
	}

	@Override
	public final int handle(ThrowableObject e,String b, int pos) {
		return 0;
	}

	@Override
	public final int nextLine() {
		return 0;
	}

	public final SerialCallbacks init() {
		return this;
	}
	public static SerialCallbacks instance;
	public static boolean parseOnce;
}
