/*
 * Holds a list of name pairs. Each pair keeps an origin_names string beside an other_names string,
 * with plain getters and setters and no checks.
 */
package com.dallavo.kite.sdk.magic.nluscene.model;

import java.util.List;

public class TranslateAppNames {
    /**
     * Translate_list is an inner class, not a static one, so each instance needs an enclosing
     * TranslateAppNames, as in outer.new Translate_list().
     */
    public class Translate_list {
        private String origin_names;
        private String other_names;

        public String getOrigin_names(){
            return origin_names;
        }
        public String getOther_names() {
            return other_names;
        }
        public void setOrigin_names(String origin_names) {
            this.origin_names = origin_names;
        }
        public void setOther_names(String other_names) {
            this.other_names = other_names;
        }
    }
    /**
     * Null until setTranslate_list is called; the getter returns this stored list itself, not a
     * copy.
     */
    private List<Translate_list> translate_list;
    public List<Translate_list> getTranslate_list() {
        return translate_list;
    }
    public void setTranslate_list(List<Translate_list> translate_list) {
        this.translate_list = translate_list;
    }
}
