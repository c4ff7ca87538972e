package uk.seltedor.baseball;

class BoolObjectValueField extends c_FieldInfo{
	public final BoolObjectValueField construct(){
		// The field "value" has the bool class as its type, so g__boolClass must already be set.
		this.m_FieldInfo_new("value",0,bb_reflection.g__boolClass);
		return this;
	}
}
