/*
 * Maps pollutant readings to level text, level colours and map marker icons, and shows a dialog
 * that places one reading on a segmented scale. Each mapping chooses a scale by a type code and
 * compares the value against fixed inclusive upper bounds. The bounds for types 0 to 5 are
 * repeated in getAirLevelString, getAirLevelColor, createMarkerBitmap and getLevelThresholds, so
 * changing one scale means editing each of them. addStationMarkers passes station readings through
 * createMarkerBitmap, which uses drawableToBitmap to rasterise drawables and draws text with the
 * shared static paint. showDashLineDialog combines getLevelThresholds and getAirLevelString with
 * an animated AqiDashLineView.
 */
package app.airquality;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.datastore.preferences.protobuf.g_2;

import com.fenvaro.air.widget.AqiDashLineView;

import app.common.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.airmap.AirMapResponse;

import weather.radar.R;

public final class AirQualityUtils {
    /**
     * Shared by every marker that createMarkerBitmap draws, so changing its colour or size here
     * changes the text on all later markers.
     */
    public static final Paint paint = new Paint();

    static {
        paint.setColor(-1);
        paint.setTextSize(spToPx(13));
        // Anti-aliasing smooths the drawn digits, and bitmap filtering applies when the marker
        // icon is copied onto the new canvas.
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    /**
     * Returns what g_2.a gives for this value with a second argument of 1. The paint's text size
     * and both vertical text offsets in createMarkerBitmap come from it.
     */
    public static float spToPx(int sp) {
        return g_2.a(sp, 1);
    }

    /**
     * Returns a string resource id for the band that level falls in on the scale for type. Each
     * bound is inclusive, so a value equal to a bound belongs to the lower band: for type 0, level
     * 100 gives co_air_level_2 and 101 gives co_air_level_3. Only -1 means no data. Other negative
     * values go into the branches and land in the first band, or in wind level 0 for type 6. For
     * unknown types the result is co_air_level_1 whatever the level.
     */
    public static int getAirLevelString(int level, int type) {
        if (level == -1) {
            return R.string.Accu_PhraseNoDataIsAvailable;
        }
        if (type == 0) {
            return level <= 50 ? R.string.co_air_level_1 : level <= 100 ? R.string.co_air_level_2 : level <= 150 ? R.string.co_air_level_3 : level <= 200 ? R.string.co_air_level_4 : level <= 250 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 1) {
            return level <= 50 ? R.string.co_air_level_1 : level <= 150 ? R.string.co_air_level_2 : level <= 250 ? R.string.co_air_level_3 : level <= 350 ? R.string.co_air_level_4 : level <= 450 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 2) {
            return level <= 150 ? R.string.co_air_level_1 : level <= 500 ? R.string.co_air_level_2 : level <= 650 ? R.string.co_air_level_3 : level <= 800 ? R.string.co_air_level_4 : level <= 1600 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 3) {
            return level <= 100 ? R.string.co_air_level_1 : level <= 200 ? R.string.co_air_level_2 : level <= 700 ? R.string.co_air_level_3 : level <= 1200 ? R.string.co_air_level_4 : level <= 2340 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 4) {
            return level <= 160 ? R.string.co_air_level_1 : level <= 200 ? R.string.co_air_level_2 : level <= 300 ? R.string.co_air_level_3 : level <= 400 ? R.string.co_air_level_4 : level <= 800 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 5) {
            return level <= 5 ? R.string.co_air_level_1 : level <= 10 ? R.string.co_air_level_2 : level <= 35 ? R.string.co_air_level_3 : level <= 60 ? R.string.co_air_level_4 : level <= 90 ? R.string.co_air_level_5 : R.string.co_air_level_6;
        } else if (type == 6) {
            // Type 6 uses its own twelve wind steps, 0 to 11, one per integer, instead of the six
            // air bands. Every value above 10 becomes step 11.
            if (level <= 0) {
                return R.string.co_wind_level_0;
            }
            if (level <= 1) {
                return R.string.co_wind_level_1;
            }
            if (level <= 2) {
                return R.string.co_wind_level_2;
            }
            if (level <= 3) {
                return R.string.co_wind_level_3;
            }
            if (level <= 4) {
                return R.string.co_wind_level_4;
            }
            if (level <= 5) {
                return R.string.co_wind_level_5;
            }
            return level <= 6 ? R.string.co_wind_level_6 : level <= 7 ? R.string.co_wind_level_7 : level <= 8 ? R.string.co_wind_level_8 : level <= 9 ? R.string.co_wind_level_9 : level <= 10 ? R.string.co_wind_level_10 : R.string.co_wind_level_11;
        } else {
            return R.string.co_air_level_1;
        }
    }

    /**
     * Uses only the type 0 bounds, and any negative value, not just -1, gives the no-data text.
     * Example: 120 is above 100 and within 150, so it gives the sensitive-people text.
     */
    public static int getAirDetailString(int aqi) {
        return aqi < 0 ? R.string.Accu_PhraseNoDataIsAvailable : aqi <= 50 ? R.string.co_air_detail_good : aqi <= 100 ? R.string.co_air_detail_moderate : aqi <= 150 ? R.string.co_air_detail_unhealthy_to_sensitive_people : aqi <= 200 ? R.string.co_air_detail_unhealthy : aqi <= 250 ? R.string.co_air_detail_very_unhealthy : R.string.co_air_detail_hazardous;
    }

    /**
     * Returns a colour resource id using the same inclusive bounds as getAirLevelString for types
     * 0 to 5, and any negative value gives color_air_0. For type 6 the bands are two units wide
     * (1, 3, 5, 7, 9). So 4 gives color_air_3, while getAirLevelString names it wind level 4.
     */
    public static int getAirLevelColor(int value, int type) {
        if (value < 0) {
            return R.color.color_air_0;
        }
        if (type == 0) {
            return value <= 50 ? R.color.color_air_1 : value <= 100 ? R.color.color_air_2 : value <= 150 ? R.color.color_air_3 : value <= 200 ? R.color.color_air_4 : value <= 250 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 1) {
            return value <= 50 ? R.color.color_air_1 : value <= 150 ? R.color.color_air_2 : value <= 250 ? R.color.color_air_3 : value <= 350 ? R.color.color_air_4 : value <= 450 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 2) {
            return value <= 150 ? R.color.color_air_1 : value <= 500 ? R.color.color_air_2 : value <= 650 ? R.color.color_air_3 : value <= 800 ? R.color.color_air_4 : value <= 1600 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 3) {
            return value <= 100 ? R.color.color_air_1 : value <= 200 ? R.color.color_air_2 : value <= 700 ? R.color.color_air_3 : value <= 1200 ? R.color.color_air_4 : value <= 2340 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 4) {
            return value <= 160 ? R.color.color_air_1 : value <= 200 ? R.color.color_air_2 : value <= 300 ? R.color.color_air_3 : value <= 400 ? R.color.color_air_4 : value <= 800 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 5) {
            return value <= 5 ? R.color.color_air_1 : value <= 10 ? R.color.color_air_2 : value <= 35 ? R.color.color_air_3 : value <= 60 ? R.color.color_air_4 : value <= 90 ? R.color.color_air_5 : R.color.color_air_6;

        } else if (type == 6) {
            return value <= 1 ? R.color.color_air_1 : value <= 3 ? R.color.color_air_2 : value <= 5 ? R.color.color_air_3 : value <= 7 ? R.color.color_air_4 : value <= 9 ? R.color.color_air_5 : R.color.color_air_6;

        } else {
            return R.color.color_air_1;
        }
    }

    // Builds a map marker for the given value: the icon matches its level and the value is drawn on top.
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Bitmap createMarkerBitmap(Resources resources, String av, int type) {
        int targetId;
        // Starts from the neutral marker selected by CommonUtils.getMapMarkerStyle(). It is kept
        // only when av is "-"; otherwise the level marker chosen below replaces it.
        Bitmap bitmap = drawableToBitmap(resources.getDrawable(CommonUtils.getMapMarkerStyle() == 0 ? R.drawable.ic_marker_map0 : R.drawable.ic2_marker_map0));
        if (!"-".equals(av)) {
            // Any av other than "-" must be a decimal integer, because parseInt throws on anything
            // else and the exception propagates out of this method.
            int w = Integer.parseInt(av);
            // These bands mirror getAirLevelColor for the same type, so marker icon n matches
            // color_air_n. Negative values get the first icon.
            if (type == 0) {
                if (w <= 50) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 100) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 150) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 200) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 250) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type == 1) {
                if (w <= 50) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 150) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 250) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 350) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 450) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type == 2) {
                if (w <= 150) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 500) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 650) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 800) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 1600) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type == 3) {
                if (w <= 100) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 200) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 700) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 1200) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 2340) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type == 4) {
                if (w <= 160) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 200) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 300) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 400) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 800) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type == 5) {
                if (w <= 5) {
                    targetId = R.drawable.ic2_marker_map1;
                } else if (w <= 10) {
                    targetId = R.drawable.ic2_marker_map2;
                } else if (w <= 35) {
                    targetId = R.drawable.ic2_marker_map3;
                } else if (w <= 60) {
                    targetId = R.drawable.ic2_marker_map4;
                } else if (w <= 90) {
                    targetId = R.drawable.ic2_marker_map5;
                } else {
                    targetId = R.drawable.ic2_marker_map6;
                }
            } else if (type != 6) {
                targetId = R.drawable.ic2_marker_map1;
            } else if (w <= 1) {
                targetId = R.drawable.ic2_marker_map1;
            } else if (w <= 3) {
                targetId = R.drawable.ic2_marker_map2;
            } else if (w <= 5) {
                targetId = R.drawable.ic2_marker_map3;
            } else if (w <= 7) {
                targetId = R.drawable.ic2_marker_map4;
            } else if (w <= 9) {
                targetId = R.drawable.ic2_marker_map5;
            } else {
                targetId = R.drawable.ic2_marker_map6;
            }
            bitmap = drawableToBitmap(resources.getDrawable(targetId));
        }

        // Drawing onto a fresh ARGB_8888 bitmap gives the text an alpha channel and leaves the
        // decoded icon bitmap unchanged.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        // The draw filter adds FILTER_BITMAP_FLAG to every draw on this canvas, on top of the
        // flags the shared paint already carries.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        Rect iBounds = new Rect();
        if ("-".equals(av)) {
            paint.getTextBounds("---", 0, "---".length(), iBounds);
            // The dashes sit lower than digits (an offset of spToPx(14) instead of spToPx(6)) and
            // are centred with divisor 2.1 instead of 2.2. With a 100 px icon and 30 px of text, x
            // is 70/2.1, about 33.3.
            canvas.drawText("---", (((float) bitmap.getWidth()) - ((float) iBounds.width())) / 2.1f, ((float) iBounds.height()) + spToPx(14), paint);

        } else {
            paint.getTextBounds(av, 0, av.length(), iBounds);
            // x is the free width divided by 2.2, which places the text slightly left of the true
            // centre: a 100 px icon and 30 px text give 70/2.2, about 31.8. y adds spToPx(6) to
            // the text height, and drawText treats y as the baseline.
            canvas.drawText(av, (((float) bitmap.getWidth()) - ((float) iBounds.width())) / 2.2f, ((float) iBounds.height()) + spToPx(6), paint);
        }
        return bitmap2;
    }

    /**
     * Puts each station of a map area on the map once (shown holds the station ids already on it):
     * its level marker with the reading, the station name before "_-_" in the snippet and the
     * level text as the title, which the info window shows.
     */
    public static void addStationMarkers(Context context, GoogleMap map, AirMapResponse area, HashSet<Integer> shown) {
        // A response without data adds no markers and leaves shown unchanged.
        if (area.data == null) {
            return;
        }
        for (AirMapResponse.Station station : area.data) {
            // HashSet.add returns false for a uid that is already present, so a station added by
            // an earlier call or earlier in this list is skipped. The caller's set grows by each
            // new uid.
            if (!shown.add(station.uid)) {
                continue;
            }
            // "-" becomes -1 so that getAirDetailString picks the no-data title. Any other text is
            // parsed again inside createMarkerBitmap, which is always asked for the type 0 scale
            // here.
            int aqi = "-".equals(station.aqi) ? -1 : Integer.parseInt(station.aqi);
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(station.lat, station.lon))
                    .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(context.getResources(), station.aqi, 0)))
                    .snippet(station.station.name + "_-_" + station.uid)
                    .title(context.getString(getAirDetailString(aqi))));
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, so that size must be positive for
        // createBitmap to succeed. An opacity of -1 selects RGB_565, which has no alpha channel;
        // any other opacity keeps ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set before drawing because a drawable paints into its current bounds, which
        // would otherwise not match the new bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Scale points for each pollutant type; null for unknown types.
    public static int[] getLevelThresholds(int type) {
        // For types 0 to 5 each array starts at 0, then lists the same band bounds used by the
        // other mappings, then ends with a top value for the scale.
        if (type == 0) {
            return new int[]{0, 50, 100, 150, 200, 250, 300};
        } else if (type == 1) {
            return new int[]{0, 50, 150, 250, 350, 450, 600};
        } else if (type == 2) {
            return new int[]{0, 150, 500, 650, 800, 1600, 2620};
        } else if (type == 3) {
            return new int[]{0, 100, 200, 700, 1200, 2340, 3840};
        } else if (type == 4) {
            return new int[]{0, 160, 200, 300, 400, 800, 1200};
        } else if (type == 5) {
            return new int[]{0, 5, 10, 35, 60, 90, 150};
        } else if (type == 6) {
            return new int[]{0, 2, 4, 6, 8, 10, 12};
        } else if (type == 7) {
            return new int[]{0, 3, 6, 8, 11, 12};
        } else {
            return null;
        }
    }

    /**
     * Builds a cancellable dialog that describes reading d on the scale for type, with the dash
     * line animated over 800 ms, then shows it. Every exception raised inside is printed and
     * swallowed, so on failure no dialog appears and the caller is not told.
     */
    public static void showDashLineDialog(WeakReference<Context> ref, int type, double d) {
        Context context;
        try {
            int[] opThresholds = getLevelThresholds(type);
            // Types without thresholds, meaning anything outside 0 to 7, return before the weak
            // reference is read.
            if (opThresholds == null) {
                return;
            }

            context = ref.get();
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dash_item_dialog, null, false);
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Air_Dialog_Tips);
            builder.setView(view);
            builder.setCancelable(true);
            final Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);
                window.setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
            }
            final Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            final WindowManager.LayoutParams params = window.getAttributes();
            // The width is 85% of the display width, truncated: a 1080 px display gives 918. The
            // same value is passed to the dash view so its scale spans the dialog.
            params.width = (int) (((double) defaultDisplay.getWidth()) * 0.85d);
            window.setAttributes(params);

            TextView tvName_1 = view.findViewById(R.id.tv_name_1);
            TextView tvName_2 = view.findViewById(R.id.tv_name_2);
            TextView tvName_3 = view.findViewById(R.id.tv_name_3);
            // Types 0 to 5 split the formula across the first two labels, for example PM and 2.5,
            // with a subtitle in the third. Type 7 matches no branch and keeps the layout's own
            // text.
            if (type == 0) {
                tvName_1.setText("PM");
                tvName_2.setText("2.5");
                tvName_3.setText(context.getString(R.string.co_pm_25_sub_title));
            } else if (type == 1) {
                tvName_1.setText("PM");
                tvName_2.setText("10");
                tvName_3.setText(context.getString(R.string.co_pm_10_sub_title));
            } else if (type == 2) {
                tvName_1.setText("SO");
                tvName_2.setText("2");
                tvName_3.setText(context.getString(R.string.co_so_2_sub_title));
            } else if (type == 3) {
                tvName_1.setText("NO");
                tvName_2.setText("2");
                tvName_3.setText(context.getString(R.string.co_no_2_sub_title));
            } else if (type == 4) {
                tvName_1.setText("O");
                tvName_2.setText("3");
                tvName_3.setText(context.getString(R.string.co_o_3_sub_title));
            } else if (type == 5) {
                tvName_1.setText("CO");
                tvName_2.setText("");
                tvName_3.setText(context.getString(R.string.co_co_sub_title));
            } else if (type == 6) {
                tvName_1.setText(context.getString(R.string.co_wind_level_title));
                tvName_2.setText("");
                tvName_3.setText("");
            }

            TextView tvAirLevel = view.findViewById(R.id.tv_desc);
            // d is truncated toward zero for both the text and the view. For type 5, 35.9 becomes
            // 35 and still reads co_air_level_3, while 36 would give co_air_level_4.
            int intD = (int) d;
            tvAirLevel.setText(getAirLevelString(intD, type));
            final AqiDashLineView airDashView = view.findViewById(R.id.level_line_view);
            airDashView.setScaleWidth(params.width);
            // The view receives the thresholds array from getLevelThresholds unchanged, so its
            // length and order follow that method.
            airDashView.setSixSegmentValues(type, intD, opThresholds);
            // The animator runs from 0 to 1 over 800 ms and hands each frame to a DashLineAnimator
            // that wraps the view. It is started before the dialog is shown.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setDuration(800L);
            valueAnimator.addUpdateListener(new DashLineAnimator(airDashView));
            valueAnimator.start();
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
