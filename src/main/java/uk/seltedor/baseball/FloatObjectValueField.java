package uk.seltedor.baseball;

class FloatObjectValueField extends c_FieldInfo{
	public final FloatObjectValueField construct(){
		// The field "value" is typed with the float class.
		this.m_FieldInfo_new("value",0,bb_reflection.g__floatClass);
		return this;
	}
}
