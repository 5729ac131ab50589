/*
 * Holds a search reply: status text, an id and a name, a list of search groups, and a list of
 * cancel reasons. Each group has a display name, a category name and its own list of items. Each
 * item carries an id, name, MRP, offer, discount, selling price, ISBN, publisher, remaining stock
 * and a low-stock flag, all as text. Only the item class is Serializable.
 */
package com.zenrelin.model;

import java.io.Serializable;
import java.util.List;

public class SearchModel {
    private String Response;
    private String Message;
    private String Id;
    private String Name;
    private List<SearchListData> SearchList;
    /**
     * Cancel reasons sit at the top level beside the search groups, not inside any group.
     */
    private List<CancelledOrderDetails> CancelledOrderDetailsList;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<SearchListData> getSearchList() {
        return SearchList;
    }

    public List<CancelledOrderDetails> getCancelledOrderDetailsList() {
        return CancelledOrderDetailsList;
    }

    public static class SearchListData {
        private String DisplayName;
        private String CatName;
        private List<SearchItemListData> SearchItemList;

        public String getDisplayName() {
            return DisplayName;
        }

        /**
         * This is the only accessor for CatName in the class.
         */
        public void setCatName(String CatName) {
            this.CatName = CatName;
        }

        public List<SearchItemListData> getSearchItemList() {
            return SearchItemList;
        }

        /**
         * Nested two levels deep, so outside code refers to it as
         * SearchModel.SearchListData.SearchItemListData. Being static, it needs no outer instance,
         * and being Serializable, one item can travel in an Intent extra.
         */
        public static class SearchItemListData implements Serializable {
            private String SearchId;
            private String SearchName;
            private String MRP;
            private String Offer;
            private String Discount;
            private String SellingPrice;
            private String ISBN;
            private String PublisherName;
            private String RemainStock;
            /**
             * Islowstock and RemainStock are strings, so a low-stock test means comparing text or
             * parsing it, with null handled first.
             */
            private String Islowstock;

            public String getSearchId() {
                return SearchId;
            }

            public String getSearchName() {
                return SearchName;
            }

            public String getMRP() {
                return MRP;
            }

            public String getOffer() {
                return Offer;
            }

            public String getDiscount() {
                return Discount;
            }

            public String getSellingPrice() {
                return SellingPrice;
            }

            public String getISBN() {
                return ISBN;
            }

            public String getPublisherName() {
                return PublisherName;
            }

            public String getRemainStock() {
                return RemainStock;
            }

            public String getIslowstock() {
                return Islowstock;
            }
        }
    }

    /**
     * Each reason pairs a ReasonId with a ReasonName, so a caller can show the name while sending
     * the id.
     */
    public static class CancelledOrderDetails {
        private String ReasonId;
        private String ReasonName;

        public String getReasonId() {
            return ReasonId;
        }

        public String getReasonName() {
            return ReasonName;
        }
    }
}
