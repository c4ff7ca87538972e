/*
 * Resolves a key from the per-key DLC maps first, then from the main map, and otherwise returns
 * "@" plus the key.
 */
package uk.seltedor.baseball;

class bb_localelistener{
public static String g_Localise(String key){
c_StringMap4 dlcTexts=c_GLocaleListener.m_dlcmap.p_Get(key);
if(dlcTexts!=null){
return dlcTexts.p_Get(c_GLocaleListener.m_key);
}
c_StringObject stringObject=c_GLocaleListener.m_mainmap.p_Get(key);
if(stringObject!=null){
return stringObject.p_ToString2();
}
return "@"+key;
}
}
