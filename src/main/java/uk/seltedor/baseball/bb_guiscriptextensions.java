/*
 * Initialises the doodad framework and then the expression framework, passing the dlc flag to
 * both, and always returns 0.
 */
package uk.seltedor.baseball;

class bb_guiscriptextensions{
	public static int g_Init_GuiExtensions_Frameworks(boolean dlc){
		bb_doodad_framework2.g_Init_DoodadExtensions_Framework(dlc);
		bb_expression_framework2.g_Init_ExpressionExtensions_Framework(dlc);
		return 0;
	}
}
