/*
 * Holds four study statistics and a display string behind plain getters and setters, with no
 * checks or conversions between them.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class StudyCenterBean implements Serializable {
    /**
     * Stored as a double, so a value such as 0.85 or 85.0 passes through unchanged, because this
     * class neither scales nor rounds it.
     */
    private double beyondOthersRatio;
    private int completedCourseCount;
    private int solveProblemCount;
    /**
     * Plain int with no unit applied here, so any conversion to larger time units happens wherever
     * the value is read.
     */
    private int studyDurations;
    private String statisticsShowInfo;

    public double getBeyondOthersRatio() {
        return beyondOthersRatio;
    }

    public void setBeyondOthersRatio(double beyondOthersRatio) {
        this.beyondOthersRatio = beyondOthersRatio;
    }

    public int getCompletedCourseCount() {
        return completedCourseCount;
    }

    public void setCompletedCourseCount(int completedCourseCount) {
        this.completedCourseCount = completedCourseCount;
    }

    public int getStudyDurations() {
        return studyDurations;
    }

    public void setStudyDurations(int studyDurations) {
        this.studyDurations = studyDurations;
    }

    public int getSolveProblemCount() {
        return solveProblemCount;
    }

    public void setSolveProblemCount(int solveProblemCount) {
        this.solveProblemCount = solveProblemCount;
    }

    public String getStatisticsShowInfo() {
        return statisticsShowInfo;
    }

    public void setStatisticsShowInfo(String statisticsShowInfo) {
        this.statisticsShowInfo = statisticsShowInfo;
    }
}
