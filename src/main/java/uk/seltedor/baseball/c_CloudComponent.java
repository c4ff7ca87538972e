/*
 * A social component named "Cloud" that answers configuration lookups from the cloud's game
 * configuration.
 */
package uk.seltedor.baseball;

class c_CloudComponent extends c_SocialComponent implements c_ConfigAbstr
{
	public final c_CloudComponent m_CloudComponent_new()
	{
		super.m_SocialComponent_new();
		return (this);
	}
	public final String p_GetName()
	{
		return "Cloud";
	}
	public final String p_GetGameConfigurationValue(String t_key)
	{
		// A missing key and a key stored with an empty value both give the empty string.
		if(c_Cloud.m_HasGameConfigurationValue(t_key)){
			return c_Cloud.m_GetGameConfigurationString(t_key,"");
		}
		return "";
	}
}
