/*
 * Lazily creates one shared instance whose status check always returns m_VAL_OK and whose start
 * call does nothing.
 */
package uk.seltedor.baseball;

/**
In-app purchase validation; this build always reports VAL_OK.
*/
class c_Validation {
    static c_Validation m_instance;
    static int m_VAL_OK=0;

    public final int p_CheckAppValidationStatus(){
        return m_VAL_OK;
    }
    
	public final void p_StartIAPValidation(String a,boolean restore){
        
    }
    
	 public static c_Validation m_GetInstance(){
        if ( m_instance==null ){
            m_instance=new c_Validation().m_Validation_new();
        }
        return m_instance;
    }
     public final c_Validation m_Validation_new(){ return this; }

}
