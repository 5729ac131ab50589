/*
 * Holds a publisher list reply with a Resultflag instead of a Response field, a message, and a
 * list of publisher id and name pairs. Every getter returns null until its field is filled.
 */
package com.zenrelin.model;

import java.util.List;

public class PublisherListModel {
    private String Resultflag;
    private String Message;
    private List<PublisherList> PublisherList;

    public String getResultflag() {
        return Resultflag;
    }

    public String getMessage() {
        return Message;
    }

    public List<PublisherList> getPublisherList() {
        return PublisherList;
    }

    public static class PublisherList {
        private String PublisherId;
        private String PublisherName;

        public String getPublisherId() {
            return PublisherId;
        }

        public String getPublisherName() {
            return PublisherName;
        }
    }
}
