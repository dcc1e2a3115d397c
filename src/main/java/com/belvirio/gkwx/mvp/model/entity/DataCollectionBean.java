/*
 * Holds one page of collected files, with current_page and last_page ints and a list of Files
 * entries.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class DataCollectionBean {

    private int current_page;
    private int last_page;
    private List<Files> files;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<Files> getFiles() {
        return files;
    }

    /**
     * Each Files object is one entry with id, filename, picture and view url; ziliaoSizeFormat is
     * a size already formatted as text, so no byte count is available to compute with.
     */
    public static class Files {

        private int id;
        private String filename;
        private String titlePic;
        private String viewUrl;
        private String ziliaoSizeFormat;

        public int getId() {
            return id;
        }

        public String getFilename() {
            return filename;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public String getZiliaoSizeFormat() {
            return ziliaoSizeFormat;
        }
    }
}
