/*
 * Holds the horses for the racing game, selects the runners for each race and simulates the race.
 * LoadData reads the horse names into the static list, and each row number becomes the id that
 * indexes the stored strength, energy, colour and ownership arrays. SelectRunners draws up to six
 * runners, lays them out and calls SetOdds. UpdateAll advances every runner and re-sorts the
 * race-order text. The static m_sortby picks the key p_Compare8 uses, and each sort sets it first,
 * so the lists change order as the modes switch.
 */
package uk.seltedor.baseball;

class c_THorse implements c_IDepComparable{
    int m_id = 0;
    String m_name = "";
    int m_forsale = 0;
    int m_randno = 0;
    float m_x = .0f;
    int m_raceposition = 0;
    int m_betamount = 0;
    int m_modernY = 0;
    float m_y = .0f;
    int m_racenum = -1;
    float m_xvel = .0f;
    int m_currentPosition = 0;
    int m_previousPosition = -1;
    float m_textpos = .0f;
    int m_odds = 0;
    String m_strColour = "";
    c_GGadget m_aHorse = null;
    c_GGadget m_badge = null;
    /**
     * A random starting frame staggers when each horse's speed decision fires.
     */
    float m_frame = bb_random.g_Rnd3(7.0f);
    static c_ArrayList17 m_glist;
    static c_ArrayList17 m_runners;
    /**
     * Sort key for p_Compare8: 1 id, 5 random number, 7 distance, 29 finishing place then
     * distance, 11 strength then energy then name. Equal keys and other values fall back to id
     * order.
     */
    static int m_sortby;
    public static c_THorse m_Create(int t_id,String t_name,boolean t_randomise){
        c_THorse t_h=(new c_THorse()).m_THorse_new();
        t_h.m_id=t_id;
        t_h.m_name=t_name;
        if(t_randomise){
            // Randomised values are written to the stored arrays at the row id, overwriting any
            // saved values.
            bb_generated.g_tHorses_Strength.m_values[t_id]=bb_functions.g_Rand(1,6);
            bb_generated.g_tHorses_Energy.m_values[t_id]=100;
            bb_generated.g_tHorses_Colour.m_values[t_id]=(new c_GColour()).m_GColour_new(m_GetRandomHorseColour());
        }
        // The horse is reachable only through m_glist; the method returns null.
        m_glist.p_AddLast30(t_h);
        return null;
    }
    public static int m_GetOwnedHorsePrize(int t_pos){
        if(t_pos==1){
            return 1000;
        }else{
            if(t_pos==2){
                return 500;
            }else{
                if(t_pos==3){
                    return 250;
                }else{
                    return 0;
                }
            }
        }
    }
    public static String m_GetRandomHorseColour(){
        // Results 1 to 3 give a light grey with equal channels from 177 to 221, and 4 or 5 give a
        // dark grey from 21 to 88. Any other result gives a red-dominant colour.
        int t_c=bb_functions.g_Rand2(12);
        int t_r=0;
        int t_g=0;
        int t_b=0;
        if(t_c==1 || t_c==2 || t_c==3){
            t_r=bb_functions.g_Rand(177,221);
            t_g=t_r;
            t_b=t_r;
        }else{
            if(t_c==4 || t_c==5){
                t_r=bb_functions.g_Rand(21,88);
                t_g=t_r;
                t_b=t_r;
            }else{
                t_r=bb_functions.g_Rand(80,135);
                t_g=bb_functions.g_Rand(45,75);
                t_b=bb_functions.g_Rand(35,68);
            }
        }
        return (new c_GColour()).m_GColour_new5(t_r,t_g,t_b,1.0f).p_ToString2();
    }
    public static int m_LoadData(boolean t_randomise){
        bb_globalvalues.g_Applog("THorse.LoadData");
        if(m_glist==null){
            m_glist=(new c_ArrayList17()).m_ArrayList_new();
        }
        if(m_runners==null){
            m_runners=(new c_ArrayList17()).m_ArrayList_new();
        }
        m_glist.p_Clear();
        // A fixed seed makes the randomised strengths and colours the same on every load.
        bb_random.g_Seed=4321;
        String[] t_dat=bb_std_lang.split(bb_app.g_LoadString("MyData/Horse.txt"),"\n");
        int t_row=0;
        // The first line of the file is skipped, and the first line containing "//" ends the list.
        String[] t_lines=(String[])bb_std_lang.sliceArray(t_dat,1);
        int t_index=0;
        while(t_index<bb_std_lang.length(t_lines)){
            String t_i=t_lines[t_index];
            t_index=t_index+1;
            if(t_i.indexOf("//")!=-1){
                break;
            }
            m_Create(t_row,t_i,t_randomise);
            t_row+=1;
        }
        m_ResetHorsesForSale();
        return 0;
    }
    public static int m_ResetHorsesForSale(){
        // Seeding from the year plus the length of the player's name keeps the same horses for
        // sale throughout a year for that player. The seed is then taken from the clock so later
        // draws vary.
        bb_random.g_Seed=bb_generated.g_tPlayer_Year.m_value+bb_generated.g_tPlayer_FullName.m_value.length();
        c_IDepEnumerator6 t_enum=m_glist.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_THorse t_h=t_enum.p_NextObject();
            int t_id=t_h.m_id;
            t_h.m_forsale=0;
            if(bb_generated.g_tHorses_Owned.m_values[t_id]==0){
                // An unowned horse goes on sale only when Rand2(15) returns 1; owned horses are
                // never for sale.
                if(bb_functions.g_Rand2(15)==1){
                    t_h.m_forsale=1;
                }
            }
        }
        bb_random.g_Seed=diddy.systemMillisecs();
        return 0;
    }
    public static int m_ResetRands(){
        c_IDepEnumerator6 t_enum=m_glist.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            t_enum.p_NextObject().m_randno=bb_functions.g_Rand2(1000);
        }
        return 0;
    }
    //Select the runners for the race
    public static int m_SelectRunners(c_THorse t_playershorse){
        c_IDepEnumerator6 t_enum=m_glist.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_THorse t_h=t_enum.p_NextObject();
            t_h.m_betamount=0;
            t_h.m_raceposition=0;
            t_h.m_modernY=0;
        }
        // Random numbers plus sort mode 5 shuffle the list, so the runners are drawn in random
        // order.
        m_ResetRands();
        m_sortby=5;
        m_glist.p_Sort2(false,null);
        m_runners.p_Clear();
        int t_runnercount=0;
        if(t_playershorse!=null){
            m_runners.p_AddLast30(t_playershorse);
            t_runnercount=1;
        }
        c_IDepEnumerator6 t_enum2=m_glist.p_ObjectEnumerator();
        while(t_enum2.p_HasNext()){
            c_THorse t_h2=t_enum2.p_NextObject();
            int t_id=t_h2.m_id;
            // Only unowned horses with energy above 50 can join, up to six runners including the
            // player's horse. Every unowned horse then gets fresh energy from 50 to 100, whether
            // picked or not.
            if(bb_generated.g_tHorses_Owned.m_values[t_id]==0){
                if(t_runnercount<6){
                    if(bb_generated.g_tHorses_Energy.m_values[t_id]>50){
                        m_runners.p_AddLast30(t_h2);
                        t_runnercount+=1;
                    }
                }
                bb_generated.g_tHorses_Energy.m_values[t_id]=(int)(bb_random.g_Rnd2(50.0f,100.0f));
            }
        }
        // Runners are put back in id order, and the player's horse's 1-based place in that order
        // becomes the selected horse.
        m_sortby=1;
        m_runners.p_Sort2(false,null);
        if(t_playershorse!=null){
            int t_pos=1;
            c_IDepEnumerator6 t_enum3=m_runners.p_ObjectEnumerator();
            while(t_enum3.p_HasNext()){
                c_THorse t_h3=t_enum3.p_NextObject();
                if(bb_generated.g_tHorses_Owned.m_values[t_h3.m_id]!=0){
                    bb_generated.g_tHorseRacing_SelectedHorse.m_value=t_pos;
                    break;
                }
                t_pos+=1;
            }
        }
        // Lanes start at y 288 and are 40 apart. Start x is random from -20 to 50, so some horses
        // begin behind the line.
        int t_ypos=288;
        int t_racenum=1;
        c_IDepEnumerator6 t_enum4=m_runners.p_ObjectEnumerator();
        while(t_enum4.p_HasNext()){
            c_THorse t_h4=t_enum4.p_NextObject();
            t_h4.m_y=(float)(t_ypos);
            t_ypos+=40;
            t_h4.m_racenum=t_racenum;
            t_racenum+=1;
            t_h4.m_x=bb_random.g_Rnd2(-20.0f,50.0f);
            t_h4.m_xvel=0.0f;
            t_h4.m_currentPosition=0;
            t_h4.m_previousPosition=-1;
        }
        m_UpdateTextPositions(1);
        m_SetOdds();
        bb_globalvalues.g_Applog("Total Horses:"+String.valueOf(m_glist.p_Size()));
        bb_globalvalues.g_Applog("Total Runners:"+String.valueOf(m_runners.p_Size()));
        return 0;
    }
    public static int m_SetOdds(){
        // The loop reads runners strongest first, with odds rising by 1 per horse and by an extra
        // 1 at each drop in strength. Strengths 6, 6 and 4 give odds 2, 3 and 5. Id order is
        // restored afterwards.
        m_sortby=11;
        m_runners.p_Sort2(true,null);
        int t_lastStrength=10;
        int t_o=1;
        c_IDepEnumerator6 t_enum=m_runners.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_THorse t_h=t_enum.p_NextObject();
            if(bb_generated.g_tHorses_Strength.m_values[t_h.m_id]<t_lastStrength){
                t_o+=1;
            }
            t_h.m_odds=t_o;
            t_o+=1;
            t_lastStrength=bb_generated.g_tHorses_Strength.m_values[t_h.m_id];
        }
        m_sortby=1;
        m_runners.p_Sort2(false,null);
        return 0;
    }
    /**
     * Indexes are positions in m_runners, so they only hold between sorts.
     */
    public static void m_SwapRunnersModernY(int t_index1,int t_index2){
        if(t_index1==t_index2){
            return;
        }
        int t_temp=m_runners.p_Get4(t_index2).m_modernY;
        m_runners.p_Get4(t_index2).m_modernY=m_runners.p_Get4(t_index1).m_modernY;
        m_runners.p_Get4(t_index1).m_modernY=t_temp;
    }
    public static int m_UpdateAll(){
        c_IDepEnumerator6 t_enum=m_runners.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            t_enum.p_NextObject().p_Update();
        }
        m_UpdateTextPositions(0);
        return 0;
    }
    //Ease each runner's text position towards its slot in race order
    public static int m_UpdateTextPositions(int t_init){
        // Sorted by race order, slot n sits at y 680 plus 40 per place. Init snaps each text to
        // its slot; otherwise it moves 10% of the gap each call, so 800 heading to 720 becomes
        // 792.
        m_sortby=29;
        m_runners.p_Sort2(false,null);
        float t_ypos=680.0f;
        float t_desypos=t_ypos;
        c_IDepEnumerator6 t_enum=m_runners.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_THorse t_h=t_enum.p_NextObject();
            if(t_init!=0){
                t_h.m_textpos=t_desypos;
            }else{
                if(t_h.m_textpos>t_desypos){
                    t_h.m_textpos-=(t_h.m_textpos-t_desypos)*0.1f;
                }else{
                    if(t_h.m_textpos<t_desypos){
                        t_h.m_textpos+=(t_desypos-t_h.m_textpos)*0.1f;
                    }
                }
            }
            t_ypos+=40.0f;
            t_desypos=t_ypos;
        }
        return 0;
    }
    public final c_THorse m_THorse_new(){
        return this;
    }
    @Override
    public final int p_Compare8(Object t_obj){
        c_THorse t_h=bb_std_lang.as(c_THorse.class,t_obj);
        if(m_sortby==1){
            if(t_h.m_id<m_id){
                return 1;
            }
            if(t_h.m_id>m_id){
                return -1;
            }
        }else{
            if(m_sortby==5){
                if(t_h.m_randno<m_randno){
                    return 1;
                }
                if(t_h.m_randno>m_randno){
                    return -1;
                }
            }else{
                if(m_sortby==7){
                    // Larger x sorts first, so the leader comes first.
                    if(t_h.m_x>m_x){
                        return 1;
                    }
                    if(t_h.m_x<m_x){
                        return -1;
                    }
                }else{
                    if(m_sortby==29){
                        int t_p1=t_h.m_raceposition;
                        int t_p2=m_raceposition;
                        // An unplaced horse counts as 99, so finishers come before runners still
                        // racing, and ties go to the one further ahead.
                        if(t_p1==0){
                            t_p1=99;
                        }
                        if(t_p2==0){
                            t_p2=99;
                        }
                        if(t_p1<t_p2){
                            return 1;
                        }
                        if(t_p1>t_p2){
                            return -1;
                        }
                        if(t_h.m_x>m_x){
                            return 1;
                        }
                        if(t_h.m_x<m_x){
                            return -1;
                        }
                    }else{
                        if(m_sortby==11){
                            int t_s1=bb_generated.g_tHorses_Strength.m_values[m_id];
                            int t_s2=bb_generated.g_tHorses_Strength.m_values[t_h.m_id];
                            // Weaker horses sort first; equal strength falls to energy and then
                            // name, with no id fallback.
                            if(t_s2<t_s1){
                                return 1;
                            }
                            if(t_s2>t_s1){
                                return -1;
                            }
                            int t_s12=bb_generated.g_tHorses_Energy.m_values[m_id];
                            int t_s22=bb_generated.g_tHorses_Energy.m_values[t_h.m_id];
                            if(t_s22<t_s12){
                                return 1;
                            }
                            if(t_s22>t_s12){
                                return -1;
                            }
                            return m_name.compareTo(t_h.m_name);
                        }
                    }
                }
            }
        }
        if(m_id>t_h.m_id){
            return 1;
        }
        if(m_id<t_h.m_id){
            return -1;
        }
        return 0;
    }
    public final int p_Update(){
        m_frame+=0.2f;
        float t_newEnergy=(float)(bb_generated.g_tHorses_Energy.m_values[m_id]);
        int t_str=bb_generated.g_tHorses_Strength.m_values[m_id];
        // Frame grows 0.2 per call, so a decision fires about every 36 calls. Each decision costs
        // 2 to 3 energy.
        if(m_frame>7.0f){
            m_frame=0.0f;
            t_newEnergy-=bb_random.g_Rnd2(2.0f,3.0f);
            int t_accelerate=0;
            // A horse behind the start line always tries to accelerate; otherwise a coin flip plus
            // an energy check out of 120 decides.
            if(m_x<0.0f){
                t_accelerate=1;
            }else{
                if(bb_random.g_Rnd3(2.0f)>1.0f && bb_random.g_Rnd3(120.0f)<t_newEnergy){
                    t_accelerate=1;
                }
            }
            if(t_accelerate!=0){
                // The try succeeds when a roll below 7 is at or under strength, adding 0.45 speed
                // and costing another 2 to 3 energy.
                if(bb_random.g_Rnd3(7.0f)<=(float)(t_str)){
                    m_xvel+=0.45f;
                    t_newEnergy-=bb_random.g_Rnd2(2.0f,3.0f);
                }
            }else{
                // With strength 1 the range is 6, so slowing is more likely than with strength 6
                // and range 11. Past x 340 a horse always slows.
                t_str+=5;
                if(bb_functions.g_Rand2(t_str)<3 || m_x>340.0f){
                    m_xvel-=0.3f;
                }
            }
            // Speed stays between -0.3 and 1.25, and energy between 0 and 100.
            m_xvel=bb_math2.g_Clamp2(m_xvel,-0.3f,1.25f);
            t_newEnergy=bb_math2.g_Clamp2(t_newEnergy,0.0f,100.0f);
        }
        m_x+=m_xvel;
        if(m_aHorse!=null){
            // The sprite moves by two thirds of the speed, and by a fifth of that on the vertical
            // axis.
            float t_vel=m_xvel*0.66f;
            m_aHorse.p_Move(t_vel,t_vel*0.2f,true);
        }
        if(m_raceposition==0 && m_currentPosition!=m_previousPosition){
            c_ConvergePos t_convpos=bb_std_lang.as(c_ConvergePos.class,m_badge.m_graphicalElements.p_Get4(0).m_doodad.p_Find(bb_gel.g_HashRef("Converge")));
            if(t_convpos!=null){
                // The badge's target x is (6 - position) * 85 + 5: first place gives 430 and sixth
                // gives 5.
                t_convpos.m_x=((6-m_currentPosition)*85+5);
            }
        }
        // Energy is stored as an int, so fractions are dropped: 100 minus 2.4 is saved as 97.
        bb_generated.g_tHorses_Energy.m_values[m_id]=(int)(t_newEnergy);
        return 0;
    }
}
