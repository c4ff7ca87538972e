package uk.seltedor.baseball;

// Base class for common functionality

class Common{

// Initialisers-------------------------------------------------------------------- function

	public final Common initCommon(){
		// A base initialiser with nothing to set up.
		return this;
	}

}
