/*
 * Plays sound samples and one music track. Per-channel bookkeeping lives in parallel arrays
 * indexed by channel, 0 to 31. Loading copies the data to a temporary file for SoundPool or
 * MediaPlayer. PlaySample goes through StopChannel, then Start, which records the stream and the
 * time the sample will end. ChannelState is where finished channels are noticed, and Suspend and
 * Resume must come in pairs, since Resume shifts end times by the time spent suspended. The music
 * methods share m_music and m_musicState, which the completion listener also writes.
 */
package uk.seltedor.baseball;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The audio device: samples play on 32 channels of a SoundPool, music streams through a
 * MediaPlayer. A channel or the music is in state 0 (stopped or finished), 1 (playing) or 2
 * (paused while the app is suspended). SoundPool can't tell when a sound ends, so a channel that
 * doesn't loop counts as finished once the sample's length, at the channel's rate, has passed.
 */
class gxtkAudio {
	static final int CHANNELS = 32;

	SoundPool m_pool = new SoundPool.Builder().setMaxStreams(CHANNELS).build();
	gxtkSample[] m_samples = new gxtkSample[CHANNELS];
	/**
	 * Stream ids from SoundPool.play, needed to stop, pause, resume or adjust a playing channel.
	 */
	int[] m_streams = new int[CHANNELS];
	int[] m_states = new int[CHANNELS];
	boolean[] m_loops = new boolean[CHANNELS];
	/**
	 * Uptime in milliseconds at which a non-looping channel counts as finished.
	 */
	long[] m_ends = new long[CHANNELS];
	/**
	 * Per-channel volume and rate, kept even while a channel is stopped so the next Start uses
	 * them; both begin at 1 from the constructor.
	 */
	float[] m_volumes = new float[CHANNELS];
	float[] m_rates = new float[CHANNELS];
	/**
	 * Uptime when Suspend ran, used to push end times back on resume.
	 */
	long m_suspendedAt;
	MediaPlayer m_music;
	int m_musicState;
	float m_musicVolume = 1.0f;

	gxtkAudio() {
		Arrays.fill(m_volumes, 1.0f);
		Arrays.fill(m_rates, 1.0f);
	}

	/**
	 * SoundPool and MediaPlayer read files, so the data (a bundled asset or a file) is copied to a
	 * temporary file first. Null when there is no data.
	 */
	static File TempCopy(String t_path) throws IOException {
		byte[] t_bytes = BBAndroidGame.AndroidGame().LoadData(t_path);
		if (t_bytes == null || t_bytes.length == 0) {
			return null;
		}
		// The temporary file's name ends with the path's last segment: "sfx/hit.ogg" gives the
		// suffix "-hit.ogg", and a path with no slash is used whole.
		File t_file = File.createTempFile("gxtk", "-" + t_path.substring(t_path.lastIndexOf('/') + 1));
		try (FileOutputStream t_out = new FileOutputStream(t_file)) {
			t_out.write(t_bytes);
		}
		return t_file;
	}

	public boolean LoadSample__UNSAFE__(gxtkSample t_sample, String t_path, int t_length) {
		try {
			File t_file = TempCopy(t_path);
			if (t_file == null) {
				return false;
			}
			// Priority 1; SoundPool returns 0 when the load fails, which the return value below
			// reports.
			t_sample.sound = m_pool.load(t_file.getPath(), 1);
			// Length in milliseconds, as Start adds it to uptime; a negative length means the
			// channel never counts as finished.
			t_sample.length = t_length;
			t_file.delete();
			return t_sample.sound != 0;
		} catch (IOException t_e) {
			return false;
		}
	}

	public gxtkSample LoadSample(String t_path, int t_length) {
		gxtkSample t_sample = new gxtkSample();
		// Null when the data is missing or the pool refuses it.
		return LoadSample__UNSAFE__(t_sample, t_path, t_length) ? t_sample : null;
	}

	/**
	 * Flag 1 loops the sample until the channel is stopped.
	 */
	public void PlaySample(gxtkSample t_sample, int t_channel, int t_flags) {
		// Stopping first keeps the channel's previous stream from playing on beside the new one.
		StopChannel(t_channel);
		m_samples[t_channel] = t_sample;
		m_loops[t_channel] = (t_flags & 1) != 0;
		Start(t_channel);
	}

	void Start(int t_channel) {
		gxtkSample t_sample = m_samples[t_channel];
		float t_volume = m_volumes[t_channel];
		// Loop count -1 repeats forever and 0 plays once; priority 0; left and right volume are
		// equal.
		m_streams[t_channel] = m_pool.play(t_sample.sound, t_volume, t_volume, 0, m_loops[t_channel] ? -1 : 0, m_rates[t_channel]);
		m_states[t_channel] = 1;
		// Example: a 2000 ms sample at rate 0.5 counts as finished 4000 ms from now; at rate 2
		// after 1000 ms.
		m_ends[t_channel] = t_sample.length < 0 ? Long.MAX_VALUE : SystemClock.uptimeMillis() + (long) (t_sample.length / m_rates[t_channel]);
	}

