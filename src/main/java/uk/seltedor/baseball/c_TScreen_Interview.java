package uk.seltedor.baseball;

/**
 * Memory interview minigame: a sequence of buttons is flashed, then the player must press them in
 * order.
 */
class c_TScreen_Interview extends c_GScreen{
	static c_TScreen_Interview m__inst_pool;
	static int m_buttoncount,m_countdown,m_beepdone;
	static String m_sentence;
	static String[] m_decapitalisedText;
	static boolean m_paused,m_fail;
	static int m_pausedMillisecs;
	static int[] m_sequence;
	
	static int m_difficulty;
	static int m_numbuttons;
	static int m_ready;
	public final c_TScreen_Interview m_TScreen_Interview_new(){
		super.m_GScreen_new();
		return this;
	}
	static public c_TScreen_Interview m__Inst_CreatePool(){
		return new c_TScreen_Interview().m_TScreen_Interview_new();
	}
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	public final c_Instantiatable p__Inst_Fact(){
		return new c_TScreen_Interview().m_TScreen_Interview_new();
	}
	public final c_Instantiatable p_Clone4(){
		return bb_std_lang.as(c_TScreen_Interview.class, super.p_Clone4());
	}
static public int m_EnableAllButtons(){
	for (int i=1;i<=15;i=i+1){
		c_GGadget b=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i), 0, 0);
		b.p_Enable();
	}
	return 0;
}

static public int m_DisableAllButtons(){
	for (int i=1;i<=15;i=i+1){
		c_GGadget b=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i), 0, 0);
		b.p_Disable();
	}
	return 0;
}

/**
 * Skill is raised to at least 3 and saved; difficulty (sequence length) is skill clamped to 3..5.
 * Skill 6..8 gives 12 buttons, 9 or more gives 15, else 9. Herrings are skill minus difficulty,
 * capped at 3, so skill 7 gives difficulty 5 and 2 herrings.
 */
static public int m_SetUpScreen(){
int i=0,i2=0;
int herrings=0;
String t="",s="";
boolean unique=false;
String[] disposableFixArray=new String[0];

bb_generated.g_tInterview_Outcome.m_value=0;
bb_generated.g_tInterview_Go.p_Set18(0);

c_TScreen.m_SetActive("interview", true, false, (new c_Transition_SlideFromRight().m_Transition_SlideFromRight_new(-1, true)));
c_TQuickMessage.m_ClearAll(true);
c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Interview!"), 1500);

// we need to enforce a minimum level of skill...
if(bb_generated.g_tPlayer_InterviewSkill.m_value<3)	bb_generated.g_tPlayer_InterviewSkill.m_value=3;
m_difficulty=bb_generated.g_tPlayer_InterviewSkill.m_value;
m_difficulty=bb_math2.g_Clamp(m_difficulty, 3, 5);
// how many buttons?
m_numbuttons=9;
if(bb_generated.g_tPlayer_InterviewSkill.m_value>8)	m_numbuttons=15;
else{
	if(bb_generated.g_tPlayer_InterviewSkill.m_value>5)	m_numbuttons=12;
}

// the difference between skill and difficulty sets the maximum number of herrings
herrings=bb_math2.g_Clamp(bb_generated.g_tPlayer_InterviewSkill.m_value-m_difficulty, 0, 3);
m_ready=0;
m_fail=false;
m_sentence="";
c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(bb_locale.g_GetLocaleText("interview_Instrucs"));
m_countdown=0;
m_buttoncount=1;
// first assemble the text on the fixed buttons
disposableFixArray=bb_std_lang.stringArray(16);
// Buttons 1 to 3 always show the first three cliches; capitalised text is kept in a separate array
// for the uniqueness check.
for(i=1;i<=3;i=i+1){
	t=bb_locale.g_GetLocaleText("CLICHE_"+String.valueOf(i));
	m_decapitalisedText[i-1]=t;
	t=String.valueOf(t.charAt(0)).toUpperCase()+bb_std_lang.slice(t,1);
	c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i)+"Text", 0, 0).p_SetText(t);
	disposableFixArray[i]=t;
}
// Retries until the text differs from every earlier button, so the pool of cliches must hold more
// distinct entries than buttons.
for(i=4;i<=15;i=i+1){
	do{
		s=bb_locale.g_GetLocaleText("CLICHE_"+String.valueOf(bb_functions.g_Rand(4, 42)));	// change min and max here (must be over 3!)
		m_decapitalisedText[i-1]=s;
		s=String.valueOf(s.charAt(0)).toUpperCase()+bb_std_lang.slice(s,1);
		disposableFixArray[i]=s;
		c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i)+"Text", 0, 0).p_SetText(s);
		//check the button text is unique
		unique=true;
		for(i2=1;i2<=i-1;i2=i2+1){
			if(s.compareTo(disposableFixArray[i2])==0){
				unique=false;
			}
		}
	}while(!(unique));
	if(i<=m_numbuttons){
		c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i)+"Container", 0, 0).p_Show();
	}
	else{
		c_GGadget.m_CreateDisposable3("Button"+String.valueOf(i)+"Container", 0, 0).p_Hide();
	}
}
// now randomly generate the sequence of buttons to click
	// button number will be between 1 and the number of buttons and is represented by a positive integer
