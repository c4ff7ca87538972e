package uk.seltedor.baseball;

class IntObjectValueField extends c_FieldInfo{
	public final IntObjectValueField construct(){
		// The field "value" is typed with the int class published by construct.
		this.m_FieldInfo_new("value",0,bb_reflection.g__intClass);
		return this;
	}
}
