/*
 * Holds a product image reply: status text, a Data block and a list of images. Data carries a host
 * name, user name, password and folder name. Each image entry has an alt name, serial number,
 * product id and image path. Both nested types expose getters only and hold every value as a
 * string.
 */
package com.zenrelin.model;

import java.util.List;

public class ProductImageDetailsModel {
    private String Response;
    private String Message;
    /**
     * The field and its type share the name Data; Java tells them apart by context, so getData()
     * returns the nested Data type.
     */
    private Data Data;
    private List<ProductImagesDetails> ProductImagesDetails;

    public String getResponse() {
        return Response;
    }

    public String getMessage() {
        return Message;
    }

    public Data getData() {
        return Data;
    }

    public List<ProductImagesDetails> getProductImagesDetails() {
        return ProductImagesDetails;
    }

    public static class Data {
        private String HostName;
        private String Username;
        private String Password;
        private String FolderName;

        public String getHostName() {
            return HostName;
        }

        public String getUsername() {
            return Username;
        }

        public String getPassword() {
            return Password;
        }

        public String getFolderName() {
            return FolderName;
        }
    }

    public static class ProductImagesDetails {
        private String Altname;
        private String SrnNo;
        private String PId;
        /**
         * ImagePath is kept exactly as received; nothing here joins it with HostName or
         * FolderName.
         */
        private String ImagePath;

        public String getAltname() {
            return Altname;
        }

        public String getSrnNo() {
            return SrnNo;
        }

        public String getPId() {
            return PId;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
