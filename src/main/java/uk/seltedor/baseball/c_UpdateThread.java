/*
 * Runs the game loop on its own thread, and each pass runs the update phase and then the late
 * render phase. The update phase is bracketed by the engine's begin and end input calls. Scratch
 * pools 2 to 5 are reset at the phase boundaries.
 */
package uk.seltedor.baseball;

/**
Update thread: each cycle syncs with its owner, runs the game update and then the late render pass.
*/
class c_UpdateThread extends c_Thread {
    public  final int p_OnUpdate(){
        
        c_GameEngine.m_instance.p_BeginInputUpdate() ;
        
        c_TQuickMessage.m_DrawAll();
        
        c_ScratchPoolHub.m_Reset( 2 ) ;
        
        bb_asyncevent.g_UpdateAsyncEvents();
        
        
        c_PumpStation.m_main.p_OnUpdate();
        
        float timeScale=bb_generated.g_tPhysics_TimeScale.m_value;
        float factor=timeScale*0.1f;
        
        
        // nine intermediate physics steps, then a final one with the full time scale
        for ( int osc=1; osc<=9; osc++ )
        {
            c_Physics.m_Process(factor,0);
        }
        // With a time scale of 1 the factor is 0.1, so all ten calls step by 0.1; only this last
        // call passes the full time scale as its second argument.
        c_Physics.m_Process(factor,timeScale);
        
        
        c_TickerManager.m_Update();
        c_TransitionManager.m_Get().p_Update();
		
    	c_ScratchPoolHub.m_Reset( 3 ) ;
    	
    	c_GameEngine.m_instance.p_EndInputUpdate();
        
        return 0;
        
        
    }
    
    @Override
    final public void DoSynchedIn(){
    }

    public final int p_OnRender_Late(){
        
    	c_ScratchPoolHub.m_Reset( 4 ) ;
    	
    	c_DebugGrid.m_Draw();
    	
    	bb_virtualdisplay.g_PostUpdateVirtualDisplay( true , true ) ;
    	
        
    	c_GUIInterface.m_Get().p_Render_Late();
    	
    	bb_gel_framework.g_PostRender_Gel_Framework();
    	
    	c_ScratchPoolHub.m_Reset( 5 ) ;
        
        return 0;
    }

    @Override
    public  final void Run__UNSAFE__(){
        // The thread id is stored in the maths classes' m_safeThread fields before the loop, so it
        // is already set when the first update runs.
        c_Mat4.m_safeThread = BBThread.CurrentThreadId();
        c_Vec3.m_safeThread = BBThread.CurrentThreadId();
        c_Quaternion.m_safeThread = BBThread.CurrentThreadId();
        
        while (true){
            // Each pass first calls NotifyOut and then SyncIn, so update and render run only after
            // SyncIn returns; the loop never exits.
            NotifyOut();
            SyncIn();
        
        p_OnUpdate();
    
        p_OnRender_Late();
    
        }
    
    }

    public final c_UpdateThread m_UpdateThread_new()
    {
        super.m_Thread_new();
        return this;
    }
}
