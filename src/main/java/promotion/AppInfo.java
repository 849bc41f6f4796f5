/*
 * An immutable value: all four fields are final and set only in the constructor, so a built
 * instance can be read from other threads without locks.
 */
package promotion;

/**
 * One app of the cross-promotion list (ToolAppList.xml): its package, shown name, icon address and
 * whether the list marks it as new.
 */
public final class AppInfo {
    public final String packageName;
    public final String name;
    public final String iconUrl;
    /**
     * False whenever the list's new attribute is anything but the exact text true, or is missing.
     */
    public final boolean isNew;

    public AppInfo(String packageName, String name, String iconUrl, boolean isNew) {
        this.packageName = packageName;
        this.name = name;
        this.iconUrl = iconUrl;
        this.isNew = isNew;
    }
}
