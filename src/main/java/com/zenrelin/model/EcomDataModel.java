/*
 * Holds an order list reply: status text and a list of orders. Each order carries order and
 * sub-order ids, customer name and phone, status, order date, item count, total, shipping address,
 * payment mode and an invoice field, all as strings.
 */
package com.zenrelin.model;

import java.io.Serializable;
import java.util.List;

public class EcomDataModel {
    private String Response;
    private String Message;
    private List<EcomDataList> EcomDataLists;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public List<EcomDataList> getEcomDataLists() {
        return EcomDataLists;
    }

    /**
     * Being Serializable, a whole order can be handed to another screen as an Intent extra.
     */
    public static class EcomDataList implements Serializable {
        private String OrderId;
        private String SubOrderId;
        private String Customername;
        private String PhoneNo;
        private String Status;
        private String OrderDate;
        private String TotalIteam;
        /**
         * TotalIteam and TotalAmount are text, so any sum or comparison must parse them first and
         * cope with null or non-numeric values.
         */
        private String TotalAmount;
        private String ShippingAddress;
        private String PaymentMode;
        private String GenerateInvoice;

        public String getOrderId() {
            return OrderId;
        }

        public String getSubOrderId() {
            return SubOrderId;
        }

        public String getCustomername() {
            return Customername;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public String getStatus() {
            return Status;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public String getTotalIteam() {
            return TotalIteam;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getShippingAddress() {
            return ShippingAddress;
        }

        public String getPaymentMode() {
            return PaymentMode;
        }

        public String getGenerateInvoice() {
            return GenerateInvoice;
        }
    }
}
