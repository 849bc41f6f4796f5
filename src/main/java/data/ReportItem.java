/*
 * Plain holder of one report row's title, date text and page URL.
 */
package data;

/**
 * One JMA report in the report list: its title, its date text and the page that shows it.
 */
public final class ReportItem {
    public String time;
    public String title;
    public String url;
}
