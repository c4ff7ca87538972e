/*
 * Sets up a card shop on the equipment screen that returns to the given flow. The screen name and
 * return flow are set before p_Init runs.
 */
package uk.seltedor.baseball;

class c_F_EquipmentShop extends c_F_CardShop{
    public final c_F_EquipmentShop m_F_EquipmentShop_new(c_Flow t_from){
        super.m_F_CardShop_new2();
        super.m_screen="cardshopequipment";
        super.m_returnTo=t_from;
        p_Init();
        return this;
    }
    public final c_F_EquipmentShop m_F_EquipmentShop_new2(){
        super.m_F_CardShop_new2();
        return this;
    }
    public final String p___GetClassName(){
        return "F_EquipmentShop";
    }
}
