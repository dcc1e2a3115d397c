/*
 * Holds a status, a msg and a data block whose filters list groups choices under a typeName, each
 * group listing its children by id and name.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FMSpecialBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<FiltersBean> filters;

        public List<FiltersBean> getFilters() {
            return filters;
        }

        public static class FiltersBean {

            private String typeName;
            private List<ChildrenBean> children;

            public String getTypeName() {
                return typeName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * A filter group with no children gives null from getChildren, not an empty list,
             * since the field has no initial value.
             */
            public static class ChildrenBean {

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
