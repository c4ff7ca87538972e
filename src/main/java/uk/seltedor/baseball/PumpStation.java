/*
 * Keeps named pipes in a map, and their run order in a list. Each update pumps the pipes in that
 * order, and broadcast and send deliver packets to them. Any pipe that answers 0 is dropped from
 * both the map and the list. Pipes opened while Pipe.pumping is set are held in a pending list and
 * join the order only after that update's pass.
 */
package uk.seltedor.baseball;

class PumpStation{
	public final PumpStation init(){
		return this;
	}
	static PumpStation main;
	StringMap pipes=(new StringMap()).init();
	List pendingPipes=(new List()).init();
	List pipeOrder=(new List()).init();
	public final int broadcast(FlowPacket msg){
		Node node=pipeOrder.firstNode();
		while(node!=null){
			// The next node is read before the current one may be removed, so the walk carries on
			// after a pipe is unlinked.
			Node nxt=node.nextNode();
			if(pipesGet(node.value()).onMessage(msg)==0){
				node.remove();
				pipes.set(node.value(),null);
			}
			node=nxt;
		}
		return 0;
	}
	static boolean pauseNextPump=false;
	public final int onUpdate(){
		if(pauseNextPump){
			bb_std_lang.debugStop();
		}
		pauseNextPump=false;
		Node node=pipeOrder.firstNode();
		while(node!=null){
			Node nxt=node.nextNode();
			if(pipesGet(node.value()).pump()==0){
				node.remove();
				pipes.set(node.value(),null);
			}
			node=nxt;
		}
		// The pending pipes are merged only after the loop, so a pipe opened mid-pass is first
		// pumped on the next update.
		pipeOrder.absorb(pendingPipes);
		return 0;
	}
	public final int openPipe(String name,Flow flow){
		pipes.set(name,(new Pipe()).init(name,flow));
		// While a pump is running, the new name goes to the pending list instead of the order list
		// being walked.
		if(Pipe.pumping!=null){
			pendingPipes.addLast(name);
		}else{
			pipeOrder.addLast(name);
		}
		return 0;
	}
	public final Flow pipeContents(String name){
		Pipe p=pipesGet(name);
		if(p!=null){
			return p.flow;
		}
		return null;
	}
	public final void reportOpenPipes(){
		bb_std_lang.print(" --- PumpStation -->> Open Pipes:");
		Node node=pipeOrder.firstNode();
		while(node!=null){
			Node nxt=node.nextNode();
			bb_std_lang.print(" - "+pipesGet(node.value()).name);
			node=nxt;
		}
		bb_std_lang.print(" ------------------------");
	}
	public final int send(String name,FlowPacket msg){
		Pipe p=pipesGet(name);
		if(p!=null && p.onMessage(msg)==0){
			pipeOrder.remove(name);
			pipes.set(name,null);
		}
		return 0;
	}
	public final Pipe pipesGet(String name){
		return (Pipe)pipes.get(name);
	}
}
