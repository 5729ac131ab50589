/*
 * Holds a school list reply with response, value and message strings, exposed through getters
 * only.
 */
package com.zenrelin.model;

public class SchoolListModel {
    private String Response;
    private String Value;
    private String Message;

    public String getResponse() {
        return Response;
    }

    public String getValue() {
        return Value;
    }

    public String getMessage() {
        return Message;
    }
}
