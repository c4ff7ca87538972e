package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The start-up rules the jobs rest on: after bbInit each class pools its own shelved objects, a
 * scratch pool rewinds with its hub, and touches queued by the host reach the input device.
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
    public void aQueuedTouchReachesTheInputDevice() {
        c_InputDevice device = new c_InputDevice().m_InputDevice_new();
        device.p_TouchEvent(7, 0, 10.0f, 20.0f);
        device.p_AtomicDequeueTouch();
        assertEquals(10.0f, device.p_TouchX(0), 0.0f);
        assertTrue(device.p_KeyDown(384));
    }
}
