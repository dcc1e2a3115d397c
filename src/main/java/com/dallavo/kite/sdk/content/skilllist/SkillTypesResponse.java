package com.dallavo.kite.sdk.content.skilllist;

import java.util.List;

/**
 * Response body of skillGroup: the skill groups, each with the id that getSkillsByGroupId takes.
 */
public class SkillTypesResponse {
    private int status;
    private String message;
    private List<SkillListResponse.Group> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SkillListResponse.Group> getData() {
        return data;
    }
}
