/*
 * Keeps the signed-in end user's profile as a Realm object in the user Realm, with Gson names
 * mapping the server's JSON keys onto its fields. One stored user row is expected. getUser loads
 * the first row once and keeps a detached copy in a static cache. updateUser swaps the cache and
 * replaces the stored row. deleteCascade removes the row with its points and avatar and empties
 * the same cache. Fields marked Ignore live only in memory or JSON and are not written to Realm.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.data.entity.login.SocialModel;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RealmUser extends RealmObject {
    /**
     * Primary key, so insertOrUpdate in updateUser overwrites any stored row with the same id
     * instead of adding a second one.
     */
    @PrimaryKey
    private long id;
    @SerializedName("is_team_member")
    private boolean isTeamMember;
    @SerializedName("locations_count")
    private int locationsCount;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String login;
    private String email;
    private String address;
    private String zip; // postal code
    private String city;
    private String phone;
    private Photo avatar;
    private String countryName;
    private long birth;
    @SerializedName("birthdate")
    private String birthdateStr;
    private Boolean female;
    @SerializedName("contact_email")
    private String contactEmail;
    @SerializedName("country_id")
    private long countryId;
    private Points points;
    @SerializedName("total_points")
    private int totalPoints;
    @SerializedName("custom_fields")
    private RealmList<EndUserCustomField> customFields;

    /**
     * Not persisted, so a copy read back through getUser has country, password and
     * socialModelsList left null.
     */
    @Ignore
    private Country country;
    @Ignore
    private String password;
    @SerializedName("authentications")
    @Ignore
    private List<SocialModel> socialModelsList;

    // cached detached copy of the stored user
    @Ignore
    private static RealmUser sUser;

    /**
     * Returns null when no user is stored, and in that case queries Realm again on every call
     * until one appears.
     */
    public static RealmUser getUser(){
        if(sUser == null) {
            Realm userRealm = RealmUtils.getUserRealm();
            RealmUser realmUser = userRealm.where(RealmUser.class).findFirst();
            // copyFromRealm gives an unmanaged object whose fields stay readable after the Realm
            // is closed on the next line; a managed result would become invalid at that point.
            if (realmUser != null) sUser = userRealm.copyFromRealm(realmUser);
            userRealm.close();
        }
        return sUser;
    }

    public static void updateUser(@NonNull final RealmUser realmUser){
        sUser = realmUser;
        Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The old row is removed first so its linked points and avatar go too;
                // insertOrUpdate alone would only overwrite the row by id and leave those children
                // behind.
                RealmUser userForDelete = realm.where(RealmUser.class).findFirst();
                // deleteCascade also sets sUser to null, so when an old row existed the cache set
                // above is cleared and the next getUser reads the new row back from Realm.
                if(userForDelete != null) userForDelete.deleteCascade();
                realm.insertOrUpdate(realmUser);
            }
        });
        userRealm.close();
    }

    public RealmUser() {
    }

    /**
     * Joins the names with one space only when both are non-empty. For example, "Ann" and "Lee"
     * give "Ann Lee", "Ann" and null give "Ann", and "" with "Lee" gives "Lee". When both are
     * empty, lastName is returned as is, which may be null.
     */
    public String getFullName() {
        String fullName = firstName;
        if (TextUtils.isEmpty(fullName)) fullName = lastName;
        else if (!TextUtils.isEmpty(lastName)) fullName += " " + lastName;
        return fullName;
    }

    public List<SocialModel> getSocialModelsList() {
        return socialModelsList;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public boolean isTeamMember() {
        return isTeamMember;
    }

    public long getId() {
        return id;
    }

    public int getLocationsCount() {
        return locationsCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RealmList<EndUserCustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(RealmList<EndUserCustomField> customFields) {
        this.customFields = customFields;
    }

    public long getBirth() {
        return birth;
    }

    public String getBirthdateStr() {
        return birthdateStr;
    }

    public Boolean isFemale() {
        return female;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public long getCountryId() {
        return countryId;
    }

    public Country getCountry() {
        return country;
    }

    public String getPassword() {
        return password;
    }

    public Points getPoints() {
        return points;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTeamMember(boolean teamMember) {
        isTeamMember = teamMember;
    }

    public void setLocationsCount(int locationsCount) {
        this.locationsCount = locationsCount;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setBirthdateStr(String birthdateStr) {
        this.birthdateStr = birthdateStr;
    }

    public void setFemale(Boolean female) {
        this.female = female;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocialModelsList(List<SocialModel> socialModelsList) {
        this.socialModelsList = socialModelsList;
    }

    /**
     * Must run on a managed object inside a write transaction, as in updateUser. The points and
     * avatar children are removed before deleteFromRealm because a deleted object's fields can no
     * longer be read.
     */
    public void deleteCascade() {
        if (points != null) points.deleteCascade();
        RealmUtils.deleteNotNull(avatar);
        deleteFromRealm();
        sUser = null;
    }
}
