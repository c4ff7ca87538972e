/*
 * Keeps one shared 52-card deck for the blackjack screen and animates the cards that are dealt
 * from it. SetUp builds the deck once into the static list. Shuffle gives every card a fresh
 * random number and resets its motion. Pull hands out the card with the lowest number and sends it
 * behind the rest. Init14 starts a pulled card moving towards its place, and UpdateAll then steps
 * the cards in deal order. The static m_sortby chooses the key that p_Compare8 uses, so every sort
 * sets it first.
 */
package uk.seltedor.baseball;

class c_TCard implements c_IDepComparable{
    int m_randno = 0;
    int m_num = 0;
    String m_suit = "";
    c_Image m_img = null;
    float m_x = .0f;
    float m_desx = .0f;
    float m_y = .0f;
    float m_desy = .0f;
    float m_flip = .0f;
    float m_desflip = .0f;
    int m_dealorder = 0;
    boolean m_flipsound = true;
    float m_rot = .0f;
    float m_desrot = .0f;
    String m_owner = "";
    int m_posinhand = 0;
    static c_Image m_imgCardBack;
    /**
     * Sort key read by p_Compare8: 1 sorts by suit name then number, 5 by random number and 32 by
     * deal order; any other value makes all cards compare equal.
     */
    static int m_sortby;
    /**
     * Next deal order to hand out; Shuffle resets it to 1 and each Init14 call takes one value.
     */
    static int m_dealcount;
    static c_ArrayList19 m_glist;
    public static int m_Clear(){
        // Clearing the back image makes the next SetUp build a new deck into a new list.
        m_imgCardBack=null;
        m_glist.p_Clear();
        return 0;
    }
    public static c_TCard m_CreateCard(int t_num,String t_suit){
        c_TCard t_card=(new c_TCard()).m_TCard_new();
        t_card.m_randno=bb_functions.g_Rand2(9999);
        t_card.m_num=t_num;
        t_card.m_suit=t_suit;
        t_card.m_img=bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/"+String.valueOf(t_num)+"_"+t_suit+".png",1,1,false);
        return t_card;
    }
    public static c_TCard m_Pull(float t_x,float t_y,float t_z){
        // The lowest random number is the top card. Giving it the last card's number plus one
        // sends it to the bottom on the next sort: numbers 12, 400 and 9000 leave 400 on top and
        // the pulled card at 9001.
        m_sortby=5;
        m_glist.p_Sort2(false,null);
        c_TCard t_card=m_glist.p_GetFirst();
        t_card.m_randno=m_glist.p_GetLast().m_randno+1;
        return t_card;
    }
    public static int m_SetUp(){
        // The back image doubles as the built flag, so repeat calls keep the existing deck and its
        // state.
        if(m_imgCardBack==null){
            m_imgCardBack=bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/back.png",1,1,false);
            m_glist=(new c_ArrayList19()).m_ArrayList_new();
            for(int t_s=1;t_s<=4;t_s=t_s+1){
                String t_name="";
                if(t_s==1){
                    t_name="Heart";
                }else{
                    if(t_s==2){
                        t_name="Diamond";
                    }else{
                        if(t_s==3){
                            t_name="Club";
                        }else{
                            if(t_s==4){
                                t_name="Spade";
                            }
                        }
                    }
                }
                for(int t_i=1;t_i<=13;t_i=t_i+1){
                    m_glist.p_AddLast32(m_CreateCard(t_i,t_name));
                }
            }
        }
        return 0;
    }
    public static int m_Shuffle(){
        c_IDepEnumerator8 t_enum=m_glist.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_TCard t_obj=t_enum.p_NextObject();
            t_obj.m_randno=bb_functions.g_Rand2(9999);
            t_obj.m_dealorder=0;
            t_obj.m_x=.0f;
            t_obj.m_y=.0f;
            t_obj.m_desx=.0f;
            t_obj.m_desy=.0f;
            // Setting flip to 1 with flipsound true means a card left undealt never reports a hit
            // from p_Update.
            t_obj.m_flip=1.0f;
            t_obj.m_desflip=1.0f;
            t_obj.m_flipsound=true;
        }
        m_dealcount=1;
        m_sortby=5;
        m_glist.p_Sort2(false,null);
        return 0;
    }
    public static int m_UpdateAll(){
        // Cards step in deal order, and the loop returns at the first card still moving. Later
        // cards stay still until earlier ones arrive, and the list is left in deal order.
        m_sortby=32;
        m_glist.p_Sort2(false,null);
        c_IDepEnumerator8 t_enum=m_glist.p_ObjectEnumerator();
        while(t_enum.p_HasNext()){
            c_TCard t_card=t_enum.p_NextObject();
            t_card.p_Update();
            if(!t_card.p_InPosition()){
                return 0;
            }
        }
        // Order by random number is restored only once every card has arrived.
        m_sortby=5;
        m_glist.p_Sort2(false,null);
        return 0;
    }
    public final c_TCard m_TCard_new(){
        return this;
    }
    @Override
    public final int p_Compare8(Object t_o){
        if(m_sortby==1){
            if(m_suit.compareTo(bb_std_lang.as(c_TCard.class,t_o).m_suit)<0){
                return -1;
            }
            if(m_suit.compareTo(bb_std_lang.as(c_TCard.class,t_o).m_suit)>0){
                return 1;
            }
            if(m_num<bb_std_lang.as(c_TCard.class,t_o).m_num){
                return -1;
            }
            if(m_num>bb_std_lang.as(c_TCard.class,t_o).m_num){
                return 1;
            }
        }else{
            if(m_sortby==5){
                if(m_randno<bb_std_lang.as(c_TCard.class,t_o).m_randno){
                    return -1;
                }
                if(m_randno>bb_std_lang.as(c_TCard.class,t_o).m_randno){
                    return 1;
                }
            }else{
                if(m_sortby==32){
                    if(m_dealorder<bb_std_lang.as(c_TCard.class,t_o).m_dealorder){
                        return -1;
                    }
                    if(m_dealorder>bb_std_lang.as(c_TCard.class,t_o).m_dealorder){
                        return 1;
                    }
                }
            }
        }
        return 0;
    }
    public final boolean p_InPosition(){
        // A card counts as arrived when it is within 5 units on each axis and its flip has reached
        // the target.
        if(bb_math2.g_Abs2(m_x-m_desx)>5.0f){
            return false;
        }
        if(bb_math2.g_Abs2(m_y-m_desy)>5.0f){
            return false;
        }
        if(m_flip<m_desflip){
            return false;
        }
        return true;
    }
    public final void p_Init14(float t_x,float t_y,float t_flip){
        m_desx=t_x;
        m_desy=t_y;
        // Every dealt card starts at the same point, turned 90 degrees, and eases to its target
        // and upright. Flip starts at its target, so no flip is animated.
        m_x=808.0f;
        m_y=507.0f;
        m_rot=90.0f;
        m_desrot=0.0f;
        m_desflip=t_flip;
        m_flip=t_flip;
        m_dealorder=m_dealcount;
        m_dealcount+=1;
        // Clearing flipsound lets the next p_Update report this card to c_AScreen_BlackJack.m_Hit
        // once.
        m_flipsound=false;
    }
    public final int p_Update(){
        // Each call closes 18% of the remaining gap: an x of 808 heading to 100 moves by 127.44,
        // to 680.56.
        float t_ease=0.18f;
        if(m_desx!=m_x){
            m_x+=(m_desx-m_x)*t_ease;
        }
        if(m_desy!=m_y){
            m_y+=(m_desy-m_y)*t_ease;
        }
        if(m_desrot!=m_rot){
            m_rot+=(m_desrot-m_rot)*t_ease;
        }
        if(m_flip<m_desflip){
            m_flip+=0.2f;
        }
        if(!m_flipsound){
            // Fires when the card has a flip above zero or a non-zero target. Setting flipsound
            // first stops it from firing again.
            if(m_flip>0.0f || m_desx+m_desy!=0.0f){
                m_flipsound=true;
                c_AScreen_BlackJack.m_Hit(this);
            }
        }
        return 0;
    }
}
