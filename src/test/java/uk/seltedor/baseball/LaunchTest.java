package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start as the activity runs it: the first frame's StartGame runs c_F_Launch, whose
 * tweaks then answer through the bb_generated accessors. No frame follows, so the update thread
 * waits for its first go and the test has the game to itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void start() {
        Robolectric.buildActivity(AndroidGame.class).setup();
        BBAndroidGame.AndroidGame()._delegate.StartGame();
    }

    @Test
    public void theLaunchLoadsTheSaveAndOpensTheServicePipes() {
        assertEquals(1, bb_generated.g_tGlobals_SessionNumber.m_value);
        assertTrue(c_PumpStation.m_main.p_PipeContents("Logic") instanceof c_F_LaunchDoSetup);
        assertNotNull(c_PumpStation.m_main.p_PipeContents("Music"));
    }

    @Test
    public void aValueLoadedFromASerialFileReachesItsAccessor() throws Exception {
        File dir = new File(BBFileSystem.FixPath(bb_guiinterfaces.g_dlcPath));
        dir.mkdirs();
        Files.write(new File(dir, "tiny.ser").toPath(), "Container:(EditedBadge)\n{\n\tFloat:(Curve,2.5)\n}\n".getBytes("UTF-8"));
        assertTrue(bb_serialhelper.g_Serial_LoadTweaks("tiny.ser"));
        assertEquals(2.5f, bb_generated.g_tEditedBadge_Curve.m_value, 0.0f);
    }
}
