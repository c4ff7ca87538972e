/*
 * Keeps a static queue of timed messages and shows them one after another on the Overlay shell.
 * Creating a message appends it to the queue with start and finish times in milliseconds. DrawAll
 * spaces the messages so each starts 500 ms after the previous one ends, shows each through an
 * overlay screen named by its type, and removes expired ones. Dismiss cuts achievement and record
 * messages short, and ClearAll empties the queue.
 */
package uk.seltedor.baseball;

class c_TQuickMessage {
    /**
     * Created by the first constructor call; until then ClearAll, Count, DrawAll and
     * IsMessageInQueue treat the queue as empty.
     */
    static c_List18 m_glist;
    String m_type;
    String m_message;
    int m_starttime;
    int m_delaytime;
    int m_finishtime;
    c_GScreen m_guiscrn;
    static int m_log;
    static boolean m_visible;
    
    public c_TQuickMessage() {
        m_type = "";
        m_message = "";
        m_starttime = 0;
        m_delaytime = 0;
        m_finishtime = 0;
        m_guiscrn = null;
    }
    
    static public int m_ClearAll(boolean t_incalerts){
	if(m_glist==null){
		return 0;
	}
	c_Enumerator5 g=m_glist.p_ObjectEnumerator();
	do{
		if(!g.p_HasNext()){
			break;
		}
		c_TQuickMessage q=g.p_NextObject();
		q.m_finishtime=0;
		q.m_starttime=0;
		q.m_message="";
		if(q.m_guiscrn!=null){
			if(c_GShell.m_GetCurrent("Overlay")==q.m_guiscrn){
				c_GShell.m_ClearShell("Overlay");
			}
			q.m_guiscrn.p_Shelve();
			q.m_guiscrn=null;
		}
		m_glist.p_RemoveFirst2(q);
	}while(!(false));
	return 0;
}
static public int m_Count(){
	if(m_glist==null){
		return 0;
	}
	return m_glist.p_Count();
}
/**
 * Text is stored upper-cased, so the duplicate check upper-cases it too; a queued message with the
 * same type and text makes this return without adding. The constructor call itself queues the new
 * message.
 */
static public int m_Create(String t_type,String t_txt,int t_delaytime){
	if(m_IsMessageInQueue(t_type,bb_various.g_MyToUpper(t_txt))){
		bb_std_lang.print("TQuickMessage message already in queue");
		return 0;
	}
	bb_std_lang.print("TQuickMessage.Create:"+t_txt);
	c_TQuickMessage q=new c_TQuickMessage().m_TQuickMessage_new();
	q.m_message=bb_various.g_MyToUpper(t_txt);
	q.m_starttime=bb_app.g_Millisecs();
	q.m_delaytime=t_delaytime;
	q.m_finishtime=q.m_starttime+q.m_delaytime;
	q.m_type=t_type;
	bb_std_lang.print("TQuickMessage Done");
	return 0;
}
static public int m_CreateAlert(String t_txt,int t_delaytime,String t_type){
	bb_globalvalues.g_Applog("CreateAlert:"+t_txt);
	m_Create(t_type,t_txt,t_delaytime);
	return 0;
}
static public void m_Dismiss(){
	c_Node33 node=m_glist.p_FirstNode();
	// Only an achievement or record message at the head moves every queued time earlier by the
	// head's remaining time, which ends the head now and removes it. Example: head due to end in
	// 1200 ms and a next message at now+1700 to now+4700 becomes now+500 to now+3500.
	if((node)!=null && (node.p_Value().m_type.compareTo("bottommessageachievement")==0 || node.p_Value().m_type.compareTo("bottommessagerecord")==0)){
		int move=node.p_Value().m_finishtime-bb_app.g_Millisecs();
		while((node)!=null){
			node.p_Value().m_starttime-=move;
			node.p_Value().m_finishtime-=move;
			// Taking the next node before a possible removal keeps the walk valid.
			c_Node33 ignore=node.p_NextNode();
			if(node.p_Value().m_finishtime<=bb_app.g_Millisecs()){
				node.p_Value().p_Clear();
				node.p_Remove2();
			}
			node=ignore;
		}
	}
}
static public int m_DrawAll(){
	m_visible=false;
	if(m_glist==null){
		return 0;
	}
	m_log=0;
	int f=0;
	c_Node33 node=m_glist.p_FirstNode();
	while((node)!=null){
		if(m_log!=0){
			bb_std_lang.print(node.p_Value().m_message+" "+String.valueOf(node.p_Value().m_starttime));
		}
		// f is the previous finish time: a message starting at 1000 after one ending at 3000 moves
		// to 3500, and with a 2000 ms delay it finishes at 5500.
		if(node.p_Value().m_starttime<f){
			node.p_Value().m_starttime=f+500;
			node.p_Value().m_finishtime=node.p_Value().m_starttime+node.p_Value().m_delaytime;
		}
		f=node.p_Value().m_finishtime;
		c_Node33 ignore=node.p_NextNode();
		if(node.p_Value().p_Draw()){
			node.p_Remove2();
		}
		node=ignore;
	}
	bb_graphics.g_SetAlpha(1.0f);
	return 0;
}
static public boolean m_IsMessageInQueue(String t_type,String t_message){
	if(m_glist==null){
		return false;
	}
	c_Node33 node=m_glist.p_FirstNode();
	while((node)!=null){
		if(node.p_Value().m_type.compareTo(t_type)==0 && node.p_Value().m_message.compareTo(t_message)==0){
			return true;
		}
		node=node.p_NextNode();
	}
	return false;
}
public final c_TQuickMessage m_TQuickMessage_new(){
	if(m_glist==null){
		m_glist=new c_List18().m_List_new();
	}
	m_glist.p_AddLast22(this);
	return this;
}
public final void p_Clear(){
	m_finishtime=0;
	m_starttime=0;
	m_message="";
	if(m_guiscrn!=null){
		if(c_GShell.m_GetCurrent("Overlay")==m_guiscrn){
			c_GShell.m_ClearShell("Overlay");
		}
		m_guiscrn.p_Shelve();
		m_guiscrn=null;
	}
}
/**
 * Returns true when the message should leave the queue, either after its finish time or right
 * after an enqueuedad is shown.
 */
public final boolean p_Draw(){
	if(bb_app.g_Millisecs()<m_starttime){
		if(m_log!=0){
			bb_std_lang.print("NOT READY TO SHOW "+m_type+" "+m_message);
		}
		return false;
	}
	// Expiry pops the screen only if it is still current on Overlay, whereas Clear shelves the
	// screen.
	if(bb_app.g_Millisecs()>m_finishtime){
		if(m_guiscrn!=null){
			if(c_GShell.m_GetCurrent("Overlay")==m_guiscrn){
				c_GShell.m_Pop("Overlay");
			}
			m_guiscrn=null;
		}
		bb_std_lang.print("DONE SHOWING "+m_type+" "+m_message);
		return true;
	}
	m_visible=true;
	bb_generated.g_tMenu_QuickMessage.m_value=m_message;
	if(m_type.compareTo("enqueuedad")==0){
		c_F_Social.m_DisplayAd();
		bb_std_lang.print("SHOWING ENQUEUED AD");
		return true;
	}
	// The first visible frame activates the overlay screen named by the type and keeps it for
	// later frames.
	if(m_guiscrn==null){
		if(m_log!=0){
			bb_std_lang.print("GETTING SCREEN FOR "+m_type);
		}
		m_guiscrn=c_GShell.m_SetActive("Overlay",m_type,false,false);
		return false;
	}
	return false;
}
}
