/*
 * The initialiser only returns 0, whatever the two flags are.
 */
package uk.seltedor.baseball;

class bb_instantiation_framework{
	public static int g_Init_Instantiation_Framework(boolean MakeInstantiatable,boolean MakeCurrent){
		return 0;
	}
}
