/*
 * Binds the views of the activity_risky_apps layout to typed fields so an activity can reach them
 * without doing its own lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each of the twenty-six required child ids in a fixed
 * order and, only when every one is found, passes them all to the private constructor. If any
 * lookup comes back null, bind stops at that id and throws a NullPointerException naming it, so a
 * binding never exists with a missing view. The root, reached through getRoot, is the view the
 * tree was inflated as, cast to CoordinatorLayout.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;

public final class ActivityRiskyAppsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree is kept private and returned only through getRoot. bind
   * fills it by casting the view it was given, so that view must itself be a CoordinatorLayout or
   * the cast throws ClassCastException.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * There is one public final reference for each id that bind checks. bind throws before
   * construction if any lookup fails, so every such field holds a found view for the life of the
   * binding and callers can use it without a null check.
   */
  @NonNull
  public final AppCompatButton acbInfectedAppsCheck;

  @NonNull
  public final AppCompatButton acbInfectedAppsSkip;

  @NonNull
  public final AppCompatButton acbSensitiveAppsCheck;

  @NonNull
  public final AppCompatButton acbSensitiveAppsSkip;

  @NonNull
  public final AppCompatTextView actvFilesThreatsCount;

  @NonNull
  public final AppCompatTextView actvInfectedAppsThreats;

  @NonNull
  public final AppCompatTextView actvSensitiveAppsThreats;

  @NonNull
  public final AppCompatTextView actvThreatsCount;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final NestedScrollView foundRiskyItemsNs;

  @NonNull
  public final LottieAnimationView horizontalLottie;

  @NonNull
  public final LottieAnimationView horizontalLottie2;

  @NonNull
  public final AppCompatImageView imgAlerItem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView lavDelete;

  @NonNull
  public final LottieAnimationView lavDone;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final FrameLayout llcTitle;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final ConstraintLayout mcvAntivirusDeep;

  @NonNull
  public final CardView mcvInfectedApps;

  @NonNull
  public final CardView mcvSensitiveApps;

  @NonNull
  public final TextView noRiskyFileTV;

  @NonNull
  public final TextView riskyAppsTv;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate, and
   * every argument has therefore already been found under the root. The constructor only stores
   * the references and does no checks of its own.
   */
  private ActivityRiskyAppsBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull AppCompatButton acbInfectedAppsCheck,
      @NonNull AppCompatButton acbInfectedAppsSkip, @NonNull AppCompatButton acbSensitiveAppsCheck,
      @NonNull AppCompatButton acbSensitiveAppsSkip,
      @NonNull AppCompatTextView actvFilesThreatsCount,
      @NonNull AppCompatTextView actvInfectedAppsThreats,
      @NonNull AppCompatTextView actvSensitiveAppsThreats, @NonNull AppCompatTextView actvThreatsCount,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView4,
      @NonNull NestedScrollView foundRiskyItemsNs, @NonNull LottieAnimationView horizontalLottie,
      @NonNull LottieAnimationView horizontalLottie2, @NonNull AppCompatImageView imgAlerItem,
      @NonNull ImageView imgBack, @NonNull ImageView lavDelete, @NonNull LottieAnimationView lavDone,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull FrameLayout llcTitle,
      @NonNull ConstraintLayout mainLL, @NonNull ConstraintLayout mcvAntivirusDeep,
      @NonNull CardView mcvInfectedApps, @NonNull CardView mcvSensitiveApps,
      @NonNull TextView noRiskyFileTV, @NonNull TextView riskyAppsTv,
      @NonNull LinearLayoutCompat toolbarLayout) {
    this.rootView = rootView;
    this.acbInfectedAppsCheck = acbInfectedAppsCheck;
    this.acbInfectedAppsSkip = acbInfectedAppsSkip;
    this.acbSensitiveAppsCheck = acbSensitiveAppsCheck;
    this.acbSensitiveAppsSkip = acbSensitiveAppsSkip;
    this.actvFilesThreatsCount = actvFilesThreatsCount;
    this.actvInfectedAppsThreats = actvInfectedAppsThreats;
    this.actvSensitiveAppsThreats = actvSensitiveAppsThreats;
    this.actvThreatsCount = actvThreatsCount;
    this.appCompatImageView = appCompatImageView;
    this.cardView4 = cardView4;
    this.foundRiskyItemsNs = foundRiskyItemsNs;
    this.horizontalLottie = horizontalLottie;
    this.horizontalLottie2 = horizontalLottie2;
    this.imgAlerItem = imgAlerItem;
    this.imgBack = imgBack;
    this.lavDelete = lavDelete;
    this.lavDone = lavDone;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.llcTitle = llcTitle;
    this.mainLL = mainLL;
    this.mcvAntivirusDeep = mcvAntivirusDeep;
    this.mcvInfectedApps = mcvInfectedApps;
    this.mcvSensitiveApps = mcvSensitiveApps;
    this.noRiskyFileTV = noRiskyFileTV;
    this.riskyAppsTv = riskyAppsTv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is left unattached,
   * ready to be set as content.
   */
  @NonNull
  public static ActivityRiskyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params can be resolved, and false
   * keeps the inflater from attaching it. Attaching is then done explicitly when asked, so
   * attachToParent true with a null parent fails at addView with a NullPointerException, and
   * callers must supply a parent in that case.
   */
  @NonNull
  public static ActivityRiskyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risky_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRiskyAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a single break. That skips the
    // constructor call and falls through to the error path with id still set to the lookup that
    // failed.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing only the first one
      // in this order is reported. For example, if both acb_infected_apps_skip and lav_done are
      // absent, the break at acb_infected_apps_skip fires first and lav_done is never checked.
      id = R.id.acb_infected_apps_check;
      AppCompatButton acbInfectedAppsCheck = ViewBindings.findChildViewById(rootView, id);
      if (acbInfectedAppsCheck == null) {
        break missingId;
      }

      id = R.id.acb_infected_apps_skip;
      AppCompatButton acbInfectedAppsSkip = ViewBindings.findChildViewById(rootView, id);
      if (acbInfectedAppsSkip == null) {
        break missingId;
      }

      id = R.id.acb_sensitive_apps_check;
      AppCompatButton acbSensitiveAppsCheck = ViewBindings.findChildViewById(rootView, id);
      if (acbSensitiveAppsCheck == null) {
        break missingId;
      }

      id = R.id.acb_sensitive_apps_skip;
      AppCompatButton acbSensitiveAppsSkip = ViewBindings.findChildViewById(rootView, id);
      if (acbSensitiveAppsSkip == null) {
        break missingId;
      }

      id = R.id.actv_files_threats_count;
      AppCompatTextView actvFilesThreatsCount = ViewBindings.findChildViewById(rootView, id);
      if (actvFilesThreatsCount == null) {
        break missingId;
      }

      id = R.id.actv_infected_apps_threats;
      AppCompatTextView actvInfectedAppsThreats = ViewBindings.findChildViewById(rootView, id);
      if (actvInfectedAppsThreats == null) {
        break missingId;
      }

      id = R.id.actv_sensitive_apps_threats;
      AppCompatTextView actvSensitiveAppsThreats = ViewBindings.findChildViewById(rootView, id);
      if (actvSensitiveAppsThreats == null) {
        break missingId;
      }

      id = R.id.actv_threats_count;
      AppCompatTextView actvThreatsCount = ViewBindings.findChildViewById(rootView, id);
      if (actvThreatsCount == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Each check is independent, so adding a view to the layout needs a matching id assignment,
      // lookup and null check here, plus a field and a constructor argument, or the new view is
      // never bound.
      id = R.id.found_risky_items_ns;
      NestedScrollView foundRiskyItemsNs = ViewBindings.findChildViewById(rootView, id);
      if (foundRiskyItemsNs == null) {
        break missingId;
      }

      id = R.id.horizontalLottie;
      LottieAnimationView horizontalLottie = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLottie == null) {
        break missingId;
      }

      id = R.id.horizontalLottie2;
      LottieAnimationView horizontalLottie2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLottie2 == null) {
        break missingId;
      }

      id = R.id.imgAlerItem;
      AppCompatImageView imgAlerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAlerItem == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lav_delete;
      ImageView lavDelete = ViewBindings.findChildViewById(rootView, id);
      if (lavDelete == null) {
        break missingId;
      }

      id = R.id.lav_done;
      LottieAnimationView lavDone = ViewBindings.findChildViewById(rootView, id);
      if (lavDone == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.llc_title;
      FrameLayout llcTitle = ViewBindings.findChildViewById(rootView, id);
      if (llcTitle == null) {
        break missingId;
      }

      id = R.id.mainLL;
      ConstraintLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.mcv_antivirus_deep;
      ConstraintLayout mcvAntivirusDeep = ViewBindings.findChildViewById(rootView, id);
      if (mcvAntivirusDeep == null) {
        break missingId;
      }

      id = R.id.mcv_infected_apps;
      CardView mcvInfectedApps = ViewBindings.findChildViewById(rootView, id);
      if (mcvInfectedApps == null) {
        break missingId;
      }

      id = R.id.mcv_sensitive_apps;
      CardView mcvSensitiveApps = ViewBindings.findChildViewById(rootView, id);
      if (mcvSensitiveApps == null) {
        break missingId;
      }

      id = R.id.noRiskyFileTV;
      TextView noRiskyFileTV = ViewBindings.findChildViewById(rootView, id);
      if (noRiskyFileTV == null) {
        break missingId;
      }

      id = R.id.risky_apps_tv;
      TextView riskyAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (riskyAppsTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast here is what ties getRoot's
      // return type to the layout's top element.
      return new ActivityRiskyAppsBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          acbInfectedAppsCheck, acbInfectedAppsSkip, acbSensitiveAppsCheck, acbSensitiveAppsSkip,
          actvFilesThreatsCount, actvInfectedAppsThreats, actvSensitiveAppsThreats, actvThreatsCount,
          appCompatImageView, cardView4, foundRiskyItemsNs, horizontalLottie, horizontalLottie2,
          imgAlerItem, imgBack, lavDelete, lavDone, linearLayoutCompat5, llcTitle, mainLL,
          mcvAntivirusDeep, mcvInfectedApps, mcvSensitiveApps, noRiskyFileTV, riskyAppsTv,
          toolbarLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/lav_done if that lookup failed, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of inflate or bind directly
    // with the built message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
