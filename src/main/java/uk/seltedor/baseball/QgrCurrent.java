package uk.seltedor.baseball;

class QgrCurrent extends QuickGelRef{
	public final QgrCurrent init(){
		super.init();
		return this;
	}
	static QgrCurrent inst;
	static Gel ref;
	@Override
	public final Gel subject(){
		// ref is shared static state that callers set before asking for the subject.
		return QgrCurrent.ref;
	}
}
