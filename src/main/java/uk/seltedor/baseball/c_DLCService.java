/*
 * Manages downloadable content kept under a local directory, using two URL caches: the previous
 * one tells which URLs were already fetched, and the current one tracks what this session loads or
 * skips. Each input entry is a "name url" string split on its last space. Loading checks the
 * previous cache before starting updates in the current one. Purging deletes directory files the
 * current cache doesn't name. Both caches must exist before the local path is set, since that call
 * writes the path into them.
 */
package uk.seltedor.baseball;

class c_DLCService {
    static String m_defaultURL;
    static String m_dlcPath;
    static c_URLCache m_urlCachePrev;
    static c_URLCache m_urlCacheCur;
    public static int m_SetServerPath(String bb_dlcservice_m_serverPath) {
        return 0;
    }
    public static int m_SetDefaultURL(String bb_dlcservice_m_defaultURL) {
        m_defaultURL=bb_dlcservice_m_defaultURL;
        return 0;
    }
    /**
     * Creates the directory and copies the path into both caches, so both cache objects must
     * already be assigned or this fails with a null dereference.
     */
    public static int m_SetLocalDLCPath(String bb_dlcservice_m_dlcPath) {
        m_dlcPath=bb_dlcservice_m_dlcPath;
        bb_filesystem.g_CreateDir(bb_dlcservice_m_dlcPath);
        m_urlCacheCur.m_dlcPath=m_dlcPath;
        m_urlCachePrev.m_dlcPath=m_dlcPath;
        return 0;
    }
    /**
     * Splits on the last space of the trimmed input, so names may contain spaces but the URL may
     * not; e.g. " my pack a.zip " gives name "my pack" and url "a.zip".
     */
    public static String[] m_GetNameAndURL(String bb_dlcservice_local) {
        String[] bb_dlcservice_result=bb_std_lang.stringArray(2);
        String bb_dlcservice_trimmed=bb_dlcservice_local.trim();
        int bb_dlcservice_posLast=bb_dlcservice_trimmed.lastIndexOf(" ");
        if(bb_dlcservice_posLast==-1){
            // The helper receives the untrimmed input
            return bb_dlcservice.g_GetNameAndURLHelper(bb_dlcservice_local);
        } else {
            bb_dlcservice_result[0]=bb_std_lang.slice(bb_dlcservice_trimmed,0,bb_dlcservice_posLast).trim();
            bb_dlcservice_result[1]=bb_std_lang.slice(bb_dlcservice_trimmed,bb_dlcservice_posLast+1).trim();
            bb_std_lang.print("GetNameAndURL 3: name ["+bb_dlcservice_result[0]+"] and url ["+bb_dlcservice_result[1]+"]");
            return bb_dlcservice_result;
        }
    }
    public static String[] m_GetNamesOnly(String[] bb_dlcservice_inURLs) {
        String[] bb_dlcservice_result=bb_std_lang.stringArray(bb_std_lang.length(bb_dlcservice_inURLs));
        for(int bb_dlcservice_i=0;bb_dlcservice_i<bb_std_lang.length(bb_dlcservice_inURLs);bb_dlcservice_i=bb_dlcservice_i+1){
            String[] bb_dlcservice_nameAndUrl=m_GetNameAndURL(bb_dlcservice_inURLs[bb_dlcservice_i]);
            bb_dlcservice_result[bb_dlcservice_i]=bb_dlcservice_nameAndUrl[0];
        }
        return bb_dlcservice_result;
    }
    /**
     * The previous cache is loaded lazily before the loop because each entry's URL is checked
     * against it; forceAll starts an update for every entry even when its URL is already cached.
     */
    public static int m_AssetsLoad(String[] bb_dlcservice_urls,boolean bb_dlcservice_forceAll) {
        m_urlCachePrev.p_LoadIfNotLoadedYet();
        for(int bb_dlcservice_i=0;bb_dlcservice_i<bb_std_lang.length(bb_dlcservice_urls);bb_dlcservice_i=bb_dlcservice_i+1){
            String[] bb_dlcservice_nameAndUrl=m_GetNameAndURL(bb_dlcservice_urls[bb_dlcservice_i]);
            if(m_urlCachePrev.p_Contains(bb_dlcservice_nameAndUrl[1]) && !bb_dlcservice_forceAll){
                bb_std_lang.print("AssetsLoad: Skip of "+bb_dlcservice_urls[bb_dlcservice_i]);
                m_urlCacheCur.p_AddSkipped(bb_dlcservice_nameAndUrl[1],bb_dlcservice_nameAndUrl[0]);
                m_urlCacheCur.p_SkipLoadRefreshState();
                continue;
            }
            bb_std_lang.print("AssetsLoad: StartUpdate of "+bb_dlcservice_urls[bb_dlcservice_i]);
            m_urlCacheCur.p_StartUpdate(bb_dlcservice_nameAndUrl[0],bb_dlcservice_nameAndUrl[1]);
        }
        return 0;
    }
    public static boolean m_AssetsSystemReady() {
        return true;
    }
    public static int m_AssetsGetLoadState() {
        return m_urlCacheCur.p_AssetsGetLoadState();
    }
    public static float m_AssetsGetLoadProgress() {
        return 1.0f;
    }
    public static int m_Idle() {
        return bb_dlcservice.g_DLC_Idle;
    }
    public static int m_Loading() {
        return bb_dlcservice.g_DLC_Loading;
    }
    public static int m_LoadSuccess() {
        return bb_dlcservice.g_DLC_LoadSuccess;
    }
    public static int m_LoadFail() {
        return bb_dlcservice.g_DLC_LoadFail;
    }
    /**
     * The path is plain concatenation, so no separator is added between the directory and the
     * given name.
     */
    public static int m_RemoveAsset(String bb_dlcservice_url) {
        bb_filesystem.g_DeleteFile(m_dlcPath+bb_dlcservice_url);
        return 0;
    }
    /**
     * Directory entries come back as bare names, so each is prefixed with the directory for the
     * cache lookup but passed bare to removal, which adds the prefix itself; the cache file is
     * always kept.
     */
    public static int m_PurgeStaleDLCFiles() {
        bb_std_lang.print("PurgeStaleDLCFiles");
        String[] bb_dlcservice_files=bb_filesystem.g_LoadDir(m_dlcPath,false,false);
        for(int bb_dlcservice_i=0;bb_dlcservice_i<bb_std_lang.length(bb_dlcservice_files);bb_dlcservice_i=bb_dlcservice_i+1){
            if(bb_dlcservice_files[bb_dlcservice_i].compareTo(c_URLCache.m_cacheFile)==0){
                bb_std_lang.print(".. skipping ["+(c_URLCache.m_cacheFile+"]"));
                continue;
            }
            if(!m_urlCacheCur.p_ContainsName(m_dlcPath+bb_dlcservice_files[bb_dlcservice_i])){
                bb_std_lang.print(".. deleting stale ["+(bb_dlcservice_files[bb_dlcservice_i]+"]"));
                m_RemoveAsset(bb_dlcservice_files[bb_dlcservice_i]);
                continue;
            }
        }
        return 0;
    }
    public static boolean m_SessionRegisterFailed() {
        return false;
    }
}
