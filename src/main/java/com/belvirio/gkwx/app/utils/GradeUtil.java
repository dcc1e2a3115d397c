/*
 * Describes school grades one to twelve as WhyBean id/name pairs and converts between grade ids,
 * grade names, school-stage labels and numeric subject codes. Each call builds a fresh list, so
 * callers may change what they get back without affecting later calls. getGradeList keeps each id
 * equal to its list position plus one, and getHomeVipGradeList and getGradeName index into it on
 * that basis.
 */
package com.belvirio.gkwx.app.utils;

import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

public class GradeUtil {
    public static List<WhyBean> getGradeList(){
        List<WhyBean> list = new ArrayList<>();
        list.add(new WhyBean(1,"一年级"));//小1-6
        list.add(new WhyBean(2,"二年级"));
        list.add(new WhyBean(3,"三年级"));
        list.add(new WhyBean(4,"四年级"));
        list.add(new WhyBean(5,"五年级"));
        list.add(new WhyBean(6,"六年级"));
        list.add(new WhyBean(7,"七年级"));//初7-9
        list.add(new WhyBean(8,"八年级"));
        list.add(new WhyBean(9,"九年级"));
        list.add(new WhyBean(10,"高一"));//高1-3
        list.add(new WhyBean(11,"高二"));
        list.add(new WhyBean(12,"高三"));
        return list;
    }

    public static List<WhyBean> getGradePrimaryList(){
        List<WhyBean> list = new ArrayList<>();
        list.add(new WhyBean(1,"一年级"));//小1-6
        list.add(new WhyBean(2,"二年级"));
        list.add(new WhyBean(3,"三年级"));
        list.add(new WhyBean(4,"四年级"));
        list.add(new WhyBean(5,"五年级"));
        list.add(new WhyBean(6,"六年级"));
        list.add(new WhyBean(7,"七年级"));//初7-9
        list.add(new WhyBean(8,"八年级"));
        list.add(new WhyBean(9,"九年级"));
        return list;
    }

    public static List<WhyBean> getGradeHighList(){
        List<WhyBean> list = new ArrayList<>();
        list.add(new WhyBean(10,"高一"));//高1-3
        list.add(new WhyBean(11,"高二"));
        list.add(new WhyBean(12,"高三"));
        return list;
    }



    /**
     * Looks up each id by position, so id 3 flags the entry at index 2 ("三年级"); an id below 1 or
     * above 12 throws IndexOutOfBoundsException, and repeated ids only set the same flag again.
     */
    public static List<WhyBean> getHomeVipGradeList(List<Integer> vipList){
        List<WhyBean> list = getGradeList();
        for(Integer id : vipList){
            list.get(id - 1).setVipGrade(true);
        }
        return list;
    }

    public static List<String> getXXGradeList(){
        List<String> list = new ArrayList<>();
        list.add("一年级");//小1-6
        list.add("二年级");
        list.add("三年级");
        list.add("四年级");
        list.add("五年级");
        list.add("六年级");
        return list;
    }

    public static List<String> getCZGradeList(){
        List<String> list = new ArrayList<>();
        list.add("七年级");//初7-9
        list.add("八年级");
        list.add("九年级");
        return list;
    }

    public static List<String> getGZGradeList(){
        List<String> list = new ArrayList<>();
        list.add("高一");//高1-3
        list.add("高二");
        list.add("高三");
        return list;
    }

    /**
     * Turns a stored id string back into its name, e.g. "8" gives index 7 and "八年级".
     */
    public static String getGradeName(String gradeId){
        try {
            // A null or empty id skips the lookup and returns the first grade without touching
            // stored preferences.
            if (!TextUtils.isEmpty(gradeId)) {
                int index = Integer.valueOf(gradeId) - 1;
                // A non-numeric id, or one outside 1 to 12 such as "13" (index 12), throws and
                // lands in the catch block below.
                return getGradeList().get(index).getName();
            }
        } catch (Exception e) {
            // Invalid stored grade: reset to the first grade
            try {
                // Both the id and the name are reset together so the stored pair stays consistent;
                // any failure while writing is swallowed and the default name is still returned.
                SPUtils.getInstance(UiUtils.getContext()).put("grade_id", "1");
                SPUtils.getInstance(UiUtils.getContext()).put("grade", "一年级");
            } catch (Exception e2) {
            }
        }

        return "一年级";
    }

    /**
     * Names are unique in the list, so at most one entry matches; when none matches, including a
     * null name, the result is "0".
     */
    public static String getGradeId(String gradeName){
        int id = 0;
        for(WhyBean bean : getGradeList()){
            if(bean.getName().equals(gradeName)){
                id = bean.getId();
            }
        }
        return id + "";
    }

    /**
     * Searches the primary, junior and senior name lists in that order and returns the string
     * resource for the first stage that contains the name, or an empty string when none does.
     */
    public static String getXD(String gradeName){
        for(String str : getXXGradeList()){
            if(gradeName.equals(str)){
                return WEApplication.getContext().getString(R.string.primary_small);
            }
        }
        for(String str : getCZGradeList()){
            if(gradeName.equals(str)){
                return WEApplication.getContext().getString(R.string.high_small);
            }
        }
        for(String str : getGZGradeList()){
            if(gradeName.equals(str)){
                return WEApplication.getContext().getString(R.string.high);
            }
        }
        return "";
    }

    /**
     * Junior subjects use codes 1 to 10, senior subjects add 20 to the matching junior code (物理 5
     * becomes 25), and primary subjects use 41 to 43.
     */
    public static int returnSubject(String subject) {
        int sub = 0;
        switch (subject) {
            case "初中语文":
                sub = 1;
                break;
            case "初中数学":
                sub = 2;
                break;
            case "初中英语":
                sub = 3;
                break;
            case "高中语文":
                sub = 21;
                break;
            case "高中数学":
                sub = 22;
                break;
            case "高中英语":
                sub = 23;
                break;
            case "小学语文":
                sub = 41;
                break;
            case "小学数学":
                sub = 42;
                break;
            case "小学英语":
                sub = 43;
                break;
            case "初中物理":
                sub = 5;
                break;
            case "高中物理":
                sub = 25;
                break;
            case "初中化学":
                sub = 6;
                break;
            case "高中化学":
                sub = 26;
                break;
            case "初中地理":
                sub = 7;
                break;
            case "高中地理":
                sub = 27;
                break;
            case "初中历史":
                sub = 8;
                break;
            case "高中历史":
                sub = 28;
                break;
            case "初中生物":
                sub = 9;
                break;
            case "高中生物":
                sub = 29;
                break;
            // The two names for the same junior subject share code 10, and their senior forms
            // share 30.
            case "初中政治":
            case "初中道德与法治":
                sub = 10;
                break;
            case "高中政治":
            case "高中道德与法治":
                sub = 30;
                break;
            // An unrecognised subject falls back to 41, the same code as "小学语文", so callers cannot
            // tell the two cases apart from the result.
            default:
                sub = 41;
                break;
        }
        return sub;
    }
}
