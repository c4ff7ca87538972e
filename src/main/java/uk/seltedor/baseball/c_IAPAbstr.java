/*
 * Contract for an in-app purchase backend: product descriptions, prices by product ID, starting
 * and restoring purchases, and consuming products.
 */
package uk.seltedor.baseball;

interface c_IAPAbstr{
	public abstract String p_GetProductsDescription();
	public abstract String p_GetPrice(String t_productID);
	public abstract boolean p_IsPurchaseInProgress();
	public abstract int p_PurchaseProduct(String t_productID);
	public abstract int p_RestorePurchasedProducts();
	public abstract boolean p_ConsumeProduct(String t_productID);
	public abstract boolean p_CanConsumeProduct(String t_productID);
}
