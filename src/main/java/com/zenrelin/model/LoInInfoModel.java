/*
 * Holds a login reply: a result flag and message, plus the user id, name, home URL, email, mobile
 * number, GUID, API auth key, customer id and token. All are strings with getters only. Constant
 * has setters for the user id, name, number, GUID, email, home URL and auth key, where such values
 * can be kept between launches.
 */
package com.zenrelin.model;

public class LoInInfoModel {
    private String Resultflag;
    private String Message;
    private String Id;
    private String Name;
    private String HomeUrl;
    private String Email;
    private String Mobilenumber;
    private String Guid;
    private String aPIAuthKey;
    private String CustomerId;
    private String Token;

    public String getResultflag() {
        return Resultflag;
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

    public String getHomeUrl() {
        return HomeUrl;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobilenumber() {
        return Mobilenumber;
    }

    public String getGuid() {
        return Guid;
    }

    public String getaPIAuthKey() {
        return aPIAuthKey;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public String getToken() {
        return Token;
    }
}
