/*
 * Holds a dashboard reply: status text, a list of analytics tiles and a list of menu entries. Each
 * tile is a title, value and UId. Each menu entry has a name, an id, an IsNative flag held as
 * text, a target URL and an icon URL. All values are strings with getters only.
 */
package com.zenrelin.model;

import java.io.Serializable;
import java.util.List;

public class DashboardModel {
    private String Response;
    private String Message;
    private List<GetAnalyticsList> GetAnalyticsList;
    private List<GetMenulist> GetMenulists;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public List<GetAnalyticsList> getGetAnalyticsList() {
        return GetAnalyticsList;
    }

    public List<GetMenulist> getGetMenulists() {
        return GetMenulists;
    }

    /**
     * Being Serializable, a single tile can be put into an Intent or Bundle extra; GetMenulist is
     * not Serializable, so menu entries cannot be passed that way.
     */
    public static class GetAnalyticsList implements Serializable {
        private String Title;
        private String Value;
        private String UId;

        public String getTitle() {
            return Title;
        }

        public String getValue() {
            return Value;
        }

        public String getUId() {
            return UId;
        }
    }

    public static class GetMenulist {
        private String MenuName;
        private String MenuId;
        /**
         * The flag is a string, so callers compare its text rather than test a boolean, and a null
         * value needs handling.
         */
        private String IsNative;
        private String MenuUrl;
        private String IconUrl;

        public String getMenuName() {
            return MenuName;
        }

        public String getMenuId() {
            return MenuId;
        }

        public String getIsNative() {
            return IsNative;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public String getIconUrl() {
            return IconUrl;
        }
    }
}
