/*
 * Exposes a news card's views as typed fields: a constraint container, a progress bar, a list and
 * a title section. inflate produces the view tree and passes it to bind. bind resolves each child
 * in order and throws with that child's ID as soon as one is missing. Only a complete set reaches
 * the private constructor. holderNewsCard is the root card itself rather than a looked-up child.
 */
package com.fenvaro.weather.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class BaseLayoutMainHolderNewsBinding implements ViewBinding {
  /**
   * The root card returned by getRoot. It is shared with the holderNewsCard field.
   */
  private final CardView rootView;

  public final ConstraintLayout holderNews;

  public final CardView holderNewsCard;

  public final ProgressBar newsPb;

  /**
   * The list view found under R.id.news_rv.
   */
  public final RecyclerView newsRv;

  public final BaseLayoutMainHolderTitleBinding titleView;

  private BaseLayoutMainHolderNewsBinding(CardView rootView, ConstraintLayout holderNews,
      CardView holderNewsCard, ProgressBar newsPb, RecyclerView newsRv,
      BaseLayoutMainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.holderNews = holderNews;
    this.holderNewsCard = holderNewsCard;
    this.newsPb = newsPb;
    this.newsRv = newsRv;
    this.titleView = titleView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static BaseLayoutMainHolderNewsBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static BaseLayoutMainHolderNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_layout_main_holder_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseLayoutMainHolderNewsBinding bind(View rootView) {
    int id;
    // id tracks the ID being searched for, so a break out of this block carries the name of the
    // view that was not found.
    missingId: {
      id = R.id.holder_news;
      ConstraintLayout holderNews = ViewBindings.findChildViewById(rootView, id);
      if (holderNews == null) {
        break missingId;
      }
      // The root is cast only after holder_news was found. A missing holder_news is reported
      // before a root of the wrong type would surface as ClassCastException.
      CardView holderNewsCard = (CardView) rootView;
      id = R.id.news_pb;
      ProgressBar newsPb = ViewBindings.findChildViewById(rootView, id);
      if (newsPb == null) {
        break missingId;
      }
      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // This line runs only when holder_news, news_pb, news_rv and titleView all exist.
      BaseLayoutMainHolderTitleBinding binding_titleView = BaseLayoutMainHolderTitleBinding.bind(titleView);
      return new BaseLayoutMainHolderNewsBinding((CardView) rootView, holderNews, holderNewsCard,
          newsPb, newsRv, binding_titleView);
    }
    // getResourceName converts id into a package:type/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
