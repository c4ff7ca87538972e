/*
 * Describes the ConcurrentModificationException class entry; construction records only the class,
 * and p_Init later fills a one-slot constructor array with the c_R36 descriptor.
 */
package uk.seltedor.baseball;

/**
 * Reflection entry for the named exception class, with attribute flag 32 and the entry at index 2
 * as its superclass.
 */
class c_R35 extends c_ClassInfo{
	public final c_R35 m_R35_new(){
		// An empty array is passed as the last argument, as in every exception entry shown.
		this.m_ClassInfo_new("diddy.exception.ConcurrentModificationException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// The array is sized for exactly one constructor, so adding another means growing it.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R36().m_R36_new();
		// Members are filled in before p_InitR is called, so it sees the complete constructor
		// list.
		this.p_InitR();
		return 0;
	}
}
