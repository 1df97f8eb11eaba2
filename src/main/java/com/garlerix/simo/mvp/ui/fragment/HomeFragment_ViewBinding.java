/*
 * Binds fourteen views of the HomeFragment layout into the fragment's fields and later clears
 * them. Each lookup goes through Butter Knife's findRequired calls, which throw if the id is
 * missing under the root view or, for the typed lookups, if the view has another class. unbind
 * clears the stored target before nulling the fields, so it works only once per binding.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlerix.simo.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Cast to ScrollView, so the layout's nestedScrollView id must point to a ScrollView or one of
    // its subclasses, or binding throws.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
    // These section views are bound as plain View without a cast, so any view type under these ids
    // is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.balanceLayout = Utils.findRequiredView(source, R.id.balanceLayout, "field 'balanceLayout'");
    target.flowLayout = Utils.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.recommandPayAppLayout = Utils.findRequiredView(source, R.id.recommandPayAppLayout, "field 'recommandPayAppLayout'");
    target.hasPayPayAppLayout = Utils.findRequiredView(source, R.id.hasPayPayAppLayout, "field 'hasPayPayAppLayout'");
    target.recommandFlowLayout = Utils.findRequiredView(source, R.id.recommandFlowLayout, "field 'recommandFlowLayout'");
    target.recommandAppLayout = Utils.findRequiredView(source, R.id.recommandAppLayout, "field 'recommandAppLayout'");
    // Typed lookups: each must be a LinearLayout, RelativeLayout, RecyclerView or TextView as
    // named, or the constructor throws.
    target.commodityLayout = Utils.findRequiredViewAsType(source, R.id.commodityLayout, "field 'commodityLayout'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    target.bannerTitleLayout = Utils.findRequiredViewAsType(source, R.id.bannerTitleLayout, "field 'bannerTitleLayout'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // The field and id are both spelled bannerRecyclerVIew, so renaming either one alone breaks
    // the lookup.
    target.bannerRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.bannerRecyclerVIew, "field 'bannerRecyclerVIew'", RecyclerView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.bannerTitle, "field 'bannerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views once it is unbound.
    target.nestedScrollView = null;
    target.emptyView = null;
    target.balanceLayout = null;
    target.flowLayout = null;
    target.recommandPayAppLayout = null;
    target.hasPayPayAppLayout = null;
    target.recommandFlowLayout = null;
    target.recommandAppLayout = null;
    target.commodityLayout = null;
    target.bannerLayout = null;
    target.bannerTitleLayout = null;
    target.parentLayout = null;
    target.bannerRecyclerVIew = null;
    target.bannerTitle = null;
  }
}
