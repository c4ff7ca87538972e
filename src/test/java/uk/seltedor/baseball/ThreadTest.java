/*
 * Runs a c_Thread subclass that counts steps and checks the NotifyIn/SyncOut handshake with it.
 * Each step needs one NotifyIn, and the worker signals once per step plus once at the end, so
 * limit steps take limit+1 SyncOut calls: 3 and 4 in the first test.
 */
package uk.seltedor.baseball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The thread runtime the update thread and the async queues rest on. */
public class ThreadTest {
	/** Steps as the update thread does: NotifyOut, SyncIn, then one unit of work. */
	static class Stepper extends c_Thread {
		/**
		 * Written on the worker and read by the test thread, hence atomic here and volatile below.
		 */
		final AtomicInteger steps = new AtomicInteger();
		volatile int threadId;
		final int limit;
		Stepper(int limit) { this.limit = limit; }
		@Override public void Run__UNSAFE__() {
			threadId = BBThread.CurrentThreadId();
			for (int i = 0; i < limit; i++) {
				NotifyOut();
				SyncIn();
				steps.incrementAndGet();
			}
			NotifyOut();
		}
	}

	@Test(timeout = 10000)
	public void handshakeLosesNoSignal() throws Exception {
		Stepper t = new Stepper(3);
		t.m_Thread_new();
		// All go signals are given before the thread can reach its first SyncIn.
		t.NotifyIn();
		t.NotifyIn();
		t.Start(163840);
		t.NotifyIn();
		for (int i = 0; i < 4; i++) {
			t.SyncOut();
		}
		assertEquals(3, t.steps.get());
		assertNotEquals(0, t.threadId);
		assertNotEquals(BBThread.CurrentThreadId(), t.threadId);
	}

	@Test(timeout = 10000)
	public void startIsIgnoredWhileRunningAndRestartsWhenFinished() throws Exception {
		Stepper t = new Stepper(1);
		t.Start(163840);
		assertTrue(t.IsRunning());
		// Ignored while running: the count still ends at 1.
		t.Start(163840);
		t.SyncOut();
		t.NotifyIn();
		t.SyncOut();
		while (t.IsRunning()) Thread.sleep(1);
		assertEquals(1, t.steps.get());
		// The restart reuses the same object, so steps keeps counting from 1 to 2.
		t.Start(163840);
		t.NotifyIn();
		t.SyncOut();
		t.SyncOut();
		while (t.IsRunning()) Thread.sleep(1);
		assertEquals(2, t.steps.get());
		assertFalse(t.IsRunning());
	}
}
