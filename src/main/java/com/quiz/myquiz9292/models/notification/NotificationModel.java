/*
 * Realm stores each notification as one row of this object, keyed by id. Fields are set through
 * the plain setters or through the realmGet$/realmSet$ pairs, and both paths write the same
 * private fields, so a value set either way reads back the same. Only the realmGet$ methods return
 * values; the class has no plain getters.
 */
package com.quiz.myquiz9292.models.notification;

import io.realm.NotificationModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotificationModel extends RealmObject implements NotificationModelRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored row per id, so each notification needs its own
     * id before it is stored.
     */
    @PrimaryKey
    private int id;
    private int userId;
    private int activityId;
    private String title;
    private String description;
    private String bannerUrl;
    /**
     * Kept as the String it is given; nothing in this class parses or checks its format.
     */
    private String notifyDate;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setNotifyDate(String notifyDate) {
        this.notifyDate = notifyDate;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int value) {
        this.userId = value;
    }

    @Override
    public int realmGet$activityId() {
        return activityId;
    }

    @Override
    public void realmSet$activityId(int value) {
        this.activityId = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$bannerUrl() {
        return bannerUrl;
    }

    @Override
    public void realmSet$bannerUrl(String value) {
        this.bannerUrl = value;
    }

    @Override
    public String realmGet$notifyDate() {
        return notifyDate;
    }

    @Override
    public void realmSet$notifyDate(String value) {
        this.notifyDate = value;
    }
}
