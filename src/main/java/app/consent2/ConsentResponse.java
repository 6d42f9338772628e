/*
 * Holds the consent API's answer as a Gson-mapped bean: each SerializedName gives the field's JSON
 * key. Defaults (empty sets, UNKNOWN state, false flags, empty raw text) stand until parsing or a
 * setter replaces them. Getters return the stored sets themselves, so changes made through them
 * show up in this object. version and platform are fixed in the constructor and have no setters.
 */
package app.consent2;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * ConsentResponse
 * <p>
 * Set of information parsed from the consent api response.
 *
 */
public class ConsentResponse {

    @SerializedName("providers")
    private HashSet<Object> providers = new HashSet<Object>();

    @SerializedName("consent_source")
    private String consentSource;


    @SerializedName("consented_providers")
    private HashSet<Object> consentedProviders = new HashSet<Object>();

    @SerializedName("pub_ids")
    private HashSet<String> pubIds = new HashSet<String>();

    /**
     * Boxed Boolean defaulting to false; getTagForUnderAgeOfConsent unboxes it, so it must not be
     * null when read.
     */
    @SerializedName("tag_for_under_age_of_consent")
    private Boolean tagForUnderAgeOfConsent = false;

    /**
     * Starts as UNKNOWN, so a response without consent_state still reports a status.
     */
    @SerializedName("consent_state")
    private ConsentStatus consentState = ConsentStatus.UNKNOWN;

    @SerializedName("is_request_in_eea_or_unknown")
    private boolean requestInEeaOrUnknown = false;

    @SerializedName("has_any_npa_pub_id")
    private boolean hasAnyNpaPubId = false;

    @SerializedName("version")
    private final String version;

    @SerializedName("plat")
    private final String platform;

    @SerializedName("raw_response")
    private String rawResponse = "";

    /**
     * Gives the two final fields their values; Gson also runs this no-argument constructor when it
     * creates an instance.
     */
    public ConsentResponse() {
        version = "1.0.4";
        platform = "android";
    }


    @NonNull
    public HashSet<Object> getProviders() {
        return providers;
    }

    @NonNull
    public ConsentStatus getConsentState() {
        return consentState;
    }

    @NonNull
    public HashSet<Object> getConsentedProviders() {
        return consentedProviders;
    }

    @NonNull
    public String getPlatform() {
        return platform;
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    public boolean getHasAnyNpaPubId() {
        return hasAnyNpaPubId;
    }

    public boolean isRequestInEeaOrUnknown() {
        return requestInEeaOrUnknown;
    }

    public boolean getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    /**
     * Setters keep the caller's set itself rather than a copy, so later changes to that set show
     * through the getters.
     */
    public void setProviders(HashSet<Object> providers) {
        this.providers = providers;
    }

    public void setConsentSource(String consentSource) {
        this.consentSource = consentSource;
    }

    public void setConsentState(ConsentStatus consentState) {
        this.consentState = consentState;
    }

    public void setConsentedProviders(HashSet<Object> consentedProviders) {
        this.consentedProviders = consentedProviders;
    }

    public void setHasAnyNpaPubId(boolean hasAnyNpaPubId) {
        this.hasAnyNpaPubId = hasAnyNpaPubId;
    }

    public void setPubIds(HashSet<String> pubIds) {
        this.pubIds = pubIds;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setRequestInEeaOrUnknown(boolean requestInEeaOrUnknown) {
        this.requestInEeaOrUnknown = requestInEeaOrUnknown;
    }
}
