/*
 * Holds the result of a version check: a response, the latest version text, a force-update flag, a
 * home URL and two store URLs. Isforceupdate is a boxed Boolean, so it can be null, and unboxing a
 * null in a condition throws a NullPointerException.
 */
package com.zenrelin.model;

public class CheckVersionModel {
    private String Response;
    private String Version;
    private Boolean Isforceupdate;
    private String HomeUrl;
    private String PlaystoreUrl1;
    private String PlaystoreUrl2;

    public String getResponse() {
        return Response;
    }

    public String getVersion() {
        return Version;
    }

    public Boolean getIsforceupdate() {
        return Isforceupdate;
    }

    public String getHomeUrl() {
        return HomeUrl;
    }

    public String getPlaystoreUrl1() {
        return PlaystoreUrl1;
    }

    public String getPlaystoreUrl2() {
        return PlaystoreUrl2;
    }
}
