/*
 * Gives game code a worker thread that runs an overridable body once per Start, with a running
 * flag that IsRunning reads from any thread. Both semaphores start at zero, so each Sync blocks
 * until its Notify; releases add up, so two NotifyIn let two SyncIn through. CurrentThreadId hands
 * out ids per Java thread.
 */
package uk.seltedor.baseball;

import java.util.concurrent.Semaphore;

/**
 * Runs Run__UNSAFE__ on its own Java thread. The owner and the thread meet through two
 * semaphores: NotifyIn/SyncIn hand the thread its go, NotifyOut/SyncOut hand the owner its go; a
 * notify given before the matching sync is kept, not lost.
 */
class BBThread {
	private static final ThreadLocal<Integer> threadIds=new ThreadLocal<Integer>();
	private static int nextThreadId=1;
	private final Semaphore inSignal=new Semaphore(0);
	private final Semaphore outSignal=new Semaphore(0);
	private volatile boolean running;

	/**
	 * A small id, never 0, that stays the same for the calling thread.
	 */
	public static int CurrentThreadId(){
		Integer t_id=threadIds.get();
		if(t_id==null){
			synchronized(BBThread.class){
				// Ids go 1, 2, 3 in the order threads first ask; the lock keeps two threads from
				// getting the same id.
				t_id=nextThreadId++;
			}
			threadIds.set(t_id);
		}
		return t_id;
	}

	/**
	 * Does nothing while the thread runs; starts it again once it has finished.
	 */
	public void Start(int stackSize){
		synchronized(this){
			if(running){
				return;
			}
			// Set under the lock so two Start calls can't both launch a thread.
			running=true;
		}
		// A stackSize of 0 leaves the stack size to the VM.
		Thread t_thread=new Thread(null,new Runnable(){
			public void run(){
				try{
					Run__UNSAFE__();
				}finally{
					// Cleared in finally, so a body that throws still allows a later Start.
					running=false;
				}
			}
		},"BBThread",stackSize);
		// The update thread loops for the life of the app, so it must not keep the VM alive.
		t_thread.setDaemon(true);
		t_thread.start();
	}

	public boolean IsRunning(){
		return running;
	}

	public void Run__UNSAFE__(){
	}

	/**
	 * Called on the thread each time SyncIn receives its go.
	 */
	public void DoSynchedIn(){
	}

	public void NotifyIn(){
		inSignal.release();
	}

	public void SyncIn(){
		// Interrupts don't end the wait.
		inSignal.acquireUninterruptibly();
		DoSynchedIn();
	}

	public void NotifyOut(){
		outSignal.release();
	}

	public void SyncOut(){
		outSignal.acquireUninterruptibly();
	}
}
