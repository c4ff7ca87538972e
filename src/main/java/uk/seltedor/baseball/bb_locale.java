/*
 * Looks up localized text in the shared language map held by c_TLocale. g_GetLocaleText returns
 * "@" plus the key when nothing is found. g_GetLocaleTextStrict returns null instead.
 * g_GetLocaleTextMulti cycles through numbered variants of a key.
 */
package uk.seltedor.baseball;

class bb_locale{
public static String g_GetLocaleText(String key){
c_StringObject text=null;
if(c_TLocale.m_mapLanguages!=null){
text=c_TLocale.m_mapLanguages.p_Get(key);
}
if(text!=null){
return text.p_ToString2();
}
// The "@" prefix puts a missing key on screen instead of an empty string.
return "@"+key;
}
// Returns the text stored under key_1 and rotates the numbered variants so that
// the next call yields the following one.
public static String g_GetLocaleTextMulti(String key){
c_StringObject stringObject=c_TLocale.m_mapLanguages.p_Get(key+"_1");
if(stringObject==null){
return g_GetLocaleText(key);
}
String prefix=key+"_";
String asString=stringObject.p_ToString2();
int i=2;
String lastKey=prefix+"1";
while(stringObject!=null){
String nextKey=prefix+String.valueOf(i);
stringObject=c_TLocale.m_mapLanguages.p_Get(nextKey);
if(stringObject!=null){
c_TLocale.m_mapLanguages.p_Set33(lastKey,stringObject);
i++;
lastKey=nextKey;
}
}
// With key_1=A, key_2=B, key_3=C, the loop leaves key_1=B and key_2=C, and this sets key_3=A; the
// call returns A.
c_TLocale.m_mapLanguages.p_Set33(lastKey,new c_StringObject().m_StringObject_new3(asString));
return asString;
}
public static c_StringObject g_GetLocaleTextStrict(String key){
if(c_TLocale.m_mapLanguages!=null){
return c_TLocale.m_mapLanguages.p_Get(key);
}
return null;
}
}
