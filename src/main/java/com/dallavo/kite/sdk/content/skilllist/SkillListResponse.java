/*
 * Mutable holder for the skill list that SkillListApi's skillInfo calls return and that
 * OnGetSkillListListener.onSuccess receives. It carries a status, cause and message, plus a Data
 * wrapper whose Item list nests a Group, Intention entries, and under each Intention its Reply and
 * Solt entries. Every getter returns the stored field and every setter stores the given reference,
 * so lists and arrays are shared, not copied, and callers that change them change this object. The
 * nested types are non-static inner classes, so plain Java code must create them through an
 * enclosing instance, as in response.new Data().
 */
package com.dallavo.kite.sdk.content.skilllist;

import java.util.List;

public class SkillListResponse {
    /**
     * Holds 0 until set, since an int field defaults to 0; nothing in this class checks or
     * interprets the value.
     */
    private int status;
    private String cause;
    private String message;
    /**
     * Stays null until setData is called, so getData().getList() throws NullPointerException on an
     * unfilled response.
     */
    private Data data;

    public String getCause() {
        return cause;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Leaves data out, so logs show only the header; unset strings print as null, e.g.
        // status=0, cause=null, message=null.
        return "status=" + status
                + ", cause=" + cause
                + ", message=" + message;
    }

    /**
     * Page of skills; count is stored apart from list and nothing here keeps it equal to
     * list.size(), so the two may differ.
     */
    public class Data {
        private List<Item> list;
        private int count;

        public int getCount() {
            return count;
        }

        /**
         * Returns the live list, or null when none was set, so callers must check for null before
         * iterating.
         */
        public List<Item> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }
    }

    /**
     * One skill entry; int fields such as id and skill_type read 0 and object and array fields
     * read null until set, so here 0 cannot be told apart from a missing value.
     */
    public class Item {
        private int belong;
        private String description;
        private int id;
        private String introduction;
        private String skill_icon;
        private String skill_name;
        private String skill_name_en;
        private int skill_type;
        private String[] utterances;
        private List<Intention> intentions;
        /**
         * group and skill_group are separate fields and no code here derives one from the other,
         * so an Item may carry either, both or neither.
         */
        private Group group;
        private int skill_group;

        public int getBelong() {
            return belong;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSkill_icon() {
            return skill_icon;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getSkill_name_en() {
            return skill_name_en;
        }

        public int getSkill_type() {
            return skill_type;
        }

        /**
         * Returns the stored array itself, so writing into it alters this Item.
         */
        public String[] getUtterances() {
            return utterances;
        }

        public List<Intention> getIntentions() {
            return intentions;
        }

        public Group getGroup() {
            return group;
        }

        public int getSkill_group() {
            return skill_group;
        }

        public void setSkill_group(int skill_group) {
            this.skill_group = skill_group;
        }

        public void setBelong(int belong) {
            this.belong = belong;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setSkill_icon(String skill_icon) {
            this.skill_icon = skill_icon;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public void setSkill_name_en(String skill_name_en) {
            this.skill_name_en = skill_name_en;
        }

        public void setSkill_type(int skill_type) {
            this.skill_type = skill_type;
        }

        public void setUtterances(String[] utterances) {
            this.utterances = utterances;
        }

        public void setIntentions(List<Intention> intentions) {
            this.intentions = intentions;
        }

        public void setGroup(Group group) {
            this.group = group;
        }
    }

    /**
     * Id and name pair held by Item.group.
     */
    public class Group {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Each list or array field here is null until set, so replys, solts, semantics and statements
     * all need null checks before use.
     */
    public class Intention {
        private int id;
        private String intention;
        private String name;
        private List<Reply> replys;
        private String[] semantics;
        /**
         * A list of Solt objects, unlike Reply.solts, which holds only strings.
         */
        private List<Solt> solts;
        private String[] statements;

        public int getId() {
            return id;
        }

        public String getIntention() {
            return intention;
        }

        public String getName() {
            return name;
        }

        public List<Reply> getReplys() {
            return replys;
        }

        public String[] getSemantics() {
            return semantics;
        }

        public List<Solt> getSolts() {
            return solts;
        }

        public String[] getStatements() {
            return statements;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReplys(List<Reply> replys) {
            this.replys = replys;
        }

        public void setSemantics(String[] semantics) {
            this.semantics = semantics;
        }

        public void setSolts(List<Solt> solts) {
            this.solts = solts;
        }

        public void setStatements(String[] statements) {
            this.statements = statements;
        }
    }

    /**
     * Reply carries intention_id as a plain int; nothing here checks it against the id of the
     * Intention whose list holds it.
     */
    public class Reply {
        private int id;
        private int intention_id;
        private String reply;
        /**
         * Plain strings, not Solt objects; matching them to Intention.solts is left to callers.
         */
        private String[] solts;

        public int getId() {
            return id;
        }

        public int getIntention_id() {
            return intention_id;
        }

        public String getReply() {
            return reply;
        }

        public String[] getSolts() {
            return solts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntention_id(int intention_id) {
            this.intention_id = intention_id;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setSolts(String[] solts) {
            this.solts = solts;
        }
    }

    /**
     * Solt ties back to an Intention only through the intention_id number; no object reference is
     * kept.
     */
    public class Solt {
        /**
         * createtime and updatetime are kept as raw strings; no date parsing or format check
         * happens here.
         */
        private String createtime;
        private int id;
        private int intention_id;
        private String lexicon;
        private int parser;
        private String solt;
        private String updatetime;

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getIntention_id() {
            return intention_id;
        }

        public String getLexicon() {
            return lexicon;
        }

        public int getParser() {
            return parser;
        }

        public String getSolt() {
            return solt;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntention_id(int intention_id) {
            this.intention_id = intention_id;
        }

        public void setLexicon(String lexicon) {
            this.lexicon = lexicon;
        }

        public void setParser(int parser) {
            this.parser = parser;
        }

        public void setSolt(String solt) {
            this.solt = solt;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
