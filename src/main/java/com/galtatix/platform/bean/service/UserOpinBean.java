/*
 * Holds one opinion entry with the same sixteen field names as MyOpinionBean, but like, myLike and
 * type are ints and imgs is an ArrayList, where that bean uses Strings and a List. Neither bean
 * has a method that converts to the other, so copying between them needs parsing or String
 * conversion by the caller.
 */
package com.galtatix.platform.bean.service;

import java.util.ArrayList;

public class UserOpinBean {

    private String admire;
    private String comments;
    private String deployTime;
    /**
     * An int here, unlike the String like in MyOpinionBean, so a count that was never set reads 0
     * rather than null.
     */
    private int like;
    private String viewContent;
    private String viewId;
    private String desc;
    private int myLike;
    /**
     * Being an int, an unset type reads 0, which is the idea value under the comment beside it, so
     * an entry missing its type cannot be told apart from an idea.
     */
    private int type;//项目观点type==1  想法type==0
    private String parContent;//项目观点
    private String projectName;//项目名称
    private String projectId;//项目id
    private String parId;
    private String proImg;
    private String proPosition;
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMyLike() {
        return myLike;
    }

    public void setMyLike(int myLike) {
        this.myLike = myLike;
    }

    public String getParContent() {
        return parContent;
    }

    public void setParContent(String parContent) {
        this.parContent = parContent;
    }

    public String getParId() {
        return parId;
    }

    public void setParId(String parId) {
        this.parId = parId;
    }

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getProPosition() {
        return proPosition;
    }

    public void setProPosition(String proPosition) {
        this.proPosition = proPosition;
    }

    public String getProjectId() {

        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }




    /**
     * Declared below the methods above it but still an ordinary instance field. setImgs stores the
     * caller's ArrayList itself, so later changes to that list show through getImgs.
     */
    private ArrayList<String> imgs;

    public String getAdmire() {
        return admire;
    }

    public void setAdmire(String admire) {
        this.admire = admire;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDeployTime() {
        return deployTime;
    }

    public void setDeployTime(String deployTime) {
        this.deployTime = deployTime;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public String getViewContent() {
        return viewContent;
    }

    public void setViewContent(String viewContent) {
        this.viewContent = viewContent;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
