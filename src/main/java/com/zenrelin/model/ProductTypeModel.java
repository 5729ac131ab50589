/*
 * Holds a product type reply: response and message text plus Productcatlist, a list of id and name
 * pairs. It has getters only, so an unfilled instance returns null for each value.
 */
package com.zenrelin.model;

import java.util.List;

public class ProductTypeModel {
    private String Response;
    private String Message;
    private List<Productcatlist> Productcatlist;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public List<Productcatlist> getProductcatlist() {
        return Productcatlist;
    }

    public static class Productcatlist {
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
