/*
 * Gathers three parts: an htmlList with ques, jiexi and answer strings, a list of knowledges that
 * each hold a name, and a result that nests a search_result holding a long image_search_id. Each
 * part is a separate field and reads null when unset.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class SearchQuesBean {

    private HtmlListBean htmlList;
    /**
     * The list is null, not empty, when it was never set.
     */
    private List<KnowledgesBean> knowledges;
    private ResultBean result;

    public HtmlListBean getHtmlList() {
        return htmlList;
    }

    public List<KnowledgesBean> getKnowledges() {
        return knowledges;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class HtmlListBean {

        private String ques;
        private String jiexi;
        private String answer;

        public String getQues() {
            return ques;
        }

        public String getJiexi() {
            return jiexi;
        }

        public String getAnswer() {
            return answer;
        }
    }

    public static class KnowledgesBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ResultBean {

        private Search_resultBean search_result;

        public Search_resultBean getSearch_result() {
            return search_result;
        }

        public static class Search_resultBean {

            /**
             * This is a long rather than an int, so ids beyond the int range fit; it reads 0 when
             * unset.
             */
            private long image_search_id;

            public long getImage_search_id() {
                return image_search_id;
            }
        }
    }
}
