/*
 * Describes filter choices in three levels: data holds a list of FilterOptionsBean groups, each
 * with a name and a list of OptionsBean choices. Any level left out of the filled data is null, so
 * each step down needs a check.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CuotibenFilterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<FilterOptionsBean> filterOptions;

        public List<FilterOptionsBean> getFilterOptions() {
            return filterOptions;
        }

        public static class FilterOptionsBean {

            private String name;
            private List<OptionsBean> options;

            public String getName() {
                return name;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * Both id and name are strings; the id is not parsed to a number here.
             */
            public static class OptionsBean {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
