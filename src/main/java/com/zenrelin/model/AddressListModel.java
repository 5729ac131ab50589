/*
 * Holds one product line: prices, quantity and total as strings, plus an int ProductId. The
 * constructor sets every field. Afterwards only Qty and ProductTotalAmmount can change, and they
 * change independently.
 */
package com.zenrelin.model;

public class AddressListModel {
    private String SearchId;
    private String ProductMRP;
    private String ProductOffer;
    private String ProductSellingPrice;
    private String Qty;
    private String ProductTotalAmmount;
    private String ProductName;
    private int ProductId;

    public AddressListModel(String searchId, String productMRP, String productOffer, String productSellingPrice,
                            String qty, String productTotalAmmount, String productName, int productId) {
        this.SearchId = searchId;
        this.ProductMRP = productMRP;
        this.ProductOffer = productOffer;
        this.ProductSellingPrice = productSellingPrice;
        this.Qty = qty;
        this.ProductTotalAmmount = productTotalAmmount;
        this.ProductName = productName;
        this.ProductId = productId;
    }

    public String getProductMRP() {
        return ProductMRP;
    }

    public String getProductOffer() {
        return ProductOffer;
    }

    public String getProductSellingPrice() {
        return ProductSellingPrice;
    }

    public String getQty() {
        return Qty;
    }

    /**
     * Changing the quantity leaves ProductTotalAmmount as it was; nothing in this class
     * recalculates the total.
     */
    public void setQty(String qty) {
        this.Qty = qty;
    }

    public String getProductTotalAmmount() {
        return ProductTotalAmmount;
    }

    public void setProductTotalAmmount(String productTotalAmmount) {
        this.ProductTotalAmmount = productTotalAmmount;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductId() {
        return ProductId;
    }
}
