/*
 * Holds a coupon reply: result and response text, and the new order amount kept as a string.
 */
package com.zenrelin.model;

public class CoupounCodeModel {
    private String Result;
    private String Response;
    private String OrderAmountNew;

    public String getResult() {
        return Result;
    }

    public String getResponse() {
        return Response;
    }

    public String getOrderAmountNew() {
        return OrderAmountNew;
    }
}
