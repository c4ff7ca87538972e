/*
 * Empty load callback whose constructor does nothing but return this.
 */
package uk.seltedor.baseball;

class c_LoadCallback implements c_ILoadCallback{
    public final c_LoadCallback m_LoadCallback_new(){
        return this;
    }
}
