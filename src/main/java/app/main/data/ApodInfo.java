/*
 * Holds one JSON object mapped by Gson, each field bound to the key named in its @SerializedName
 * so the Java name may differ from the key, as mediaType does for media_type. Only five fields
 * have getters, and a key missing from the JSON leaves its field null.
 */
package app.main.data;

import com.google.gson.annotations.SerializedName;

public class ApodInfo
{
    @SerializedName("copyright")
    private String copyright;
    @SerializedName("date")
    private String date;
    @SerializedName("explanation")
    private String explanation;
    @SerializedName("hdurl")
    private String hdurl;
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("service_version")
    private String serviceVersion;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    
    public final String getCopyright() {
        return this.copyright;
    }
    
    public final String getDate() {
        return this.date;
    }
    
    public final String getExplanation() {
        return this.explanation;
    }
    
    public final String getHdurl() {
        return this.hdurl;
    }
    
    public final String getTitle() {
        return this.title;
    }
}
