/*
 * Abstract base for news screens: routes web-page and header button messages to subclass hooks and
 * decides on resume whether to move on. Ok calls p_Done, then passes this flow to the feel-good
 * check. The shop and options buttons set m_dontMoveOn before opening a child flow, so returning
 * from that child keeps this news screen instead of calling p_MoveOn.
 */
package uk.seltedor.baseball;

abstract class c_F_News extends c_Flow
{
	boolean m_dontMoveOn;
	public c_F_News() {
		m_dontMoveOn=false;
	}
	public final c_F_News m_F_News_new(){
		super.m_Flow_new();
		return this;
	}
	public abstract void p_ButtonFacebook();
	public abstract void p_ButtonTwitter();
	public abstract int p_Done();
	public abstract c_Flow p_MoveOn();
	@Override
	public final c_Flow p_OnMessage(c_FlowPacket t_mess){
		String t_name=t_mess.m_name;
		if(t_name.compareTo("webpage.btn_Ok")==0){
			p_Done();
			return bb_newsflow.g_CheckForFeelGood(this);
		}else{
			if(t_name.compareTo("webpage.btn_Facebook")==0){
				// The share buttons run their hook and stay on this screen.
				p_ButtonFacebook();
			}else{
				if(t_name.compareTo("webpage.btn_Twitter")==0){
					p_ButtonTwitter();
				}else{
					if(t_name.compareTo("header.buxshop")==0){
						m_dontMoveOn=true;
						return (new c_F_BuxShop().m_F_BuxShop_new(this));
					}else{
						if(t_name.compareTo("header.nrgshop")==0){
							m_dontMoveOn=true;
							return (new c_F_NRGShop().m_F_NRGShop_new(this));
						}else{
							if(t_name.compareTo("header.btn_Options")==0){
								m_dontMoveOn=true;
								return bb_optionsmenuflow.g_EnterFlow_OptionsMenu(this,true);
							}
						}
					}
				}
			}
		}
		return this;
	}
	@Override
	public final c_Flow p_Resume(c_FlowPacket t_pack){
		// The flag is cleared on use, so only the first resume after a shop or options visit is
		// skipped; any other resume moves on.
		if(m_dontMoveOn){
			m_dontMoveOn=false;
			return this;
		}
		return p_MoveOn();
	}
}
