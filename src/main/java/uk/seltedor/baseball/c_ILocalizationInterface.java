/*
 * Contract turning a string into localized, lower-case or upper-case text.
 */
package uk.seltedor.baseball;

interface c_ILocalizationInterface{
	abstract String p_LocalizeText(String t_errorString);
	abstract String p_ToLowerCase(String t_errorString);
	abstract String p_ToUpperCase(String t_errorString);
}