	public void StopChannel(int t_channel) {
		// Paused channels (state 2) are stopped too, not only playing ones.
		if (m_states[t_channel] != 0) {
			m_pool.stop(m_streams[t_channel]);
			m_states[t_channel] = 0;
		}
	}

	/**
	 * A paused channel carries on; a stopped or finished one plays its last sample again.
	 */
	public void ResumeChannel(int t_channel) {
		// A channel that is already playing is left alone by both branches.
		if (ChannelState(t_channel) == 2) {
			m_pool.resume(m_streams[t_channel]);
			// Example: suspended for 3000 ms, the channel's end moves 3000 ms later, so the paused
			// time does not count toward the sample's length.
			m_ends[t_channel] += SystemClock.uptimeMillis() - m_suspendedAt;
			m_states[t_channel] = 1;
		} else if (m_states[t_channel] == 0 && m_samples[t_channel] != null) {
			Start(t_channel);
		}
	}

	public int ChannelState(int t_channel) {
		// Finishing is found only when this runs; looping channels never expire this way.
		if (m_states[t_channel] == 1 && !m_loops[t_channel] && SystemClock.uptimeMillis() >= m_ends[t_channel]) {
			m_states[t_channel] = 0;
		}
		return m_states[t_channel];
	}

	public void SetVolume(int t_channel, float t_volume) {
		m_volumes[t_channel] = t_volume;
		// A stopped channel has no live stream, so only the stored value changes.
		if (m_states[t_channel] != 0) {
			m_pool.setVolume(m_streams[t_channel], t_volume, t_volume);
		}
	}

	public void SetRate(int t_channel, float t_rate) {
		m_rates[t_channel] = t_rate;
		if (m_states[t_channel] != 0) {
			m_pool.setRate(m_streams[t_channel], t_rate);
		}
	}

	public void Suspend() {
		m_suspendedAt = SystemClock.uptimeMillis();
		for (int t_i = 0; t_i < CHANNELS; t_i++) {
			// ChannelState is used instead of m_states so channels that ended before the suspend
			// are marked stopped and not paused.
			if (ChannelState(t_i) == 1) {
				m_pool.pause(m_streams[t_i]);
				m_states[t_i] = 2;
			}
		}
		if (m_musicState == 1) {
			m_music.pause();
			m_musicState = 2;
		}
	}

	public void Resume() {
		for (int t_i = 0; t_i < CHANNELS; t_i++) {
			// Only paused channels are passed on, since ResumeChannel would also restart stopped
			// ones that still hold a sample.
			if (m_states[t_i] == 2) {
				ResumeChannel(t_i);
			}
		}
		if (m_musicState == 2) {
			ResumeMusic();
		}
	}

	/**
	 * Flag 1 loops the music. 0 when it plays, -1 when it can't be read.
	 */
	public int PlayMusic(String t_path, int t_flags) {
		// The old player is stopped and released before a new one is made, so only one MediaPlayer
		// is held.
		StopMusic();
		if (m_music != null) {
			m_music.release();
			m_music = null;
		}
		try {
			File t_file = TempCopy(t_path);
			if (t_file == null) {
				return -1;
			}
			MediaPlayer t_music = new MediaPlayer();
			t_music.setDataSource(t_file.getPath());
			// prepare runs synchronously, so the player is ready for start once it returns.
			t_music.prepare();
			t_file.delete();
			t_music.setLooping((t_flags & 1) != 0);
			t_music.setVolume(m_musicVolume, m_musicVolume);
			t_music.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				// Runs when non-looping music ends, so MusicState reports 0 and ResumeMusic can
				// start it again.
				public void onCompletion(MediaPlayer t_player) {
					m_musicState = 0;
				}
			});
			m_music = t_music;
			// Starts playback, since m_musicState is 0 after StopMusic.
			ResumeMusic();
			return 0;
		} catch (IOException | RuntimeException t_e) {
			bb_std_lang.print("Unable to play music " + t_path + ": " + t_e);
			return -1;
		}
	}

	public void StopMusic() {
		if (m_musicState != 0) {
			// Pause and seek back to 0 rather than MediaPlayer.stop, which would need another
			// prepare before start could play again.
			m_music.pause();
			m_music.seekTo(0);
			m_musicState = 0;
		}
	}

	/**
	 * Paused music carries on; stopped or finished music starts again from the beginning.
	 */
	public void ResumeMusic() {
		// After completion, MediaPlayer.start plays again from the beginning.
		if (m_music != null && m_musicState != 1) {
			m_music.start();
			m_musicState = 1;
		}
	}

	public int MusicState() {
		return m_musicState;
	}

	public void SetMusicVolume(float t_volume) {
		// Stored so the next PlayMusic applies it as well.
		m_musicVolume = t_volume;
		if (m_music != null) {
			m_music.setVolume(t_volume, t_volume);
		}
	}
}
