package uk.seltedor.baseball;

class StringObjectValueField extends c_FieldInfo{
	public final StringObjectValueField construct(){
		// The field "value" is typed with the string class.
		this.m_FieldInfo_new("value",0,bb_reflection.g__stringClass);
		return this;
	}
}
