/*
 * Contract returning a tweak definition string for an icon ID and a value.
 */
package uk.seltedor.baseball;

interface c_ITweakService{
	abstract String p_GetTweakDefinition(String t_iconID,String t_value);
}
