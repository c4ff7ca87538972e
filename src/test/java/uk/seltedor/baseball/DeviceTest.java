/*
 * Tests the graphics and audio devices without a frame loop. Surfaces load from a bundled image,
 * keep or drop their bitmap, and get a new handle after the graphics are discarded. The vertex
 * batch is filled and counted, then drawn range by range. Channel states follow timed playback,
 * looping, suspend and stop.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The graphics and audio devices: the batch the update thread fills and the GL thread draws,
 * surfaces loaded from bundled images, and the channel states the audio code reads.
 * "images/clock_font.png" is a bundled asset of the framework, which every app's assets include.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    @Test
    public void surfaceLoadsFromBundledImageAndComesBackAfterContextLoss() {
        Robolectric.buildActivity(AndroidGame.class).setup();
        gxtkGraphics device = new gxtkGraphics();
        // true keeps the bitmap after binding; the preallocated surface is the object that gets
        // filled.
        gxtkSurface kept = device.LoadSurface("monkey://data/images/clock_font.png", true, 0, device.PreallocateSurface());
        kept.Bind();
        assertNotNull(kept.bitmap);
        // The texture width is a power of two at least the image width; for example, an image 100
        // wide gets 128. bitCount == 1 is the power-of-two check.
        assertTrue(kept.Width() > 0 && kept.TWidth() >= kept.Width() && Integer.bitCount(kept.TWidth()) == 1);
        gxtkSurface dropped = device.LoadSurface("monkey://data/images/clock_font.png", false, 0, null);
        dropped.Bind();
        // With keep false, the bitmap is dropped once it is bound, but the handle stays valid.
        assertNull(dropped.bitmap);
        assertTrue(dropped.HasValidAPIHandle());
        assertNull(device.LoadSurface("monkey://data/images/missing.png", false, 0, null));

        // Discarding the graphics invalidates handles, as a lost context does. A direct bind gets
        // a new handle even though the bitmap was dropped.
        device.DiscardGraphics();
        assertFalse(dropped.HasValidAPIHandle());
        dropped.BindDirect(1);
        assertTrue(dropped.HasValidAPIHandle());
    }

    @Test
    public void flushDrawsOnlyTheUploadedRangeWhileTheNextFrameFills() {
        gxtkGraphics device = new gxtkGraphics();
        gxtkSurface a = device.CreateSurface(4, 4, null, 0);
        gxtkSurface b = device.CreateSurface(8, 8, null, 0);
        // A quad counts as 6 vertices, two triangles. Bookmark returns the count so far.
        assertEquals(6, device.PushQuad(a, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, -1));
        assertEquals(6, device.Bookmark());
        float[] tri = {0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 1};
        // The 12 floats are 3 vertices of 4 floats each. The returned total is 6 + 3 = 9.
        assertEquals(9, device.PushTriArray(b, tri, -1, 3, 1, 0, 0, 1, 0, 0));
        device.BufferData();
        // Uploading the batch resets the operation count, and the next quad counts from 0 again
        // and returns 6, so the next frame can fill while the uploaded range is drawn.
        assertEquals(0, device.GetROPCount());
        assertEquals(6, device.PushQuad(b, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, -1));

        // Drawing vertices 6 to 9 binds only b. a gets a handle only when its own range, 0 to 6,
        // is drawn.
        device.FlushRange(6, 9);
        assertTrue(b.HasValidAPIHandle());
        assertFalse(a.HasValidAPIHandle());
        device.FlushRange(0, 6);
        assertTrue(a.HasValidAPIHandle());
    }

    @Test
    public void channelStatesFollowPlayLengthLoopSuspendAndStop() {
        Robolectric.buildActivity(AndroidGame.class).setup();
        bb_audio.g_SetAudioDevice(new gxtkAudio());
        // A missing sound file loads as null.
        assertNull(bb_audio.g_LoadSound("sounds/missing.wav", 500));
        gxtkSample sample = new gxtkSample();
        // The sample is made 500 ms long so timing can be tested without a real file.
        sample.length = 500;
        c_Sound sound = new c_Sound().m_Sound_new(sample);

        // At rate 2, the 500 ms sample on channel 3 ends after 250 ms, so it reads 0 after 260 ms.
        // Channel 4 loops (flag 1) and still plays.
        bb_audio.g_SetChannelRate(3, 2.0f);
        bb_audio.g_PlaySound(sound, 3, 0);
        bb_audio.g_PlaySound(sound, 4, 1);
        assertEquals(1, bb_audio.g_ChannelState(3));
        ShadowSystemClock.advanceBy(Duration.ofMillis(260));
        assertEquals(0, bb_audio.g_ChannelState(3));
        assertEquals(1, bb_audio.g_ChannelState(4));

        // Suspending the device shows a playing channel as 2; resuming brings it back to 1.
        bb_audio.g_GetAudioDevice().Suspend();
        assertEquals(2, bb_audio.g_ChannelState(4));
        bb_audio.g_GetAudioDevice().Resume();
        assertEquals(1, bb_audio.g_ChannelState(4));
        bb_audio.g_StopChannel(4);
        assertEquals(0, bb_audio.g_ChannelState(4));
        // ResumeChannel on the finished channel 3 reports it as playing again.
        bb_audio.g_ResumeChannel(3);
        assertEquals(1, bb_audio.g_ChannelState(3));
        // No music was started, so the music state is 0.
        assertEquals(0, bb_audio.g_MusicState());
    }
}
