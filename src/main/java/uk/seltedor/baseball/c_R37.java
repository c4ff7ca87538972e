/*
 * Describes the IndexOutOfBoundsException class entry; member descriptors are deferred to p_Init,
 * which creates the c_R38 constructor descriptor before finishing with p_InitR.
 */
package uk.seltedor.baseball;

/**
 * Same layout as the other exception entries: flag 32, superclass index 2, no further arguments.
 */
class c_R37 extends c_ClassInfo{
	public final c_R37 m_R37_new(){
		this.m_ClassInfo_new("diddy.exception.IndexOutOfBoundsException",32,bb_reflection.g__classes[2],new c_ClassInfo[]{
						
						});
		return this;
	}
	@Override
	public final int p_Init(){
		// Holds exactly one constructor, which is registered before p_InitR runs.
		this.m__ctors=new c_FunctionInfo[1];
		this.m__ctors[0]=new c_R38().m_R38_new();
		this.p_InitR();
		return 0;
	}
}