for(i=0;i<=m_numbuttons-1;i=i+1){
	do{
		// Rand(1, numbuttons+1) is assumed to give 1..numbuttons; the abs comparison keeps
		// herrings from repeating a button.
		m_sequence[i]=bb_functions.g_Rand(1, m_numbuttons+1);
		//check the integer is unique
		unique=true;
		for(i2=0;i2<=i-1;i2=i2+1){
			if(bb_math2.g_Abs(m_sequence[i2])==bb_math2.g_Abs(m_sequence[i])){
				unique=false;
			}
		}
	}while(!(unique));
	if(bb_functions.g_Rand2(3)==1 && herrings>0){
		herrings=herrings-1;
		m_sequence[i]=-m_sequence[i];
	}
}
// Enable then disable leaves all 15 buttons disabled until the sequence has been shown.
m_EnableAllButtons();m_DisableAllButtons();
c_NamedChannel.m_Play(c_Channels.m_UI,c_MiscAudio.m_POSITIVE_STING,1.0f,0);
return 0;
}

/**
 * While a context hint shows the countdown is cleared, so the display restarts from scratch
 * afterwards.
 */
static public int m_Update(){
if(bb_generated.g_tFtue_ContextHintActive.m_value>0){
	m_countdown=0;
	return 0;
}
if(bb_generated.g_tInterview_Go.p_AsInt()==0)return 0;
// The first flash starts 1750 ms from now; each button glows between 450 and 1750 ms after the
// countdown mark.
if(m_countdown==0)m_countdown=bb_app.g_Millisecs()+1750;
c_GGadget buttonToShow;
// deal with pausing
if(bb_generated.g_tMenu_GameMenuHelpIncrement.m_value!=0){
	if(!((m_paused))){
		m_paused=true;
		m_pausedMillisecs=bb_app.g_Millisecs();
	}
	return 0;
}
// Shifting the countdown by the paused time keeps the flash timing as if no pause happened.
if((m_paused)){
	m_paused=false;
	m_countdown+=bb_app.g_Millisecs()-m_pausedMillisecs;
}
if(m_ready==0){
	if(bb_app.g_Millisecs()>m_countdown + 450 && bb_app.g_Millisecs()<m_countdown + 1750){
		if(m_beepdone==0){
			c_NamedChannel.m_Play(c_Channels.m_UI,"UIInterviewAnswerGlow",1.0f,0);
			m_beepdone=1;
			// show the current button in a colour, a different one for a herring
			buttonToShow=c_GGadget.m_CreateDurable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1])), 0, 0);
			if(m_sequence[m_buttoncount-1]<0){
				buttonToShow.p_SetElementColour2(0,bb_generated.g_tInterview_Herring.p_AsColour());
			}else{
				buttonToShow.p_SetElementColour2(0,bb_generated.g_tInterview_Correct.p_AsColour());
			}
		}
	}else{
		if(bb_app.g_Millisecs()>m_countdown+ 1750){
			m_beepdone=0;
			//resetting next time
			buttonToShow=c_GGadget.m_CreateDurable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[m_buttoncount-1])), 0, 0);
			buttonToShow.p_SetElementColour(0,"FFFFFF");	// this is reset to white for next time.
			buttonToShow.p_SetElementAlpha(0,(float)(0));
			m_countdown=bb_app.g_Millisecs();
			// clear out the herring
			if(m_sequence[m_buttoncount-1]<0){
				for(int i=m_buttoncount-1;i<=bb_std_lang.length(m_sequence)-2;i=i+1){
					m_sequence[i]=m_sequence[i+1];
				}
			}else{
				m_buttoncount+=1;
			}
			// Only non-herring steps count, so exactly difficulty real buttons are shown before
			// input opens.
			if(m_buttoncount>m_difficulty){
				// the whole sequence has been shown
				bb_generated.g_tInterview_Go.p_Set18(2);
				c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(bb_locale.g_GetLocaleText("Go!"));
				m_buttoncount=1;
				m_ready=1;
				m_EnableAllButtons();
			}
		}
	}
}else{
	// ready = 1, or a timestamp once the interview is over
	if(m_buttoncount<0 && c_TQuickMessage.m_Count()==0){
		// that is, if an incorrect set has been sent!!!!
		// highlight the button which needs to be pressed next
		c_GGadget.m_CreateDisposable3("Button"+String.valueOf(bb_math2.g_Abs(m_sequence[-m_buttoncount-1])), 0, 0).p_Var("blink").p_Set18(1);
	}
}
return 0;
}

