/*
 * Gives typed access to the 30 views of the fragment_home layout that carry ids, so callers can
 * reach them without doing their own lookups. Those views include a storage status area, progress
 * texts and animation, shimmer containers, a RecyclerView and a TemplateView. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up every id in a fixed
 * order and builds the binding only when all 30 are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and an
 * instance keeps only these final references, set once in the private constructor.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads.TemplateView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; it is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialCardView btnOptimizeNow;

  @NonNull
  public final CardView c1;

  @NonNull
  public final LottieAnimationView circleAnim;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView cta;

  @NonNull
  public final LinearLayout descLL;

  @NonNull
  public final LinearLayout headline;

  /**
   * Declared as plain View, so bind accepts any view type under this id, while the other fields
   * require their specific class.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageView imgMainRound;

  @NonNull
  public final LinearLayout llStorageStatus;

  @NonNull
  public final LinearLayoutCompat llcStill;

  @NonNull
  public final LinearLayout mainShimmerCV;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final TemplateView myTempleView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RecyclerView recyclerViewHomeItems;

  @NonNull
  public final ConstraintLayout shimmerCardView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvOptimizeId;

  @NonNull
  public final TextView tvPercentageId;

  @NonNull
  public final TextView tvProgressId;

  @NonNull
  public final TextView tvScanningId;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtStorage;

  @NonNull
  public final TextView txtTotalUsed;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAttribution,
      @NonNull LinearLayout background, @NonNull TextView body,
      @NonNull MaterialCardView btnOptimizeNow, @NonNull CardView c1,
      @NonNull LottieAnimationView circleAnim, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout content,
      @NonNull TextView cta, @NonNull LinearLayout descLL, @NonNull LinearLayout headline,
      @NonNull View icon, @NonNull ImageView imgMainRound, @NonNull LinearLayout llStorageStatus,
      @NonNull LinearLayoutCompat llcStill, @NonNull LinearLayout mainShimmerCV,
      @NonNull ConstraintLayout middle, @NonNull TemplateView myTempleView,
      @NonNull TextView primary, @NonNull RecyclerView recyclerViewHomeItems,
      @NonNull ConstraintLayout shimmerCardView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvOptimizeId, @NonNull TextView tvPercentageId,
      @NonNull TextView tvProgressId, @NonNull TextView tvScanningId, @NonNull TextView txtPercentage,
      @NonNull TextView txtStorage, @NonNull TextView txtTotalUsed) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.background = background;
    this.body = body;
    this.btnOptimizeNow = btnOptimizeNow;
    this.c1 = c1;
    this.circleAnim = circleAnim;
    this.clProgress = clProgress;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.cta = cta;
    this.descLL = descLL;
    this.headline = headline;
    this.icon = icon;
    this.imgMainRound = imgMainRound;
    this.llStorageStatus = llStorageStatus;
    this.llcStill = llcStill;
    this.mainShimmerCV = mainShimmerCV;
    this.middle = middle;
    this.myTempleView = myTempleView;
    this.primary = primary;
    this.recyclerViewHomeItems = recyclerViewHomeItems;
    this.shimmerCardView = shimmerCardView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOptimizeId = tvOptimizeId;
    this.tvPercentageId = tvPercentageId;
    this.tvProgressId = tvProgressId;
    this.tvScanningId = tvScanningId;
    this.txtPercentage = txtPercentage;
    this.txtStorage = txtStorage;
    this.txtTotalUsed = txtTotalUsed;
  }

  /**
   * Callers pass this to a fragment or activity as the content view; it is the top of the inflated
   * fragment_home layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout params declared on the root element are not
    // applied, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root, not the parent, is
    // returned to bind. The parent still lets the inflater build layout params for the root. When
    // the flag is true the root is added by hand, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each search, so at the jump it identifies the view that was not found. For
    // example, if both txtStorage and adAttribution were absent, adAttribution would be reported
    // because it is looked up first.
    missingId: {
      id = R.id.adAttribution;
      // findChildViewById is generic, so assigning to a TextView inserts a cast. A view that has
      // this id but a different class fails with ClassCastException rather than returning null and
      // reaching the error path.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnOptimizeNow;
      MaterialCardView btnOptimizeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimizeNow == null) {
        break missingId;
      }

      id = R.id.c1;
      CardView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.circleAnim;
      LottieAnimationView circleAnim = ViewBindings.findChildViewById(rootView, id);
      if (circleAnim == null) {
        break missingId;
      }

      // The resource id and the field differ in spelling, so an error here names the resource
      // "cl_progress", not "clProgress". The same applies to llc_still and shimmer_view_container
      // below.
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.descLL;
      LinearLayout descLL = ViewBindings.findChildViewById(rootView, id);
      if (descLL == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      // Any view type with this id satisfies the lookup because the target is View, so only a
      // completely absent icon breaks out.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgMainRound;
      ImageView imgMainRound = ViewBindings.findChildViewById(rootView, id);
      if (imgMainRound == null) {
        break missingId;
      }

      id = R.id.llStorageStatus;
      LinearLayout llStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStorageStatus == null) {
        break missingId;
      }

      id = R.id.llc_still;
      LinearLayoutCompat llcStill = ViewBindings.findChildViewById(rootView, id);
      if (llcStill == null) {
        break missingId;
      }

      id = R.id.mainShimmerCV;
      LinearLayout mainShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (mainShimmerCV == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.myTempleView;
      // TemplateView is the app's own view class, so the view with this id must be that class or a
      // subclass of it.
      TemplateView myTempleView = ViewBindings.findChildViewById(rootView, id);
      if (myTempleView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeItems;
      RecyclerView recyclerViewHomeItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeItems == null) {
        break missingId;
      }

      id = R.id.shimmerCardView;
      ConstraintLayout shimmerCardView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The Shimmer library's ShimmerFrameLayout must sit under this id; any other class there
      // fails at this assignment.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvOptimizeId;
      TextView tvOptimizeId = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeId == null) {
        break missingId;
      }

      id = R.id.tvPercentageId;
      TextView tvPercentageId = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageId == null) {
        break missingId;
      }

      id = R.id.tvProgressId;
      TextView tvProgressId = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressId == null) {
        break missingId;
      }

      id = R.id.tvScanningId;
      TextView tvScanningId = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningId == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtStorage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      id = R.id.txtTotalUsed;
      TextView txtTotalUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUsed == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adAttribution, background, body,
          btnOptimizeNow, c1, circleAnim, clProgress, constraintLayout, content, cta, descLL,
          headline, icon, imgMainRound, llStorageStatus, llcStill, mainShimmerCV, middle,
          myTempleView, primary, recyclerViewHomeItems, shimmerCardView, shimmerViewContainer,
          tvOptimizeId, tvPercentageId, tvProgressId, tvScanningId, txtPercentage, txtStorage,
          txtTotalUsed);
    }
    // Reached only by a break, when id still holds the failed lookup. getResourceName converts it
    // to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
