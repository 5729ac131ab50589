/*
 * Holds a response status string and a list of classes, each an Id and Name pair. It exposes
 * getters only, so every value stays null until the fields are filled from outside.
 */
package com.zenrelin.model;

import java.util.List;

public class AddSchoolClassListModel {
    private String Response;
    private List<Classlist> Classlist;

    public String getResponse() {
        return Response;
    }

    public List<Classlist> getClasslist() {
        return Classlist;
    }

    public static class Classlist {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
