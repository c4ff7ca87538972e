/*
 * A pooled doodad that rebuilds a card's gadget tree under its host gel whenever the shown card or
 * the card count changes. p_Parse captures four expressions into a pool instance. p_Update2 reads
 * them as card, display state, count and a define value. m_cache and m_count remember the last
 * build, so an update with the same card and count does nothing.
 */
package uk.seltedor.baseball;

class c_DisplayCard extends c_Doodad_X {
	public final c_DisplayCard m_DisplayCard_new() {
		super.m_Doodad_X_new();
		return this;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		(bb_std_lang.as(c_DisplayCard.class, this.m_instance)).m_cache=null;
		return 0;
	}
	c_CardData m_cache;
	int m_count;
	public final int p_Parse(String t_params) {
		c_Phrase.m_ParseFromBuffer(null);
		c_DisplayCard.m__Inst_Allocate().p_CaptureExps(4);
		return 0;
	}
	static c_DisplayCard m__inst_pool;
	public final int p_Shelve() {
		super.p_Shelve();
		this.m_cache=null;
		return 0;
	}
	public final int p_Update2(c_Gel t_host) {
		// The first expression is either a pointer whose first child is the card or the card
		// itself. Anything else gives null, which still clears the host's children.
		c_Serial_Pointer t_ptr = bb_std_lang.as(c_Serial_Pointer.class, this.m_exps[0]);
		c_CardData t_card;
		if (!(t_ptr == null)) {
			t_card = bb_std_lang.as(c_CardData.class, t_ptr.m_children[0]);
		} else {
			t_card = bb_std_lang.as(c_CardData.class, this.m_exps[0]);
		}
		
		int t_count = this.m_exps[2].p_AsInt();
		if (this.m_cache != t_card || this.m_count != t_count) {
			this.m_cache = t_card;
			this.m_count = t_count;
			
			t_host.p_ShelveChildren();
			
			if (!(t_card == null)) {
				String t_content = bb_empty.g_emptyString;
				String t_metas = bb_empty.g_emptyString;
				
				if (bb_std_lang.length(this.m_exps) > 2) {
					t_metas = "Define:(?FLAGS?=" + this.m_exps[3].p_AsString() + ")\n";
				}
				
				// States 0 to 5 each pick a macro, and any other state leaves the content empty,
				// so nothing is added after the host was cleared. States 4 and 5 replace the flags
				// define with their own.
				int t_state = this.m_exps[1].p_AsInt();
				if (t_state == 0) {
					t_content = t_card.p_SmallCardMacro();
				} else if (t_state == 1) {
					t_content = t_card.p_BigCardMacro();
				} else if (t_state == 2) {
					t_content = t_card.p_ButtonCardMacro();
				} else if (t_state == 3) {
					t_content = t_card.p_InfoPanelMacro();
				} else if (t_state == 4) {
					t_content = t_card.p_OnPlayerMacro();
					
					t_metas = "Define:(?POSE?=" + this.m_exps[3].p_AsString() + ")\n";
				} else if (t_state == 5) {
					t_content = t_card.p_MinigameMacro();
					
					t_metas = "Define:(?USE?=" + this.m_exps[3].p_AsString() + ")\n";
				}
				
				if (t_content.length() > 0) {
					bb_gui_frameworks.g_PushRenderTimeVolatiles();
					
					// With count 2, state 4 and a fourth expression of run, the text begins with
					// two defines, CARDCOUNT 2 and then POSE run, ahead of the macro.
					t_metas = "Define:(?CARDCOUNT?=" + String.valueOf(this.m_count) + ")\n" + t_metas;
					
					c_GGadget t_gad = c_GGadget.m_ManufactureDisposable(c_GScreen.m_rendering, t_metas + t_content, bb_empty.g_emptyString);
					
					t_host.p_AddLocalChild(t_gad.m_root);
					
					bb_gui_frameworks.g_PopRenderTimeVolatiles();
				}
			}
		}
		
		return 0;
	}
	public static c_DisplayCard m__Inst_Allocate() {
		c_DisplayCard t_inst = c_DisplayCard.m__inst_pool;
		if (t_inst.p_Alone()) {
			return (c_DisplayCard) c_DisplayCard.m__inst_pool.p__Inst_Fact();
		}
		c_DisplayCard.m__inst_pool.m_nxt.m__flags = 0;
		return (c_DisplayCard) c_DisplayCard.m__inst_pool.m_nxt.p_Remove2();
	}
	public final c_Instantiatable p__Inst_Fact() {
		return new c_DisplayCard().m_DisplayCard_new();
	}
	public static c_DisplayCard m__Inst_CreatePool() {
		c_DisplayCard t_inst = (new c_DisplayCard());
		return t_inst.m_DisplayCard_new();
	}
	public final c_Instantiatable p__Inst_Pool() {
		return c_DisplayCard.m__inst_pool;
	}
}
