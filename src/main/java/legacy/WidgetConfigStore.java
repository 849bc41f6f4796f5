/*
 * Reads every row of a legacy widget settings table from a read-only SQLite database, located
 * through WidgetHelper's application context, and deletes files and folders recursively.
 * loadConfigs returns the whole table as value objects. It returns null on any runtime failure,
 * including a database file that cannot be opened, so the caller can tell an unreadable store
 * apart from an empty table.
 */
package legacy;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

import app.theme.WidgetHelper;

/**
 * Reads the widget settings that an older version of the app kept in its own database, so that
 * WidgetHelper.migrateOldWidgets can carry them over once.
 */
public final class WidgetConfigStore {
    /** Set by WidgetHelper.migrateOldWidgets, under this class's lock, once it has run. */
    public static boolean migrated;

    /** One stored row: which setting (name), the style code and the city id it holds. */
    public static final class WidgetConfigEntry {
        public final String name;
        public final int style;
        public final int value;

        public WidgetConfigEntry(String name, int style, int value) {
            this.name = name;
            this.style = style;
            this.value = value;
        }

        @Override
        public String toString() {
            return name + "(style=" + style + ", value=" + value + ")";
        }
    }

    /** Every row of the old database, or null when it cannot be read. */
    public static ArrayList<WidgetConfigEntry> loadConfigs() {
        File dbFile = WidgetHelper.appContext.getDatabasePath("database.fenvaro.weather.widget.20190307");
        // Try-with-resources closes the cursor first and then the database, even when reading a
        // row throws.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.query("AppWidgetConfig", new String[]{"name", "style", "value"}, null, null, null, null, null)) {
            ArrayList<WidgetConfigEntry> entries = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Columns are read by position in the projection order: 0 is name, 1 is style and
                // 2 is value.
                entries.add(new WidgetConfigEntry(cursor.getString(0), cursor.getInt(1), cursor.getInt(2)));
            }
            return entries;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file or an unreadable folder, so recursion stops there
        // and only the delete below runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // The children's results are ignored, and success depends on this file alone. A failed
        // delete still counts as success when the file no longer exists.
        return file.delete() || !file.exists();
    }
}
