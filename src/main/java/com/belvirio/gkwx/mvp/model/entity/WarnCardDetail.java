package com.belvirio.gkwx.mvp.model.entity;

/** The warning shown on the membership card; its tip has the course card's tip form. */
public class WarnCardDetail {

    public TextTip textTip;

    public static class TextTip extends CardManagerBean.CourseCardBean.TextTip {
    }
}
