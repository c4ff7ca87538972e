package uk.seltedor.baseball;

// Base class for common functionality

class c_Common{

// Initialisers-------------------------------------------------------------------- function

	public final c_Common m_Common_new(){
		// A base initialiser with nothing to set up.
		return this;
	}

}
