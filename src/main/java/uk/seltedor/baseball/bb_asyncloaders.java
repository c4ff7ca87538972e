/*
 * Starts background loading of an image or a sound by building a loader object and calling Start
 * on it, with the same argument, 163840, for both kinds.
 */
package uk.seltedor.baseball;

class bb_asyncloaders {
    public static void g_LoadImageAsync(String t_path, int t_frameCount, int t_flags, c_IOnLoadImageComplete t_onComplete) {
        new c_AsyncImageLoader().m_AsyncImageLoader_new(t_path, t_frameCount, t_flags, t_onComplete ).Start(163840);
    }

    public static void g_LoadSoundAsync(String t_path, c_IOnLoadSoundComplete t_onComplete, int t_priority) {
        new c_AsyncSoundLoader().m_AsyncSoundLoader_new(t_path, t_onComplete, t_priority).Start(163840);
    }

}
