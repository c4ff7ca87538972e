/*
 * Holds a runner's Name, Returns, Odds, Ratings, Colour and Place as named child values of a
 * serial container. Each getter fetches the child by its key string through p_GetContent2, casts
 * it to the expected serial type and reads m_value, and each setter writes through the same path
 * and returns 0.
 */
package uk.seltedor.baseball;

class c_Runner extends c_Serial_Container{
	static c_Runner m__inst_pool;
	public final c_Runner m_Runner_new(){
		super.m_Serial_Container_new();
		
		return this;
	}
	public static c_Runner m__Inst_CreatePool(){
		return (new c_Runner()).m_Runner_new();
	}
	@Override
	public final c_Instantiatable p__Inst_Pool(){
		return m__inst_pool;
	}
	@Override
	public final c_Instantiatable p__Inst_Fact(){
		return (new c_Runner()).m_Runner_new();
	}
	public final String p_Name(){
		// The getter and setter for a field must use the same key literal, or they read and write
		// different children.
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2("Name")).m_value;
	}
	public final int p_Name2(String val_p_){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2("Name")).m_value=val_p_;
		return 0;
	}
	public final String p_Returns(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2("Returns")).m_value;
	}
	public final int p_Returns2(String val_p_){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2("Returns")).m_value=val_p_;
		return 0;
	}
	public final String p_Odds(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2("Odds")).m_value;
	}
	public final int p_Odds2(String val_p_){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2("Odds")).m_value=val_p_;
		return 0;
	}
	public final String p_Ratings(){
		return bb_std_lang.as(c_Serial_String.class,p_GetContent2("Ratings")).m_value;
	}
	public final int p_Ratings2(String val_p_){
		bb_std_lang.as(c_Serial_String.class,p_GetContent2("Ratings")).m_value=val_p_;
		return 0;
	}
	public final c_GColour p_Colour(){
		return bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Colour")).m_value;
	}
	public final int p_Colour2(c_GColour val_p_){
		// Unlike the other setters, this keeps the stored colour object and passes val_p_ to its
		// p_Clone rather than assigning the reference.
		bb_std_lang.as(c_Serial_Colour.class,p_GetContent2("Colour")).m_value.p_Clone(val_p_);
		return 0;
	}
	public final int p_Place(){
		return bb_std_lang.as(c_Serial_Int.class,p_GetContent2("Place")).m_value;
	}
	public final int p_Place2(int val_p_){
		bb_std_lang.as(c_Serial_Int.class,p_GetContent2("Place")).m_value=val_p_;
		return 0;
	}

	@Override
	public final String p_CustomClassName(){
		return "Runner";
	}
}
