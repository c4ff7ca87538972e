/*
 * Declares one lookup that returns a game configuration value for a given key.
 */
package uk.seltedor.baseball;

interface c_ConfigAbstr {
    String p_GetGameConfigurationValue(String t_key);
}
