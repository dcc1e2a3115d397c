/*
 * Models a list reply in which workresult holds a list of entries, each with an int id, an account
 * and a list of GroupStudentBean students. The account's nordezaUID sits two levels down and is
 * reached through getAccount().getReguser().getNordezaUID(), and any link in that chain may be
 * null.
 */
package com.belvirio.gkwx.mvp.model.entity.teacher;

import java.util.List;

public class GroupTagListBean {

    private WorkresultBean workresult;

    public WorkresultBean getWorkresult() {
        return workresult;
    }

    public static class WorkresultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private AccountBean account;
            /**
             * The students reuse GroupStudentBean, so each one carries its own select flag that
             * can be toggled through setSelect.
             */
            private List<GroupStudentBean> students;

            public int getId() {
                return id;
            }

            public AccountBean getAccount() {
                return account;
            }

            public List<GroupStudentBean> getStudents() {
                return students;
            }

            public static class AccountBean {

                private ReguserBean reguser;

                public ReguserBean getReguser() {
                    return reguser;
                }

                public static class ReguserBean {

                    /**
                     * This field is spelled nordezaUID, while GroupStudentBean spells it
                     * nordezaUid, so they are two separate fields that are never mapped to each
                     * other here.
                     */
                    private String nordezaUID;

                    public String getNordezaUID() {
                        return nordezaUID;
                    }
                }
            }
        }
    }
}
