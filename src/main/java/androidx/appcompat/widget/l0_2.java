/*
 * A ListPopupWindow subclass whose settings sit in public fields and reach the popup only inside
 * show, so a field changed after show takes effect at the next show.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A ListPopupWindow set up through fields: item listener p, width e, height d, anchor o and drop-down
 * gravity l are applied when the popup is shown.
 */
public class l0_2 extends ListPopupWindow {
    public AdapterView.OnItemClickListener p;
    public int e = -2;
    public int d = -2;
    public View o;
    public int l = 0;

    public l0_2(Context context) {
        super(context);
    }

    /** Sets the list adapter. */
    public void o(ListAdapter adapter) {
        setAdapter(adapter);
    }

    /** Sets the popup background. */
    public void h(Drawable background) {
        setBackgroundDrawable(background);
    }

    /** Makes the popup modal, so it takes touches and closes on an outside tap. */
    public void r() {
        setModal(true);
    }

    /** Selects (scrolls to) the given list position of the shown popup. */
    public void s(int position) {
        setSelection(position);
    }

    /**
     * The fields are applied before super.show, so the popup is shown with them.
     */
    @Override
    public void show() {
        setOnItemClickListener(p);
        setWidth(e);
        setHeight(d);
        // When there is no anchor, the popup keeps whatever anchor it was given before.
        if (o != null) {
            setAnchorView(o);
        }
        setDropDownGravity(l);
        super.show();
    }
}
