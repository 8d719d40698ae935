/*
 * Sign-up body filled through setters only. Each field stays null until its setter runs, so Gson
 * with default settings leaves it out of the JSON. Callers send only the fields they set, in any
 * order.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The user part of the sign-up body; fields left null are not sent.
 */
public class LoginUser {

    private String login;
    private String password;
    private String email;
    /**
     * Boxed so it can stay absent. Its setter takes a primitive, so setFemale(false) sends
     * "female": false instead of leaving the key out, and a value once set cannot go back to null.
     */
    private Boolean female;
    /**
     * Base64 JPEG.
     */
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String phone;
    @SerializedName("contact_email")
    private String contactEmail;
    /**
     * yyyy-MM-dd
     */
    private String birthdate;
    /**
     * Boxed for the same reason: unset means the key is left out, while setCountryId always sends
     * a number.
     */
    @SerializedName("country_id")
    private Long countryId;
    private String zip;
    private String city;
    private String address;
    /**
     * Gson writes map keys as text, so an entry 7 to "blue" goes out as {"7": "blue"}.
     */
    @SerializedName("custom_fields")
    private Map<Long, String> customFields;
    /**
     * Stays null, and is therefore not sent, until setPrivacyPolicyAccepted runs, even with false.
     */
    @SerializedName("privacy_policy_accepted")
    private Boolean privacyPolicyAccepted;
    /**
     * The list goes out under the plural key authentications, unlike the single identity in the
     * login body.
     */
    @SerializedName("authentications")
    private List<SocialModel> socialModelsList;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFemale(boolean female) {
        this.female = female;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomFields(Map<Long, String> customFields) {
        this.customFields = customFields;
    }

    public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public void setSocialModelsList(List<SocialModel> socialModelsList) {
        this.socialModelsList = socialModelsList;
    }
}
