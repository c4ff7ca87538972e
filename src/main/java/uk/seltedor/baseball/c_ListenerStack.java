/*
 * Stack of catalogue listeners whose comparison ranks them by priority; both constructors hand off
 * to the parent stack and return this for chaining.
 */
package uk.seltedor.baseball;

class c_ListenerStack extends c_Stack11{
    public final c_ListenerStack m_ListenerStack_new(c_CatalogueListener[] t_arr){
        super.m_Stack_new2(t_arr);
        return this;
    }

    public final c_ListenerStack m_ListenerStack_new2(){
        super.m_Stack_new();
        return this;
    }

    /**
     * Returns -1 when a's priority is lower than b's, 1 when higher, and 0 on a tie.
     */
    @Override
    public final int p_Compare6(c_CatalogueListener t_a,c_CatalogueListener t_b){
        if(t_a.p_Priority()<t_b.p_Priority()){
            return -1;
        }
        if(t_a.p_Priority()>t_b.p_Priority()){
            return 1;
        }
        return 0;
    }
}
