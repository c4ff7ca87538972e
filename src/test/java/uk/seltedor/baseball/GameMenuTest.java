/*
 * Checks the career game menu by driving a Robolectric game through Player: each test starts at
 * the menu of a fresh new career and stops the game afterwards. Tests tap buttons, then wait for
 * or assert the Logic flow or GameScreen screen they lead to. Game globals are changed between
 * frames on the GL thread, through the host's onGlThread or through betweenFrames, so that no
 * frame is drawn while they change. Ticker tests search TickerManager's list for the ticker to
 * follow, then wait on its m_active flag.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The career hub as a player reaches it: a new career from the main menu comes to the game
 * menu, whose buttons and header buttons lead where F_GameMenu sends them, and whose entry runs
 * the game-menu diversions. Buttons are tapped where the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    /**
     * The player for the current test, made fresh by the set-up and stopped after the test.
     */
    Player p;

    @Before
    public void newCareerToTheGameMenu() throws Exception {
        p = new Player();
        p.newCareerToTheGameMenu();
    }

    @After
    public void stop() throws Exception {
        p.stop();
    }

    @Test
    public void theMenuAndHeaderButtonsLeadWhereTheFlowSends() throws Exception {
        assertEquals("gamemenu", c_GShell.m_GetCurrent("GameScreen").m_name);
        assertNull("dev buttons show only with Debug.Enabled", p.button("gamemenu.btn_TeamViewer", null));
        // A new career's club offers more than its wage of 0: the contract opens; rejecting it
        // leads back.
        p.tap("gamemenu.btn_Contract");
        assertEquals("contract", c_GShell.m_GetCurrent("GameScreen").m_name);
        p.tap("contract.btn_Reject");
        p.tap("message.btn_Ok");
        // The contract's reject notice returns to the game menu flow once it is dismissed.
        p.until(c_F_GameMenu.class);
        p.tap("header.btn_Options");
        p.until(c_F_Header_Options.class);
        p.tap("options.btn_Close");
        p.until(c_F_GameMenu.class);
        p.tap("header.buxshop");
        p.until(c_F_BuxShop.class);
        p.tap("CardShop.Close");
        p.until(c_F_GameMenu.class);
        p.tap("gamemenu.btn_Life");
        p.until(c_F_Relationships.class);
        // The Back key leaves the relationships screen the same way a button would.
        p.key(KeyEvent.KEYCODE_BACK);
        p.until(c_F_GameMenu.class);
        p.tap("cardbtn_Agent");
        p.until(c_F_GameMenuCardCarousel.class);
        // The debug flag is set on the GL thread between frames, and two frames later the dev
        // button shows without the screen being entered again.
        assertTrue(p.host.onGlThread(() -> bb_generated.g_tDebug_Enabled.m_value = 1));
        assertTrue(p.host.frames(2));
        assertNotNull(p.button("gamemenu.btn_TeamViewer", null));
    }

    /** Expiry is read once on entry: both together divert to one combined notice. */
    @Test
    public void anExpiredAgentAndTrainerDivertTheNextEntryOnce() throws Exception {
        assertTrue(p.host.onGlThread(() -> {
            // Both cards are marked expired on the GL thread while the menu is up; the diversion
            // appears only on the next entry into the menu, after Life.
            bb_generated.g_tCards_Agent.p_Expired2(1);
            bb_generated.g_tCards_Trainer.p_Expired2(1);
        }));
        p.tap("gamemenu.btn_Life");
        p.until(c_F_Relationships.class);
        p.key(KeyEvent.KEYCODE_BACK);
        p.until(c_F_AgentTrainerExpired.class);
        // Entering the menu cleared both expiry flags, so a later entry is not diverted again.
        assertEquals(0, bb_generated.g_tCards_Agent.p_Expired() + bb_generated.g_tCards_Trainer.p_Expired());
        p.tap("message.btn_Cancel");
        p.until(c_F_GameMenu.class);
    }

    /**
     * The header's ticker runs left (ticker.uis moves its items): once the rightmost item has
     * passed off the tape and is shelved, the ones before it are gone too and the tape shows items
     * the chain spawned since.
     */
    @Test
    public void theTickerRunsLeftAndNewItemsReplaceThePassedOnes() throws Exception {
        // A one-element array, so the lambda can write back the largest x it finds, starting from
        // -1000.
        float[] x = {-1000};
        // Picks the active ticker that lies furthest right.
        c_Ticker last = p.betweenFrames(() -> {
            c_Ticker found = null;
            for (c_Node34 n = c_TickerManager.m_tickerList.p_FirstNode(); n != null; n = n.p_NextNode()) {
                c_Ticker t = n.p_Value();
                if (t.m_active && t.m_display.m_root.m_trans.m_x > x[0]) {
                    found = t;
                    x[0] = t.m_display.m_root.m_trans.m_x;
                }
            }
            return found;
        });
        assertTrue(p.host.frames(5));
        // Five frames later that ticker sits further left than where it started.
        assertTrue(p.betweenFrames(() -> last.m_display.m_root.m_trans.m_x) < x[0]);
        // Waits until the rightmost ticker has passed off the tape and is no longer active.
        p.until(() -> !last.m_active);
        // Some other ticker is active by then, so new items have taken its place.
        assertTrue(p.betweenFrames(() -> {
            for (c_Node34 n = c_TickerManager.m_tickerList.p_FirstNode(); n != null; n = n.p_NextNode()) {
                if (n.p_Value().m_active) return true;
            }
            return false;
        }));
    }

    /** A sponsor relation of 30 or less (here 25) puts the low-sponsors item on the ticker with its message. */
    @Test
    public void aLowSponsorRelationPutsItsMessageOnTheTicker() throws Exception {
        c_Ticker low = p.betweenFrames(() -> {
            // The sponsor value and a relation of 25 are set together, between frames.
            bb_generated.g_tSponsors.m_values[0] = 10;
            bb_generated.g_tPlayer_RelationSponsors.m_value = 25;
            c_Ticker found = null;
            for (c_Node34 n = c_TickerManager.m_tickerList.p_FirstNode(); n != null; n = n.p_NextNode()) {
                if (n.p_Value() instanceof c_Ticker_Low_Sponsors) found = n.p_Value();
            }
            return found;
        });
        // The low-sponsors ticker is waited for until it becomes active, then its text is checked.
        p.until(() -> low.m_active);
        assertTrue(low.m_text.length() > 0);
    }
}
