/*
 * Drives a chain of scrolling text entries on the shared ticker tape. p_Activate2 clones a display
 * gadget, sizes it to the measured m_text and adds it to c_TickerManager.m_tickerTape at a start
 * x. p_Update never moves that x itself; it only watches it. When this entry's tail nears the
 * right edge, p_Update spawns the next entry through c_TickerManager.m_Spawn, and it shelves the
 * clone once the entry has left on the left. m_text must be set before p_Activate2, because the
 * width is measured from it.
 */
package uk.seltedor.baseball;

/**
 * One scrolling ticker entry; each spawns the next when its tail comes on screen, forming a chain.
 */
class c_Ticker {
    boolean m_active=false;
    c_Ticker m_nextTicker=null;
    c_GGadget m_display=null;
    float m_width=.0f;
    String m_text="";
    int m_showRequests=0;

    public final c_Ticker m_Ticker_new(){
        return this;
    }

    public int p_Reset(){
        return 0;
    }

    public int p_Activate2(c_GGadget t_display,float t_startX){
        // Nothing activates until fonts are ready, since width depends on text measurement.
        if(!c_FontManagerFR.m_Ready()){
            return 0;
        }
        // The gadget passed in is used as a template; this ticker owns the durable clone and is
        // the one that shelves it in p_Update.
        m_display=t_display.p_CloneDurable();
        // Width is text width plus 100 padding, used for spacing and off-screen checks.
        m_width=c_FontManagerFR.m_GetFR().p_GetTextWidth(m_display.m_text.m_fntsize,m_text,0,-1,0.0f)+100.0f;
        m_active=true;
        m_display.m_root.m_trans.m_x=t_startX;
        // Elements 0 and 1 both get the padded width, so they span the same distance the chain
        // uses for spacing.
        m_display.p_SetElementWidth(0,m_width);
        m_display.p_SetElementWidth(1,m_width);
        c_TickerManager.m_tickerTape.p_AddChild2(m_display);
        m_display.p_SetText(m_text);
        return 0;
    }

    public int p_Priority(){
        return -1;
    }

    public final int p_Update(){
        if(m_active){
            // Spawns the following ticker once this one's right edge passes 700, overlapping it by
            // 10 units.
            if(m_nextTicker==null && m_display.m_root.m_trans.m_x+m_width<700.0f){
                // Example: x 500 with width 150 puts the tail at 650, below 700, so the next entry
                // starts at 640.
                m_nextTicker=c_TickerManager.m_Spawn(m_display.m_root.m_trans.m_x+m_width-10.0f);
            }
            // Once fully past -100 the display is shelved and the link dropped, making this ticker
            // inactive.
            if(m_display.m_root.m_trans.m_x+m_width<-100.0f){
                // Example: x -300 with width 150 leaves the tail at -150, past -100, so this entry
                // retires; nulling m_nextTicker only drops the reference and does not touch the
                // spawned entry.
                m_active=false;
                m_display.p_ShelveRoot();
                m_display=null;
                m_nextTicker=null;
            }
        }
        return 0;
    }
}
