/*
 * Default stream in which no operation does anything: Read, Write, Seek, Eof, Position and Length
 * all return 0.
 */
package uk.seltedor.baseball;

class BBStream {
	
	int Read( BBDataBuffer buffer,int offset,int count ) {
		return 0;
	}
	
	int Write( BBDataBuffer buffer,int offset,int count ) {
		return 0;
	}
	
	int Seek( int position ) {
		return 0;
	}
	
	int Eof() {
		return 0;
	}
	
	int Position() {
		return 0;
	}
	
	int Length() {
		return 0;
	}
	
	void Close() {
	}
}
