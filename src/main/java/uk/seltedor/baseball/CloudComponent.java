/*
 * Exposes Cloud game configuration through ConfigAbstr under the component name "Cloud"; a name
 * with no configuration value yields the empty string without fetching one.
 */
package uk.seltedor.baseball;

class CloudComponent extends SocialComponent implements ConfigAbstr{
    public final CloudComponent m_CloudComponent_new() {
        super.m_SocialComponent_new();
        return this;
    }	
	@Override
	public final String p_GetGameConfigurationValue(String name) {
		String value = "";
		if (Cloud.m_HasGameConfigurationValue(name)) {
			value = Cloud.m_GetGameConfigurationString(name, "");
		}
		return value;
	}

	@Override
	public final String p_GetName() {
		return "Cloud";
	}
}
