/*
 * Holds one timed commentary line: its text, type, countdown delay and display settings. It can
 * also build a gadget for the line. Callers Manufacture the gadget, may Decorate it with child
 * gadgets, and take it with PopGadget. PopGadget clears the reference, so a later Decorate needs
 * another Manufacture first.
 */
package uk.seltedor.baseball;

class c_BBComment
{
	float m_delay;
	c_GGadget m_gadget;
	String m_type;
	String m_text;
	float m_textDelay;
	boolean m_localise;
	String m_bkgColour;
	String m_textColour;
	int m_period;
	int m_time;
	c_TextInjector m_textInjector;
	int m_team;
	
	public c_BBComment()
	{
		m_delay=0.0f;
		m_gadget=null;
		m_type="Standard";
		m_text="";
		m_textDelay=0.0f;
		m_localise=false;
		m_bkgColour="FFFFFFFF";
		m_textColour="00000000";
		m_period=1;
		m_time=0;
		m_textInjector=null;
		m_team=0;
	}
	
	public final c_BBComment m_BBComment_new(String type,String text,float delay,float textDelay)
	{
		m_text=text;
		m_delay=delay;
		m_textDelay=textDelay;
		m_type=type;
		return this;
	}
	
	/**
	 * Never sets m_type, so comments built this way keep the constructor's "Standard" type. A text
	 * injector is created only when a map is supplied.
	 */
	public final c_BBComment m_BBComment_new2(int playerId,String text,int period,int time,float delay,boolean localise,String bkgColour,String textColour,c_TextInjectionMap textInjectionMap,int team)
	{
		m_text=text;
		m_delay=delay;
		m_localise=localise;
		m_bkgColour=bkgColour;
		m_textColour=textColour;
		m_period=period;
		m_time=time;
		if(textInjectionMap!=null)
		{
			m_textInjector=new c_TextInjector().m_TextInjector_new(textInjectionMap);
		}
		m_team=team;
		return this;
	}
	
	public final c_BBComment m_BBComment_new3()
	{
		return this;
	}
	
	public final int p_Decorate(String tag)
	{
		m_gadget.p_AddChild2(c_GGadget.m_ManufactureDurable2(tag,bb_empty.g_emptyString));
		return 0;
	}
	
	public final int p_Manufacture()
	{
		// Builds the gadget spec from the type, text and text delay. For example, type Standard,
		// text Hi and delay 1.5 give M_Comment_Standard:(("Hi"),1.5).
		m_gadget=c_GGadget.m_ManufactureDurable2("M_Comment_"+p_getType()+":((\""+p_getText()+"\"),"+String.valueOf(m_textDelay)+")",bb_empty.g_emptyString);
		return 0;
	}
	
	public final c_GGadget p_PopGadget()
	{
		// Hands the gadget over and forgets it, so a second call returns null.
		c_GGadget t_g=m_gadget;
		m_gadget=null;
		return t_g;
	}
	
	public final float p_getDelay()
	{
		return m_delay;
	}
	
	public final String p_getText()
	{
		// Order matters: the locale lookup uses the raw m_text as its key, injection then runs on
		// the localised text, and apostrophe tokens are replaced last.
		String t_t=m_text;
		if(m_localise){
			t_t=bb_locale.g_GetLocaleText(m_text);
		}
		c_TextInjector t_=m_textInjector;
		if(t_!=null){
			t_t=t_.p_inject(t_t);
		}
		return c_TLocale.m_ReplaceTokens_Apostrophe(t_t);
	}
	
	public final String p_getType()
	{
		return m_type;
	}
	
	public final float p_updateDelay(float dA)
	{
		// Counts the delay down and returns what is left. For example, 2.0 minus 0.5 gives 1.5,
		// and the result may go below zero.
		m_delay-=dA;
		return m_delay;
	}
}
