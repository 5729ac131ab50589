/*
 * Holds a product search reply: status text and a list of products. Each product has an id, name,
 * publisher and publisher id, product type and type id, ISBN, MRP, offer price, discount, extra
 * discount, and CGST, SGST and IGST values. Every value, prices and taxes included, is a string,
 * so any arithmetic needs parsing and a guard against null or blank text.
 */
package com.zenrelin.model;

import java.util.List;

public class ProductSearchListModel {
    private String Response;
    private String Message;
    private List<ProductSearchList> ProductSearchLists;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public List<ProductSearchList> getProductSearchLists() {
        return ProductSearchLists;
    }

    public static class ProductSearchList {
        private String Id;
        private String Name;
        private String Publisher;
        private String Publisherid;
        private String Ptype;
        private String PtypeId;
        private String ISBN;
        /**
         * Mrp, Offerprice, Discount and ExtraDiscount are stored as separate strings; nothing here
         * derives one from another, so they are not checked against each other.
         */
        private String Mrp;
        private String Offerprice;
        private String Discount;
        private String ExtraDiscount;
        /**
         * The three tax values are kept exactly as given; nothing in this class adds them together
         * or chooses between them.
         */
        private String CGST;
        private String SGST;
        private String IGST;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPublisher() {
            return Publisher;
        }

        public String getPublisherid() {
            return Publisherid;
        }

        public String getPtype() {
            return Ptype;
        }

        public String getPtypeId() {
            return PtypeId;
        }

        public String getISBN() {
            return ISBN;
        }

        public String getMrp() {
            return Mrp;
        }

        public String getOfferprice() {
            return Offerprice;
        }

        public String getDiscount() {
            return Discount;
        }

        public String getExtraDiscount() {
            return ExtraDiscount;
        }

        public String getCGST() {
            return CGST;
        }

        public String getSGST() {
            return SGST;
        }

        public String getIGST() {
            return IGST;
        }
    }
}
