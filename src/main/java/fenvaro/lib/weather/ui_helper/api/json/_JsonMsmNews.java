/*
 * Maps a page of news cards: each sub-card carries text fields, a provider and a list of images,
 * and nextPageUrl holds a link string alongside the list.
 */
package fenvaro.lib.weather.ui_helper.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class _JsonMsmNews {
    public ArrayList<SubCards> subCards;
    public String nextPageUrl;

    public static class SubCards {
        /**
         * abstract is a Java keyword, so Gson maps that key onto the abstract_ field instead.
         */
        @SerializedName("abstract")
        public String abstract_;
        public String category;
        public Provider provider;
        public String publishedDateTime;
        public String readTimeMin;
        public String id;
        public String type;
        public String title;
        public String url;
        public String isFeatured;
        public String locale;
        public ArrayList<Images> images;
    }

    public static class Provider {
        public String id;
        public String logoUrl;
        public String name;
    }

    public static class Images {
        public String url;
        /**
         * These primitive ints stay 0 when never assigned.
         */
        public int width;
        public int height;
        public int quality;
    }
}
