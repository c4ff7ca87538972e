/*
 * Tracks the current music track and its target volume, and routes playback and fades through
 * c_AudioManager. p_Play3 and p_Stop update m_lastMusic and m_currentVolume, which later calls use
 * to choose between restarting and resuming and to pick a fade's start volume.
 */
package uk.seltedor.baseball;

class c_Music {
    String m_lastMusic=bb_empty.g_emptyString;
    /**
     * Holds the target of the last fade rather than the live volume during a fade.
     */
    float m_currentVolume=.0f;
    public final c_Music m_Music_new() {
        return this;
    }
    public final int p_Fade3(float t_startVol,float t_endVol,float t_time) {
        if(t_time>.0f) {
            c_AudioManager.m_Get().p_Fade(new c_AudioMusicFade().m_AudioMusicFade_new(t_startVol,t_endVol,t_time));
        }else{
            c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_endVol);
        }
        return 0;
    }
    public final int p_Fade4(float t_endVol,float t_time) {
        p_Fade3(m_currentVolume,t_endVol,t_time);
        return 0;
    }
    /**
     * An empty name replays the last track, and a name the manager does not know returns without
     * any change.
     */
    public final void p_Play3(String t_newMusic,float t_volume,float t_fadeTime) {
        String t_name=t_newMusic;
        if(t_name.length()==0) {
            t_name=m_lastMusic;
        }
        if(!c_AudioManager.m_Get().p_ExistMusic(t_name)) {
            return;
        }
        bb_std_lang.print(">>>>>>>>>>>> PLAYING MUSIC >\'"+t_name+"\' last: \'"+m_lastMusic+"\'");
        float t_previous=m_currentVolume;
        // A new track starts at volume 0 and fades up from 0, while the same track is resumed and
        // fades from the stored volume.
        if(m_lastMusic.compareTo(t_name)!=0) {
            c_AudioManager.m_Get().p_PlayGameMusic(t_name,0.0f,1);
            t_previous=0.0f;
        }else {
            bb_audio.g_ResumeMusic();
        }
        p_Fade3(t_previous,t_volume,t_fadeTime);
        m_lastMusic=t_name;
        m_currentVolume=t_volume;
    }
    /**
     * Clearing m_lastMusic makes the next p_Play3 restart the track even if the name is the same.
     */
    public final void p_Stop(float t_fadeTime) {
        m_lastMusic=bb_empty.g_emptyString;
        p_Fade4(0.0f,t_fadeTime);
        m_currentVolume=0.0f;
    }
}
