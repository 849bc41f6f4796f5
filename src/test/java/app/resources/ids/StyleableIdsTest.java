/*
 * Checks that the hard-coded attribute id arrays read by custom views hold attr resources. It also
 * checks that positions in one array line up with the attributes stored there. The loop walks
 * every array, and a styled-attributes lookup then reads two positions back from a built attribute
 * set.
 */
package app.resources.ids;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import app.core.AqiArcAttrs;
import attrs.AttrIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class StyleableIdsTest {
    @Test
    public void numericIdsAreTheAttrsTheViewsRead() {
        Context context = RuntimeEnvironment.getApplication();
        int[][] arrays = {StyleableIds.indicatorIds, StyleableIds.viewPagerIds, StyleableIds.wheelIds,
                StyleableIds.tabIds, StyleableIds.colorIds, StyleableIds.progressIds, StyleableIds.switchIds,
                AqiArcAttrs.attrGroupOne, AqiArcAttrs.attrGroupTwo, AqiArcAttrs.attrGroupThree,
                AqiArcAttrs.attrGroupFour, AttrIds.resourceIds};
        for (int[] ids : arrays) {
            for (int id : ids) {
                // Ids whose top byte is 0x7f belong to the app's own package. Framework ids are
                // skipped, and only app ids must resolve to the attr type.
                if (id >>> 24 == 0x7f) assertEquals("attr", context.getResources().getResourceTypeName(id));
            }
        }
        // CustomTwoSelectSwitchButton reads its start text at index 6 and its track colour at 7.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.twoSelectSwitch_startText, "On")
                .addAttribute(R.attr.twoSelectSwitch_backgroundColor, "#ff0000")
                .build();
        // The TypedArray is indexed by position in progressIds, so 6 and 7 are its seventh and
        // eighth entries.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.progressIds);
        assertEquals("On", a.getString(6));
        // #ff0000 is read as opaque red, 0xffff0000.
        assertEquals(0xffff0000, a.getColor(7, 0));
        a.recycle();
    }
}
