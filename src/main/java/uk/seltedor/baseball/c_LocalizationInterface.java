/*
 * Routes text through the game's localization helpers: lookup and upper-casing go to shared global
 * functions, while lower-casing uses Java's default-locale String.toLowerCase.
 */
package uk.seltedor.baseball;

class c_LocalizationInterface implements c_ILocalizationInterface{
    @Override
    public final String p_LocalizeText(String t_text){
        return bb_locale.g_GetLocaleText(t_text);
    }

    @Override
    public final String p_ToUpperCase(String t_text){
        return bb_various.g_MyToUpper(t_text);
    }

    @Override
    public final String p_ToLowerCase(String t_text){
        return t_text.toLowerCase();
    }

    public final c_LocalizationInterface m_LocalizationInterface_new(){
        return this;
    }
}
