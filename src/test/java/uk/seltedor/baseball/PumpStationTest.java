/*
 * Checks how a pump station moves a pipe along its flows. Each p_OnUpdate() pumps the pipe's
 * current flow and replaces it with the flow that p_Pump() returns, and a null return closes the
 * pipe. Broadcast packets reach the flow that sits in the pipe between updates, so the flow, not
 * the station, decides when to move on.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flows pumped through the pipes of a pump station. */
@RunWith(RobolectricTestRunner.class)
public class PumpStationTest {
	/**
	 * Stays in its pipe until a message arrives, then returns null on the next pump and ends the
	 * pipe.
	 */
	static class Waiting extends c_Flow {
		c_FlowPacket m_got;
		@Override public c_Flow p_OnMessage(c_FlowPacket t_mess) { m_got = t_mess; return this; }
		@Override public c_Flow p_Pump() { return m_got == null ? this : null; }
	}

	/**
	 * Hands over to m_next on its first pump.
	 */
	static class Start extends c_Flow {
		c_Flow m_next;
		@Override public c_Flow p_Pump() { return m_next; }
	}

	@Test
	public void pipeFollowsItsFlowAndClosesWhenTheFlowEnds() {
		c_PumpStation station = new c_PumpStation().m_PumpStation_new();
		Start start = new Start();
		Waiting waiting = new Waiting();
		start.m_next = waiting;
		station.p_OpenPipe("game", start);

		// One update replaces the start flow with the waiting flow.
		station.p_OnUpdate();
		assertSame(waiting, station.p_PipeContents("game"));

		c_FlowPacket packet = new c_FlowPacket().m_FlowPacket_new("go");
		// The broadcast reaches the waiting flow at once, without an update.
		station.p_Broadcast(packet);
		assertSame(packet, waiting.m_got);

		// With a message received, the next pump returns null, so the pipe closes and no pipe is
		// left marked as pumping.
		station.p_OnUpdate();
		assertNull(station.p_PipeContents("game"));
		assertNull(c_Pipe.m_pumping);
	}
}
