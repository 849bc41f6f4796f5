/*
 * Compares either date-prefixed strings (mode 0) or KeyedList.Entry objects by key (any other
 * mode). The elements must match the mode, or the casts throw ClassCastException.
 */
package app.dispatch;

import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import java.util.Comparator;

import model.KeyedList;

public final class ItemComparator implements Comparator {

    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    public final int compare(Object o1, Object o2) {
        String object1, object2;

        switch (mode)
        {
            case 0:
                object1 = (String) o1;
                object2 = (String) o2;
                String str1 = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
                // Orders by the three slash-separated numbers before "==" (quotes removed) as year,
                // month, day; "\"1/2/3\"==x" gives 10203. Each side needs at least three numeric parts.
                String date1 = object1.split("==")[0];
                String date2 = object2.split("==")[0];
                date1 = date1.replace("\"", "");
                date2 = date2.replace("\"", "");
                String[] split1 = date1.split("/");
                String[] split2 = date2.split("/");
                // Only the sign of the difference matters. For example, "1/2/3" against "1/3/1"
                // gives 10203 - 10301 = -98, so the first sorts earlier.
                return (Integer.parseInt(split1[0]) * 10000 + Integer.parseInt(split1[1]) * 100 + Integer.parseInt(split1[2])) - (Integer.parseInt(split2[0]) * 10000 + Integer.parseInt(split2[1]) * 100 + Integer.parseInt(split2[2]));

            default:
                // Entries are ordered by the natural compareTo of their keys.
                KeyedList.Entry entry1 = ((KeyedList.Entry) o1);
                KeyedList.Entry entry2 = ((KeyedList.Entry) o2);
                return entry1.getKey().compareTo(entry2.getKey());
        }

    }
}
