/*
 * Flow packet that carries a string payload. m_String_Packet_new sets the name and the string
 * after the base initialiser runs; m_String_Packet_new2 leaves m_str as it is.
 */
package uk.seltedor.baseball;

class c_String_Packet extends c_FlowPacket {
  String m_str="";
  public c_String_Packet(){
    super();
  }
  
  public final c_String_Packet m_String_Packet_new(String name,String str){
    super.m_FlowPacket_new2();
    m_name=name;
    m_str=str;
    return this;
  }
  public final c_String_Packet m_String_Packet_new2(){
    super.m_FlowPacket_new2();
    return this;
  }
}