/**
 * Setting ready to a timestamp (always above 1) blocks further button input.
 */
static public int m_Success(){
bb_generated.g_tInterview_Outcome.m_value=1;
c_NamedChannel.m_Play(c_Channels.m_UI,c_MiscAudio.m_SUCCESS,1.0f,0);
bb_generated.g_tInterview_Go.p_Set18(3);
c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Success!"), 1500);
bb_generated.g_tPlayer_InterviewSkill.m_value+=1;
m_ready=bb_app.g_Millisecs();
return 0;
}

static public int m_Fail2(){
bb_generated.g_tInterview_Outcome.m_value=-1;
c_NamedChannel.m_Play(c_Channels.m_UI,c_MiscAudio.m_NEGATIVE_STING,1.0f,0);
bb_generated.g_tInterview_Go.p_Set18(3);
c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Fail!"), 1500);
m_fail=true;
m_ready=bb_app.g_Millisecs();
return 0;
}

/**
 * Input is taken only while ready is exactly 1. Each correct press adds one cliche: the first
 * capitalised, later ones after a comma, and the last with a full stop before success.
 */
static public int m_ButtonAddText(int id){
c_GGadget b,t;
if(m_ready==0 || m_ready>1)	return 0;	// any button pressed when done will not work, although they are disabled anyway
if(m_buttoncount>5)	return 0;

b=c_GGadget.m_CreateDisposable3("Button"+String.valueOf(id), 0, 0);
t=c_GGadget.m_CreateDisposable3("PlayerAnswer", 0, 0);
if(id==bb_math2.g_Abs(m_sequence[m_buttoncount-1])){
	// right!
	c_NamedChannel.m_Play(c_Channels.m_UI,"UIInterviewAnswerCorrect",1.0f,0);
	b.p_SetElementColour2(0,bb_generated.g_tInterview_Correct.p_AsColour());
	String s=m_decapitalisedText[id-1];
	if(m_buttoncount==1){
		s=String.valueOf(s.charAt(0)).toUpperCase()+bb_std_lang.slice(s,1);
		m_sentence+=s;
	}else{
		if(m_buttoncount==m_difficulty){
			m_sentence+=", "+s+bb_locale.g_GetLocaleText("FULL_STOP");
			m_DisableAllButtons();
			m_Success();
		}else{
			m_sentence+=", "+s;
		}
	}
	t.p_SetText(m_sentence);
	
	m_buttoncount+=1;
}else{
	// wrong!
	c_NamedChannel.m_Play(c_Channels.m_UI,"UIInterviewAnswerWrong",1.0f,0);
	b.p_SetElementColour2(0,bb_generated.g_tInterview_Incorrect.p_AsColour());
	m_sentence+="...";
	t.p_SetText(m_sentence);
	// make the button count negative so update highlights the expected button
	m_DisableAllButtons();
	// Negating the count lets Update find the expected button after the fail message has cleared.
	m_buttoncount=-m_buttoncount;
	m_Fail2();
}
return 0;
}
}
