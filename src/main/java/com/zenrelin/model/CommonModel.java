/*
 * Holds a shared reply with a result flag, response and result text, plus an order id, sub-order
 * id, invoice number and URL. It has getters only, so any field nobody set reads as null, and
 * callers should check each value they use.
 */
package com.zenrelin.model;

public class CommonModel {
    private String Resultflag;
    private String Response;
    private String Result;
    private String OrderId;
    private String Suborderid;
    private String Invoiceno;
    private String Url;

    public String getResultflag() {
        return Resultflag;
    }

    public String getResponse() {
        return Response;
    }

    public String getResult() {
        return Result;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getSuborderid() {
        return Suborderid;
    }

    public String getInvoiceno() {
        return Invoiceno;
    }

    public String getUrl() {
        return Url;
    }
}
