/*
 * Declares a get and set accessor pair for each of a notification record's seven fields: three int
 * identifiers and four strings.
 */
package io.realm;

public interface NotificationModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$activityId();
    public void realmSet$activityId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$bannerUrl();
    public void realmSet$bannerUrl(String value);
    /**
     * The notify date is typed as a String, so this interface imposes no date format or parsing.
     */
    public String realmGet$notifyDate();
    public void realmSet$notifyDate(String value);
}
