package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The start-up rules the jobs rest on: after bbInit each class pools its own shelved objects, a
 * scratch pool rewinds with its hub, touches queued by the host reach the input device, and a
 * function word parses only with its bracket.
 */
public class StartUpTest {
    @Before
    public void start() {
        bb_baseball.bbInit();
    }

    @Test
    public void aShelvedObjectIsHandedOutAgainByItsOwnClassOnly() {
        c_Assign a = c_Assign.m__Inst_Allocate();
        a.p_Shelve();
        assertTrue(c_Instantiatable.m__inst_pool.p_Alone());
        assertSame(a, c_Assign.m__Inst_Allocate());
        assertNotSame(a, c_Assign.m__Inst_Allocate());
    }

    @Test
    public void renderPacketsAreReusedEverySecondRewindOfTheirHub() {
        c_ImagePacket first = c_ScratchPool7.m_Allocate();
        assertNotSame(first, c_ScratchPool7.m_Allocate());
        c_ScratchPoolHub.m_Reset(5);
        c_ScratchPoolHub.m_Reset(4);
        assertNotSame(first, c_ScratchPool7.m_Allocate());
        c_ScratchPoolHub.m_Reset(4);
        assertSame(first, c_ScratchPool7.m_Allocate());
    }

    @Test
    public void aFunctionWordTakesItsBracketedArgumentsAndABareNameStaysText() {
        bb_phraseframework.g_Init_Phrase_Framework();
        assertEquals(2.0f, parse("Max(1,2)").p_AsFloat(), 0.0f);
        assertEquals("MaxDist", parse("MaxDist").p_AsString());
    }

    @Test
    public void aNumberKeptAsTextOnAReusedSpanIsReadFromItsOwnText() {
        bb_phraseframework.g_Init_Phrase_Framework();
        c_Expression seven = parse("7");
        assertEquals(7.0f, seven.p_AsFloat(), 0.0f);
        seven.p_Retain();
        c_EX_TempFloat.m_keepFloatAsString = true;
        c_Expression half = parse(".5");
        c_EX_TempFloat.m_keepFloatAsString = false;
        assertEquals(".5", half.p_Retain().p_AsString());
    }

    static c_Expression parse(String text) {
        // The parse buffer is longer than the line it holds, as c_ParseBuffer's is.
        c_Phrase.m_line = java.util.Arrays.copyOf(text.chars().toArray(), text.length() + 1);
        c_Phrase.m_toke = 0;
        c_Phrase.m_length = text.length();
        c_Phrase.m_ParseLine(false);
        assertEquals(1, c_Phrase.m_parsed.p_Count());
        return c_Phrase.m_parsed.p_FirstNode().p_Value();
    }

    @Test
    public void aQueuedTouchReachesTheInputDevice() {
        c_InputDevice device = new c_InputDevice().m_InputDevice_new();
        device.p_TouchEvent(7, 0, 10.0f, 20.0f);
        device.p_AtomicDequeueTouch();
        assertEquals(10.0f, device.p_TouchX(0), 0.0f);
        assertTrue(device.p_KeyDown(384));
    }
}
