/*
 * Each test starts a new Player at the main menu, accepts the privacy screen only if it appears,
 * and stops the Player afterwards. newCareer and quitToTheSaveSlots are the shared routes: they
 * tap buttons in order, type names and wait for the flow to reach a menu. The tests then read the
 * game's serial values and saved state strings to check the names, the club, the slots and
 * reloading.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The career as a player reaches it from the main menu: the save slots, a new career and
 * loading it back. Buttons are tapped where the screens show them and names are typed through
 * the view's input connection, as the Player gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {
    Player p;

    @Before
    public void startToTheMainMenu() throws Exception {
        p = new Player();
        // Waits for whichever of the two flows comes first; privacy is accepted only when it is
        // the one shown.
        p.until(c_F_PrivacyMenu.class, c_F_MainMenu.class);
        if (CloudTest.logicIs(c_F_PrivacyMenu.class)) p.tap("privacy.btn_Accept");
        p.until(c_F_MainMenu.class);
    }

    @After
    public void stop() throws Exception {
        p.stop();
    }

    @Test
    public void aNewCareerWithTypedNamesReachesTheGameMenuAndIsSaved() throws Exception {
        newCareer("Ann", "Lee");
        assertEquals("Ann Lee", bb_generated.g_tPlayer_FullName.m_value);
        int club = bb_generated.g_tPlayer_ClubId.m_value;
        // The club id must fall between 220 and 249 and match the club held by the global player.
        assertTrue(club >= 220 && club < 250);
        assertEquals(club, bb_globalvalues.g_player.m_myclub.p_getId());
        // The slot file holds the first name but not the career count, which is kept in
        // Globals.ser and is 1 after one career.
        String career = bb_app.g_LoadState2("career0.ser");
        assertTrue(career.contains("String:(FName,\"Ann\")"));
        assertTrue(!career.contains("CareerCount"));
        assertTrue(bb_app.g_LoadState2("Globals.ser").contains("Int:(CareerCount,1)"));
    }

    @Test
    public void anEmptyNameIsFilledInClearEmptiesItAndTheSecondOkGoesOn() throws Exception {
        p.tap("mainmenu.btn_Career");
        // Ok with nothing typed keeps the flow on step 1 and shows a default first name, checked
        // after five frames.
        p.tap("chooseclub.btn_Ok");
        assertTrue(p.host.frames(5));
        assertTrue(CloudTest.logicIs(c_F_NewCareer_Step1_NameGender.class));
        assertEquals("The", bb_generated.g_tNewCareer_FName.m_value);
        p.tap("chooseclub.inp_NameF_HIT");
        // Each Clear empties the field before a name goes in; as in newCareer, one type call fills
        // the first name and the next one the last.
        p.tap("chooseclub.btn_Clear");
        p.type("Bob");
        p.tap("chooseclub.btn_Clear");
        p.type("Ray");
        p.tap("chooseclub.btn_Ok");
        p.until(c_F_StartCareer.class);
        assertEquals("Bob Ray", bb_generated.g_tPlayer_FullName.m_value);
    }

    @Test
    public void theSlotsShowTheCareerAndDeleteEmptiesIt() throws Exception {
        newCareer("Ann", "Lee");
        quitToTheSaveSlots();
        assertEquals(1, bb_generated.g_tSaveSlot0_Exist.m_value);
        assertEquals("Ann Lee", bb_generated.g_tSaveSlot0_Name.m_value);
        // After quitting there is no global player, so what slot 0 shows is read from the saved
        // career.
        assertEquals(bb_globalvalues.g_player, null);
        assertEquals(0, bb_generated.g_tSaveSlot1_Exist.m_value);
        p.tap("saveslot.btn_DeleteSlot0");
        p.until(c_F_DeleteSlot.class);
        p.tap("message.btn_Ok");
        p.until(c_F_SaveSlot.class);
        assertEquals(0, bb_generated.g_tSaveSlot0_Exist.m_value);
        // Deleting leaves the slot file empty and clears slot 0's league; tapping the empty slot
        // then starts a new career.
        assertEquals("", bb_app.g_LoadState2("career0.ser"));
        assertEquals("", bb_generated.g_tSaveSlot0_League.m_value);
        p.tap("saveslot.btn_Slot0");
        p.until(c_F_NewCareer_Step1_NameGender.class);
    }

    @Test
    public void aFilledSlotLoadsTheSamePlayerBack() throws Exception {
        newCareer("Ann", "Lee");
        // These values are read before quitting so that the reload can be compared field by field,
        // batting included as p_GetSkill(0, false).
        int club = bb_generated.g_tPlayer_ClubId.m_value, date = bb_generated.g_tPlayer_Date.m_value;
        int bux = bb_generated.g_tPlayer_Bux.m_value, batting = bb_globalvalues.g_player.p_GetSkill(0, false);
        quitToTheSaveSlots();
        p.tap("saveslot.btn_Slot0");
        p.until(c_F_GameMenu.class);
        assertEquals("Ann Lee", bb_generated.g_tPlayer_FullName.m_value);
        assertEquals(club, bb_globalvalues.g_player.m_myclub.p_getId());
        assertEquals(date, bb_generated.g_tPlayer_Date.m_value);
        assertEquals(bux, bb_generated.g_tPlayer_Bux.m_value);
        assertEquals(batting, bb_globalvalues.g_player.p_GetSkill(0, false));
    }

    void newCareer(String first, String last) throws Exception {
        p.tap("mainmenu.btn_Career");
        p.tap("chooseclub.inp_NameF_HIT");
        p.type(first);
        // Two type calls in a row, with no tap between them, give the first and then the last
        // name.
        p.type(last);
        p.tap("chooseclub.btn_Ok");
        // The message screen and the web page that follow Ok are each dismissed before the game
        // menu appears.
        p.tap("message.btn_Ok");
        p.tap("webpage.btn_Ok");
        p.until(c_F_GameMenu.class);
    }

    void quitToTheSaveSlots() throws Exception {
        p.tap("header.btn_Options");
        p.tap("options.btn_Quit");
        p.until(c_F_MainMenu.class);
        p.tap("mainmenu.btn_Career");
        p.until(c_F_SaveSlot.class);
    }
}
