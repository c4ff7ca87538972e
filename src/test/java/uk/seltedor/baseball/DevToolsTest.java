/*
 * Builds and starts the game by hand in startTheGame: it sizes the surface, draws the first frame,
 * and syncs the update thread. Each test then drives the console and the debug tweaks without
 * further frames, or with one frame after a resume. Keys go in through press and type, and each
 * press also runs the console's update and ends the input update, as one frame would. The dlc
 * helper writes files into the game's DLC folder; a serial.ser with Debug.Enabled 1 is how debug
 * is turned on. Console output is read from the Debug.Command rows.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The developer tools as a run reaches them: the first frame starts the game (tweaks, console and
 * its commands), the update thread is then let finish its cycle and left waiting (the sync the
 * next frame would make is made), and the keys go in through the view as
 * a hardware keyboard sends them, each read by the console's update as F_UpdateExtra calls it.
 * Debug is turned on as a run turns it on: a serial file in the app's DLC folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DevToolsTest {
    /**
     * The controller is kept so the tests can pause and resume the activity.
     */
    ActivityController<AndroidGame> activity;
    AndroidGame.GameView view;

    @Before
    public void startTheGame() {
        activity = Robolectric.buildActivity(AndroidGame.class).setup();
        view = BBAndroidGame.AndroidGame().GetGameView();
        view.onSurfaceChanged(null, 640, 1136);
        // The first frame starts the game: tweaks, the console and its commands.
        view.onDrawFrame(null);
        c_GameEngine.m_instance.m_updater.SyncOut();
        // The sync the next frame would make has just been made by hand, so the flag is cleared.
        c_GameEngine.m_needSync = false;
    }

    static File dlc(String name, String text) throws Exception {
        // Files go under the fixed DLC path; any missing folders are created first.
        File file = new File(BBFileSystem.FixPath(bb_guiinterfaces.g_dlcPath), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    void press(int code) {
        view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // The console reads the key while it is down, as F_UpdateExtra calls it. Ending the input
        // update before the key-up clears the press, so the next press is seen as new.
        c_DebugConsole.m_Update();
        c_GameEngine.m_instance.p_EndInputUpdate();
        view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    void type(String text) {
        // The virtual keyboard map turns each character into down and up events, with shift for
        // capitals and symbols such as ':'.
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            // Up events are skipped because press sends its own key-up.
            if (e.getAction() == KeyEvent.ACTION_UP) continue;
            if (e.isShiftPressed()) view.onKeyDown(KeyEvent.KEYCODE_SHIFT_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
            press(e.getKeyCode());
            // Shift is released after every character, even one that never pressed it.
            view.onKeyUp(KeyEvent.KEYCODE_SHIFT_LEFT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
        }
        press(KeyEvent.KEYCODE_ENTER);
    }

    static String console(int line) {
        // Row 0 is the newest line. After a failed command the answer sits in row 0, and the
        // command itself moves to row 1.
        return bb_generated.g_tDebug_Command.m_values[line];
    }

    @Test
    public void f1OpensTheConsoleOnlyWithDebugOnAndTypedCommandsAnswerInIt() throws Exception {
        // Debug is still off, so F1 opens no console.
        press(KeyEvent.KEYCODE_F1);
        assertNull(c_GShell.m_GetCurrent("Console"));
        dlc("serial.ser", "Container:(Debug)\n{\n\tInt:(Enabled,1)\n}\n");
        // Loading the tweaks from the new serial file turns debug on without a restart.
        bb_serialhelper.g_Serial_LoadTweaks("serial.ser");
        press(KeyEvent.KEYCODE_F1);
        assertEquals("console", c_GShell.m_GetCurrent("Console").m_name);

        type("tweak:Debug:DebugEnabled:1");
        assertEquals(" >> Tweak float value [Debug,DebugEnabled] changed to 1", console(0));
        type("tweak:Nope:X");
        assertEquals(" >> Failed - Tweak category [Nope] not found", console(0));
        assertEquals("tweak:Nope:X", console(1));
        type("exit");
        assertNull(c_GShell.m_GetCurrent("Console"));
        assertFalse(c_DebugConsole.m_debugConsole.m_active);
    }

    @Test
    public void listCommandsWithAnEndPastTheLastCommandListsUpToTheLast() throws Exception {
        // The end of 100 is past the last command, so the listing stops at the last one; the first
        // line is " >> award".
        c_DebugConsole.m_debugConsole.p_ReceiveCommand("listcommands:0:100");
        assertEquals(" >> award", console(0));
    }

    @Test
    public void tweaksLoadThroughTheirImportAndAResumeWithReparseReadsChangesBack() throws Exception {
        // The tweak object is fetched once; the asserts after each resume read its value.
        c_TweakValueFloat debug = c_TweakValueFloat.m_Get("Debug", "DebugEnabled");
        assertEquals(0.0f, debug.m_value, 0.0f);
        dlc("DebugTweaks.txt", "Category:(Debug)\nFloat:(DebugEnabled,Debug,1,1,0,1)\nEndCategory\n");
        dlc("serial.ser", "Container:(Debug)\n{\n\tInt:(Enabled,1)\n}\n");
        // A plain pause and resume do not re-read the tweak file, so the value stays 0.
        activity.pause().resume();
        view.onDrawFrame(null);
        assertEquals(0.0f, debug.m_value, 0.0f);

        // togglereparse sets reparseOnResume, so the next resume re-reads DebugTweaks.txt and the
        // value becomes 1.
        c_DebugConsole.m_debugConsole.p_ReceiveCommand("togglereparse");
        activity.pause().resume();
        view.onDrawFrame(null);
        assertEquals(1.0f, debug.m_value, 0.0f);
        assertEquals(1, bb_generated.g_tDebug_Enabled.m_value);
        assertTrue(c_GShell.m_reparseOnResume);
    }

    @Test
    public void theFakeCareerButtonSavesFakecareerSerIntoSlotTwoWhichThenLoads() throws Exception {
        File debug = dlc("serial.ser", "Container:(Debug)\n{\n\tInt:(Enabled,1)\n}\n");
        bb_serialhelper.g_Serial_LoadTweaks("serial.ser");
        // The serial file is deleted after loading, so nothing re-enables debug once the button
        // turns it off.
        debug.delete();
        new c_F_MainMenu().m_F_MainMenu_new2().p_OnMessage(new c_String_Packet().m_String_Packet_new("mainmenu.btn_FakeCareer", ""));
        assertEquals(0, bb_generated.g_tDebug_Enabled.m_value);
        // The fake career is saved to slot 2's file, career2.ser.
        assertTrue(bb_app.g_LoadState2("career2.ser").contains("Fake"));

        // A reset first proves that the bux and name checked below come from the load, not from
        // leftover state.
        bb_serialhelper.g_Serial_ResetCareer("serial.ser");
        assertNotEquals(5000, bb_generated.g_tPlayer_Bux.m_value);
        // Slot 2 makes LoadCareer read career2.ser.
        c_GameSave.m_saveslot = 2;
        c_TPlayer.m_LoadCareer();
        assertEquals("Fake Player", bb_generated.g_tPlayer_FullName.m_value);
        assertEquals(5000, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(220, bb_globalvalues.g_player.m_myclub.p_getId());

        // The console's skipweeks message, as the game menu takes it, advances the loaded career.
        int date = bb_generated.g_tPlayer_Date.m_value;
        // "2" weeks is 14 days, so the date must move at least that far.
        c_Flow next = new c_F_GameMenu().m_F_GameMenu_new2().p_OnMessage(new c_String_Packet().m_String_Packet_new("skipweeks", "2"));
        assertTrue(next instanceof c_F_Career_Core);
        assertTrue(bb_generated.g_tPlayer_Date.m_value >= date + 14);
    }
}
