package uk.seltedor.baseball;

class QgrParent extends QuickGelRef{
	public final QgrParent init(){
		super.init();
		return this;
	}
	static QgrParent inst;
	@Override
	public final Gel subject(){
		// Yields the parent of the current ref, or null when that parent is not a Gel.
		return bb_std_lang.as(Gel.class,QgrCurrent.ref.parent);
	}
}
