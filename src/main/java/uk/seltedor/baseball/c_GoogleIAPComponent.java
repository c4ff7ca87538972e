/*
 * Adapts the in-app purchase interface onto the GooglePlayBB singleton, passing purchase, consume,
 * price and query calls straight through. p_Initialize stores the public key, debug flag and
 * product lists, and p_OnStart then hands them to the singleton's Setup. p_Initialize has to
 * supply a non-empty key before start, otherwise p_OnStart logs an error and skips setup.
 */
package uk.seltedor.baseball;

class c_GoogleIAPComponent extends c_SocialComponent implements c_IAPAbstr {
	String m_mBase64PublicKey = "";
	boolean m_mEnableDebugging = false;
	String[] m_mSkus = bb_std_lang.emptyStringArray;
	String[] m_mSubscriptionSkus = bb_std_lang.emptyStringArray;

	public final c_GoogleIAPComponent m_GoogleIAPComponent_new() {
		super.m_SocialComponent_new();
		m_mBase64PublicKey = "";
		return this;
	}

	@Override
	public final boolean p_CanConsumeProduct(String productId) {
		return GooglePlayBB.GetInstance().HasPurchased(productId);
	}

	@Override
	public final boolean p_ConsumeProduct(String productId) {
		GooglePlayBB.GetInstance().Consume(productId);
		return true;
	}

	@Override
	public final String p_GetPrice(String productId) {
		return GooglePlayBB.GetInstance().GetPrice(productId);
	}

	@Override
	public final String p_GetProductsDescription() {
		return GooglePlayBB.GetInstance().GetProductsDescription();
	}

	public final void p_Initialize(String mBase64PublicKey, boolean mEnableDebugging, String[] skus, String[] subscriptionSkus) {
		m_mBase64PublicKey = mBase64PublicKey;
		m_mEnableDebugging = mEnableDebugging;
		m_mSkus = skus;
		m_mSubscriptionSkus = subscriptionSkus;
	}

	@Override
	public final boolean p_IsPurchaseInProgress() {
		return GooglePlayBB.GetInstance().IsPurchaseInProgress();
	}

	@Override
	public final void p_OnPause() {
		// Pause and resume only print a log line.
		bb_std_lang.print("GoogleIAPComponent OnPause");
	}

	@Override
	public final void p_OnResume() {
		bb_std_lang.print("GoogleIAPComponent OnResume");
	}

	@Override
	public final void p_OnStart() {
		bb_std_lang.print("GoogleIAPComponent OnStart");
		// An empty key, the value the constructor leaves, stops setup here.
		if (m_mBase64PublicKey.compareTo("") == 0) {
			bb_globalvalues.g_Applog("Error. No key set for googleiap. Please call Initialize first");
			return;
		}

		GooglePlayBB.GetInstance().Setup(m_mBase64PublicKey, m_mEnableDebugging, m_mSkus, m_mSubscriptionSkus);
	}

	@Override
	public final int p_PurchaseProduct(String productId) {
		GooglePlayBB.GetInstance().Purchase(productId);
		return 0;
	}

	@Override
	public final int p_RestorePurchasedProducts() {
		return 0;
	}
}
