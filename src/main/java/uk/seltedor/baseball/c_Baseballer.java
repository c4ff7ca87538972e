/*
 * Chains flow steps: p_Queue appends a step to the end of the chain. p_Pump hands the shared
 * common object to the next queued step and returns that step, or stays on this one when nothing
 * is queued.
 */
package uk.seltedor.baseball;

class c_Baseballer extends c_Flow{
	c_Baseballer_Common m_com=null;
	c_Baseballer m_queue=null;
//Class Methods
	public final c_Baseballer m_Baseballer_new(){
		super.m_Flow_new();
		return this;
	}
	@Override
	public c_Flow p_Pump(){
		if(m_queue!=null){
			return m_queue.p_Start2(this.m_com);
		}
		return this;
	}
	public final c_Baseballer p_Queue(c_Baseballer t_bset){
		if(m_queue!=null){
			// Recurses down the chain so the new step is added last.
			m_queue.p_Queue(t_bset);
		}else{
			m_queue=t_bset;
		}
		return this;
	}
	public c_Baseballer p_Start2(c_Baseballer_Common t_com){
		this.m_com=t_com;
		return this;
	}
	@Override
	public String p___GetClassName(){
		return "Baseballer";
	}
}
