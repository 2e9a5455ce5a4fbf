/*
 * Gives typed access to the views of R.layout.fragment_junk_scan, whose root is a
 * LinearLayoutCompat, by holding each required child in a final public field. Both inflate
 * overloads build the tree and pass its root to bind. bind finds every child by id in a fixed
 * order. It then either builds the instance through the private constructor or throws, naming the
 * first id it could not find. Once built, an instance never changes: getRoot returns the root, and
 * the fields keep the references found at bind time.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.progressbar.CircularProgressIndicator;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed the null check for each of its fields.
 */
public final class FragmentJunkScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView apkFilesDoneIV;

  @NonNull
  public final LinearLayout apkFilesLL;

  @NonNull
  public final LottieAnimationView apkFilesLottie;

  @NonNull
  public final TextView apkFilesSizeTV;

  @NonNull
  public final ImageView appResidualDoneIV;

  @NonNull
  public final LinearLayout appResidualLL;

  @NonNull
  public final LottieAnimationView appResidualLottie;

  @NonNull
  public final TextView appResidualSizeTV;

  @NonNull
  public final ImageView audioFileDoneIV;

  @NonNull
  public final LinearLayout audioFileLL;

  @NonNull
  public final LottieAnimationView audioFileLottie;

  @NonNull
  public final TextView audioFileSizeTV;

  /**
   * This field is found under the id circular_progress, which is spelled differently from the
   * field name; renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ImageView docsJunkDoneIV;

  @NonNull
  public final LinearLayout docsJunkLL;

  @NonNull
  public final LottieAnimationView docsJunkLottie;

  @NonNull
  public final TextView docsJunkSizeTV;

  /**
   * Only a done icon and an animation are bound under the downloadFiles prefix; this class has no
   * container or size text field for it.
   */
  @NonNull
  public final ImageView downloadFilesDoneIV;

  @NonNull
  public final LottieAnimationView downloadFilesLottie;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearColumnarrowleft;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat12;

  @NonNull
  public final ProgressBar loadingPB;

  /**
   * Only a container and a size text are bound under the logFiles prefix; this class has no done
   * icon or animation field for it.
   */
  @NonNull
  public final LinearLayout logFilesLL;

  @NonNull
  public final TextView logFilesSizeTV;

  @NonNull
  public final ImageView tempFileDoneIV;

  @NonNull
  public final LinearLayout tempFileLL;

  @NonNull
  public final LottieAnimationView tempFileLottie;

  @NonNull
  public final TextView tempFileSizeTV;

  @NonNull
  public final TextView totalSizeTV;

  @NonNull
  public final TextView txtScanningFileTV;

  /**
   * Parameters come in the same order bind looks them up, which is ascending by id name. Many
   * share a type (ImageView, TextView, LinearLayout, LottieAnimationView), so swapping two
   * arguments of the same type would still compile but bind the wrong view to a field.
   */
  private FragmentJunkScanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView apkFilesDoneIV, @NonNull LinearLayout apkFilesLL,
      @NonNull LottieAnimationView apkFilesLottie, @NonNull TextView apkFilesSizeTV,
      @NonNull ImageView appResidualDoneIV, @NonNull LinearLayout appResidualLL,
      @NonNull LottieAnimationView appResidualLottie, @NonNull TextView appResidualSizeTV,
      @NonNull ImageView audioFileDoneIV, @NonNull LinearLayout audioFileLL,
      @NonNull LottieAnimationView audioFileLottie, @NonNull TextView audioFileSizeTV,
      @NonNull CircularProgressIndicator circularProgress, @NonNull ImageView docsJunkDoneIV,
      @NonNull LinearLayout docsJunkLL, @NonNull LottieAnimationView docsJunkLottie,
      @NonNull TextView docsJunkSizeTV, @NonNull ImageView downloadFilesDoneIV,
      @NonNull LottieAnimationView downloadFilesLottie, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearColumnarrowleft,
      @NonNull LinearLayoutCompat linearLayoutCompat12, @NonNull ProgressBar loadingPB,
      @NonNull LinearLayout logFilesLL, @NonNull TextView logFilesSizeTV,
      @NonNull ImageView tempFileDoneIV, @NonNull LinearLayout tempFileLL,
      @NonNull LottieAnimationView tempFileLottie, @NonNull TextView tempFileSizeTV,
      @NonNull TextView totalSizeTV, @NonNull TextView txtScanningFileTV) {
    this.rootView = rootView;
    this.apkFilesDoneIV = apkFilesDoneIV;
    this.apkFilesLL = apkFilesLL;
    this.apkFilesLottie = apkFilesLottie;
    this.apkFilesSizeTV = apkFilesSizeTV;
    this.appResidualDoneIV = appResidualDoneIV;
    this.appResidualLL = appResidualLL;
    this.appResidualLottie = appResidualLottie;
    this.appResidualSizeTV = appResidualSizeTV;
    this.audioFileDoneIV = audioFileDoneIV;
    this.audioFileLL = audioFileLL;
    this.audioFileLottie = audioFileLottie;
    this.audioFileSizeTV = audioFileSizeTV;
    this.circularProgress = circularProgress;
    this.docsJunkDoneIV = docsJunkDoneIV;
    this.docsJunkLL = docsJunkLL;
    this.docsJunkLottie = docsJunkLottie;
    this.docsJunkSizeTV = docsJunkSizeTV;
    this.downloadFilesDoneIV = downloadFilesDoneIV;
    this.downloadFilesLottie = downloadFilesLottie;
    this.imgBack = imgBack;
    this.linearColumnarrowleft = linearColumnarrowleft;
    this.linearLayoutCompat12 = linearLayoutCompat12;
    this.loadingPB = loadingPB;
    this.logFilesLL = logFilesLL;
    this.logFilesSizeTV = logFilesSizeTV;
    this.tempFileDoneIV = tempFileDoneIV;
    this.tempFileLL = tempFileLL;
    this.tempFileLottie = tempFileLottie;
    this.tempFileSizeTV = tempFileSizeTV;
    this.totalSizeTV = totalSizeTV;
    this.txtScanningFileTV = txtScanningFileTV;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached to anything; use the three-argument form when the root must be sized by a container.
   */
  @NonNull
  public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJunkScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind needs the root. A non-null parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_junk_scan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. The lookups run in ascending id-name order,
   * so if both imgBack and loadingPB are absent, only imgBack is reported, because it is checked
   * first.
   */
  @NonNull
  public static FragmentJunkScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets each failed check jump straight past the return to the throw below
    // it; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.apkFilesDoneIV;
      // The lookup is generic, so its result is cast to ImageView at this assignment. A view that
      // has this id but a different class throws ClassCastException here instead of being reported
      // as missing.
      ImageView apkFilesDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (apkFilesDoneIV == null) {
        break missingId;
      }

      id = R.id.apkFilesLL;
      LinearLayout apkFilesLL = ViewBindings.findChildViewById(rootView, id);
      if (apkFilesLL == null) {
        break missingId;
      }

      id = R.id.apkFilesLottie;
      LottieAnimationView apkFilesLottie = ViewBindings.findChildViewById(rootView, id);
      if (apkFilesLottie == null) {
        break missingId;
      }

      id = R.id.apkFilesSizeTV;
      TextView apkFilesSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (apkFilesSizeTV == null) {
        break missingId;
      }

      id = R.id.appResidualDoneIV;
      ImageView appResidualDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (appResidualDoneIV == null) {
        break missingId;
      }

      id = R.id.appResidualLL;
      LinearLayout appResidualLL = ViewBindings.findChildViewById(rootView, id);
      if (appResidualLL == null) {
        break missingId;
      }

      id = R.id.appResidualLottie;
      LottieAnimationView appResidualLottie = ViewBindings.findChildViewById(rootView, id);
      if (appResidualLottie == null) {
        break missingId;
      }

      id = R.id.appResidualSizeTV;
      TextView appResidualSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (appResidualSizeTV == null) {
        break missingId;
      }

      id = R.id.audioFileDoneIV;
      ImageView audioFileDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (audioFileDoneIV == null) {
        break missingId;
      }

      id = R.id.audioFileLL;
      LinearLayout audioFileLL = ViewBindings.findChildViewById(rootView, id);
      if (audioFileLL == null) {
        break missingId;
      }

      id = R.id.audioFileLottie;
      LottieAnimationView audioFileLottie = ViewBindings.findChildViewById(rootView, id);
      if (audioFileLottie == null) {
        break missingId;
      }

      id = R.id.audioFileSizeTV;
      TextView audioFileSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (audioFileSizeTV == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      // A miss here is reported with the name circular_progress, not the field name.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.docsJunkDoneIV;
      ImageView docsJunkDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (docsJunkDoneIV == null) {
        break missingId;
      }

      id = R.id.docsJunkLL;
      LinearLayout docsJunkLL = ViewBindings.findChildViewById(rootView, id);
      if (docsJunkLL == null) {
        break missingId;
      }

      id = R.id.docsJunkLottie;
      LottieAnimationView docsJunkLottie = ViewBindings.findChildViewById(rootView, id);
      if (docsJunkLottie == null) {
        break missingId;
      }

      id = R.id.docsJunkSizeTV;
      TextView docsJunkSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (docsJunkSizeTV == null) {
        break missingId;
      }

      id = R.id.downloadFilesDoneIV;
      ImageView downloadFilesDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilesDoneIV == null) {
        break missingId;
      }

      id = R.id.downloadFilesLottie;
      LottieAnimationView downloadFilesLottie = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilesLottie == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearColumnarrowleft;
      LinearLayout linearColumnarrowleft = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnarrowleft == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat12;
      LinearLayoutCompat linearLayoutCompat12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat12 == null) {
        break missingId;
      }

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      id = R.id.logFilesLL;
      LinearLayout logFilesLL = ViewBindings.findChildViewById(rootView, id);
      if (logFilesLL == null) {
        break missingId;
      }

      id = R.id.logFilesSizeTV;
      TextView logFilesSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (logFilesSizeTV == null) {
        break missingId;
      }

      id = R.id.tempFileDoneIV;
      ImageView tempFileDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (tempFileDoneIV == null) {
        break missingId;
      }

      id = R.id.tempFileLL;
      LinearLayout tempFileLL = ViewBindings.findChildViewById(rootView, id);
      if (tempFileLL == null) {
        break missingId;
      }

      id = R.id.tempFileLottie;
      LottieAnimationView tempFileLottie = ViewBindings.findChildViewById(rootView, id);
      if (tempFileLottie == null) {
        break missingId;
      }

      id = R.id.tempFileSizeTV;
      TextView tempFileSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (tempFileSizeTV == null) {
        break missingId;
      }

      id = R.id.totalSizeTV;
      TextView totalSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalSizeTV == null) {
        break missingId;
      }

      id = R.id.txtScanningFileTV;
      TextView txtScanningFileTV = ViewBindings.findChildViewById(rootView, id);
      if (txtScanningFileTV == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after every child lookup has passed. A root
      // of another type therefore surfaces as a ClassCastException here, never as a missing-view
      // error.
      return new FragmentJunkScanBinding((LinearLayoutCompat) rootView, apkFilesDoneIV, apkFilesLL,
          apkFilesLottie, apkFilesSizeTV, appResidualDoneIV, appResidualLL, appResidualLottie,
          appResidualSizeTV, audioFileDoneIV, audioFileLL, audioFileLottie, audioFileSizeTV,
          circularProgress, docsJunkDoneIV, docsJunkLL, docsJunkLottie, docsJunkSizeTV,
          downloadFilesDoneIV, downloadFilesLottie, imgBack, linearColumnarrowleft,
          linearLayoutCompat12, loadingPB, logFilesLL, logFilesSizeTV, tempFileDoneIV, tempFileLL,
          tempFileLottie, tempFileSizeTV, totalSizeTV, txtScanningFileTV);
    }
    // getResourceName returns the full package:type/entry form, so a missing imgBack gives a name
    // ending in :id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
