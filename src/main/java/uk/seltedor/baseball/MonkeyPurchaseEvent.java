/*
 * Holds a purchase receipt and its signature as given, plus a System.nanoTime stamp taken at
 * construction that can only be compared with other readings in the process.
 */
package uk.seltedor.baseball;

class MonkeyPurchaseEvent {
    private String receipt;
    private String receiptSignature;
    private long spawnTime;

    public MonkeyPurchaseEvent(String receipt, String receiptSignature) {
        this.receipt = receipt;
        this.receiptSignature = receiptSignature;


        spawnTime = System.nanoTime();
    }

    public long GetSpawnTime() {
        return spawnTime;
    }

    public String GetReceipt() {
        return receipt;
    }

    public String GetReceiptSignature() {
        return receiptSignature;
    }
}
