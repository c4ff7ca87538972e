/*
 * Static wrappers forward audio calls to one shared gxtkAudio device held in g_device. Each
 * wrapper except g_GetAudioDevice dereferences that device, so g_SetAudioDevice must store one
 * first. Calls that take a path pass it through bb_data.g_FixDataPath. Most wrappers return 0
 * instead of a device result.
 */
package uk.seltedor.baseball;

class bb_audio {
    /**
     * Shared device; null until g_SetAudioDevice stores one.
     */
    static gxtkAudio g_device;
    
    public static int g_ChannelState(int t_channel) {
        return g_device.ChannelState(t_channel);
    }

    public static gxtkAudio g_GetAudioDevice() {
        return g_device;
    }

    public static c_Sound g_LoadSound(String t_path, int t_numChannels) {
        gxtkSample t_sample = g_device.LoadSample(bb_data.g_FixDataPath(t_path),t_numChannels);
        // Returns null when the device yields no sample, so callers must check before use.
        if (((t_sample)!=null)) {
            return new c_Sound().m_Sound_new(t_sample);
        }
        return null;
    }

    public static int g_MusicState() {
        return g_device.MusicState();
    }

    public static int g_PlayMusic(String t_path, int t_loop) {
        return g_device.PlayMusic(bb_data.g_FixDataPath(t_path),t_loop);
    }

    public static int g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
        // Does nothing when the sound or its sample is null; returns 0 either way.
        if (((t_sound)!=null) && ((t_sound.m_sample)!=null)) {
            g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
        }
        return 0;
    }

    public static int g_ResumeChannel(int t_channel) {
        g_device.ResumeChannel(t_channel);
        return 0;
    }

    public static int g_ResumeMusic() {
        g_device.ResumeMusic();
        return 0;
    }

    public static int g_SetAudioDevice(gxtkAudio t_dev) {
        g_device=t_dev;
        return 0;
    }

    public static int g_SetChannelRate(int t_channel, float t_rate) {
        g_device.SetRate(t_channel,t_rate);
        return 0;
    }

    public static int g_SetChannelVolume(int t_channel, float t_volume) {
        g_device.SetVolume(t_channel,t_volume);
        return 0;
    }

    public static int g_SetMusicVolume(float t_volume) {
        g_device.SetMusicVolume(t_volume);
        return 0;
    }

    public static int g_StopChannel(int t_channel) {
        g_device.StopChannel(t_channel);
        return 0;
    }

    public static int g_StopMusic() {
        g_device.StopMusic();
        return 0;
    }

}
