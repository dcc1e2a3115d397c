/*
 * Models the card list response: a list of course cards and a list of VIP cards, each held as
 * given. Course cards carry display data nested several levels deep: a TextTip that can open a
 * PopUpTip, whose Buttons can carry their own PopUpTip, plus a TextHint and an UpgradeUrl. Most
 * leaf values are Strings, such as colors, texts and links, passed through without parsing.
 * Several classes expose the same data as public fields and through getters and setters, so either
 * path reads and writes the same value.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CardManagerBean {

    /**
     * Either list stays null until it is set, so check for null before iterating.
     */
    private List<CourseCardBean> courseCard;
    private List<VipCardBean> vipCard;

    public List<CourseCardBean> getCourseCard() {
        return courseCard;
    }

    public void setCourseCard(List<CourseCardBean> courseCard) {
        this.courseCard = courseCard;
    }

    public List<VipCardBean> getVipCard() {
        return vipCard;
    }

    public void setVipCard(List<VipCardBean> vipCard) {
        this.vipCard = vipCard;
    }

    /**
     * The number, amount and manual values are kept as Strings, so amount must be parsed before
     * any arithmetic.
     */
    public static class VipCardBean {
        private String number;
        private String amount;
        private String manual;

        public String getManual() {
            return manual;
        }

        public void setManual(String manual) {
            this.manual = manual;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * Mixes public fields (textTip, textHint, upgradeUrl, isExpired, isGiveaway, expiration_time,
     * cardId) with private ones (title_pic, id, name, type). The public ones can be read directly;
     * the private ones only through their getters.
     */
    public static class CourseCardBean {
        public TextTip textTip;
        public TextHint textHint;
        public UpgradeUrl upgradeUrl;

        /**
         * The fields are named isExpired and isGiveaway, but their accessors are
         * isExpired()/setExpired and isGiveaway()/setGiveaway. Tools that derive names from
         * accessors therefore see these properties as expired and giveaway.
         */
        public boolean isExpired;  //（卡是否过期）
        public boolean isGiveaway;      //(是否赠送)
        private String title_pic;

        private String id;
        private String name;
        private String type;
        /**
         * A raw String that nothing here compares with the current time; isExpired is the only
         * expiry flag this class holds.
         */
        public String expiration_time;
        public String cardId;

        /**
         * upgradeUrl stays null until it is set, so check it before reading buttonTxt or linkUrl.
         */
        public UpgradeUrl getUpgradeUrl() {
            return upgradeUrl;
        }

        public void setUpgradeUrl(UpgradeUrl upgradeUrl) {
            this.upgradeUrl = upgradeUrl;
        }

        public String getTitle_pic() {
            return title_pic;
        }

        public void setTitle_pic(String title_pic) {
            this.title_pic = title_pic;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(String expiration_time) {
            this.expiration_time = expiration_time;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public boolean isExpired() {
            return isExpired;
        }

        public void setExpired(boolean expired) {
            isExpired = expired;
        }

        public boolean isGiveaway() {
            return isGiveaway;
        }

        public void setGiveaway(boolean giveaway) {
            isGiveaway = giveaway;
        }

        public TextTip getTextTip() {
            return textTip;
        }

        public void setTextTip(TextTip textTip) {
            this.textTip = textTip;
        }

        public TextHint getTextHint() {
            return textHint;
        }

        public void setTextHint(TextHint textHint) {
            this.textHint = textHint;
        }

        /**
         * Background, color and text for a hint label, kept as the strings received; no format is
         * checked here.
         */
        public static class TextHint{
            public String background;
            public String color;
            public String value;

        }

        public static class UpgradeUrl{
            public String buttonTxt;
            public String linkUrl;

        }

        /**
         * Has the same fields as PopUpTip.Buttons: primary text, action, url, font and background
         * styling, and an optional PopUpTip. The fields are public and have no accessors here.
         */
        public static class TextTip {
            public String primaryText;
            public PopUpTip popUpTip;
            public String action;
            public String backgroundColor;
            public String text;
            public String fontColor;
            public String fontWeight;
            public String url;

            /**
             * Popup with a title, content, desc and a list of buttons; the list stays null until
             * it is set.
             */
            public static class PopUpTip{
                public String title;
                public String content;
                public List<Buttons> buttons;
                public String desc;
                /**
                 * Each button carries its own popUpTip, so popups nest: a TextTip opens a PopUpTip
                 * whose button opens another, and so on until a button's popUpTip is null. Code
                 * that walks this chain must stop at null.
                 */
                public static class Buttons{
                    public String backgroundColor;
                    public String primaryText;
                    public PopUpTip popUpTip;
                    public String action;
                    public String text;
                    public String url;
                    public String fontColor;
                    public String fontWeight;

                    /**
                     * The getters and setters read and write the same public fields, so direct
                     * access and the accessors always agree.
                     */
                    public String getBackgroundColor() {
                        return backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }

                    public String getPrimaryText() {
                        return primaryText;
                    }

                    public void setPrimaryText(String primaryText) {
                        this.primaryText = primaryText;
                    }

                    public PopUpTip getPopUpTip() {
                        return popUpTip;
                    }

                    public void setPopUpTip(PopUpTip popUpTip) {
                        this.popUpTip = popUpTip;
                    }

                    public String getAction() {
                        return action;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getFontColor() {
                        return fontColor;
                    }

                    public void setFontColor(String fontColor) {
                        this.fontColor = fontColor;
                    }

                    public String getFontWeight() {
                        return fontWeight;
                    }

                    public void setFontWeight(String fontWeight) {
                        this.fontWeight = fontWeight;
                    }
                }
            }
        }
    }
}
