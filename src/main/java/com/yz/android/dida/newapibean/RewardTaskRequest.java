/*
 * Extends PublicRequest with one tasktype string. The constructor passes its first seven arguments
 * to the parent in order and stores the eighth.
 */
package com.yz.android.dida.newapibean;

/**
 * 奖励任务
 */
public class RewardTaskRequest extends PublicRequest {
    private String tasktype;

    public RewardTaskRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver, String tasktype) {
        super(t, qd, bimei, simei, did, uid, ver);
        this.tasktype = tasktype;

    }

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }
}
