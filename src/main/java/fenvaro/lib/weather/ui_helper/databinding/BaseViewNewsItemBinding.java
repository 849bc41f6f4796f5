/*
 * Binds the _base_view_news_item layout, which has a CardView at the top, to fields for six
 * required children: a constraint Barrier, two AppCompatImageViews and three AppCompatTextViews.
 * inflate creates the tree and calls bind. bind finds the children in a fixed order and either
 * builds the binding or throws a NullPointerException carrying the name of the first missing id.
 */
package fenvaro.lib.weather.ui_helper.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseViewNewsItemBinding implements ViewBinding {
    /**
     * CardView is the top view's type; bind casts to it, so the layout file's root element must
     * stay a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * A Barrier is a View subclass with its own id in the tree, so bind looks it up and
     * null-checks it like the other children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView baseViewNewsIvImage;

    @NonNull
    public final AppCompatImageView baseViewNewsIvProvider;

    @NonNull
    public final AppCompatTextView baseViewNewsTvProvider;

    @NonNull
    public final AppCompatTextView baseViewNewsTvSubtitle;

    @NonNull
    public final AppCompatTextView baseViewNewsTvTitle;

    private BaseViewNewsItemBinding(@NonNull CardView rootView,
                                    @NonNull Barrier barrier,
                                    @NonNull AppCompatImageView baseViewNewsIvImage,
                                    @NonNull AppCompatImageView baseViewNewsIvProvider,
                                    @NonNull AppCompatTextView baseViewNewsTvProvider,
                                    @NonNull AppCompatTextView baseViewNewsTvSubtitle,
                                    @NonNull AppCompatTextView baseViewNewsTvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.baseViewNewsIvImage = baseViewNewsIvImage;
        this.baseViewNewsIvProvider = baseViewNewsIvProvider;
        this.baseViewNewsTvProvider = baseViewNewsTvProvider;
        this.baseViewNewsTvSubtitle = baseViewNewsTvSubtitle;
        this.baseViewNewsTvTitle = baseViewNewsTvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only lets the inflater derive layout params for the card;
     * with true, parent must be non-null because the card is added with addView.
     */
    @NonNull
    public static BaseViewNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout._base_view_news_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BaseViewNewsItemBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept here so the code after the labeled block can report
        // which view was missing.
        int id;
        missingId:
        {
            // The barrier is checked first; if it is missing, none of the image or text views is
            // searched and the message names the barrier id.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.base_view_news_iv_image;
                AppCompatImageView baseViewNewsIvImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (baseViewNewsIvImage != null) {
                    id = R.id.base_view_news_iv_provider;
                    AppCompatImageView baseViewNewsIvProvider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (baseViewNewsIvProvider != null) {
                        id = R.id.base_view_news_tv_provider;
                        AppCompatTextView baseViewNewsTvProvider = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (baseViewNewsTvProvider != null) {
                            id = R.id.base_view_news_tv_subtitle;
                            AppCompatTextView baseViewNewsTvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (baseViewNewsTvSubtitle != null) {
                                id = R.id.base_view_news_tv_title;
                                AppCompatTextView baseViewNewsTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (baseViewNewsTvTitle != null) {
                                    // Every lookup returned a view, so all six children and the
                                    // cast root are handed to the private constructor.
                                    return new BaseViewNewsItemBinding((CardView) rootView, barrier, baseViewNewsIvImage, baseViewNewsIvProvider, baseViewNewsTvProvider, baseViewNewsTvSubtitle, baseViewNewsTvTitle);
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if the layout has no base_view_news_tv_title, the last lookup returns null,
        // id still holds R.id.base_view_news_tv_title, and the exception message ends with that
        // name after the resource package and type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
