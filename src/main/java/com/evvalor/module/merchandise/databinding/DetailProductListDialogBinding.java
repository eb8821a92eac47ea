/*
 * Binds the detail_product_list_dialog layout: a header wrapped in CommonTitleBinding, a
 * RecyclerView list, and eight text views forming label and probability pairs for the groups named
 * hidden, normal, prime and rare. inflate creates the layout, and bind looks up the header first,
 * wraps it, then resolves the list and the text views in order. The first view that is absent
 * stops the process, and its resource name goes into a NullPointerException. The built object
 * keeps only final references.
 */
package com.evvalor.module.merchandise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.base.databinding.CommonTitleBinding;
import com.evvalor.module.merchandise.R;

public final class DetailProductListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding around the included view with id header, whose inner views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonTitleBinding header;

  @NonNull
  public final RecyclerView productList;

  /**
   * Each probability view has a matching label field, and this binding only holds the pair and
   * sets no text on either.
   */
  @NonNull
  public final AppCompatTextView tvHiddenProbability;

  @NonNull
  public final AppCompatTextView tvLabelHidden;

  @NonNull
  public final AppCompatTextView tvLabelNormal;

  @NonNull
  public final AppCompatTextView tvLabelPrime;

  @NonNull
  public final AppCompatTextView tvLabelRare;

  @NonNull
  public final AppCompatTextView tvNormalProbability;

  @NonNull
  public final AppCompatTextView tvPrimeProbability;

  @NonNull
  public final AppCompatTextView tvRareProbability;

  private DetailProductListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding header, @NonNull RecyclerView productList,
      @NonNull AppCompatTextView tvHiddenProbability, @NonNull AppCompatTextView tvLabelHidden,
      @NonNull AppCompatTextView tvLabelNormal, @NonNull AppCompatTextView tvLabelPrime,
      @NonNull AppCompatTextView tvLabelRare, @NonNull AppCompatTextView tvNormalProbability,
      @NonNull AppCompatTextView tvPrimeProbability, @NonNull AppCompatTextView tvRareProbability) {
    this.rootView = rootView;
    this.header = header;
    this.productList = productList;
    this.tvHiddenProbability = tvHiddenProbability;
    this.tvLabelHidden = tvLabelHidden;
    this.tvLabelNormal = tvLabelNormal;
    this.tvLabelPrime = tvLabelPrime;
    this.tvLabelRare = tvLabelRare;
    this.tvNormalProbability = tvNormalProbability;
    this.tvPrimeProbability = tvPrimeProbability;
    this.tvRareProbability = tvRareProbability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProductListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProductListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind, while the parent still
    // supplies layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_product_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProductListDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id it was searching for.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens as soon as the header is found, before the list is looked up, so any
      // exception from CommonTitleBinding.bind surfaces before the remaining lookups and is not
      // caught here.
      CommonTitleBinding binding_header = CommonTitleBinding.bind(header);

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_hidden_probability;
      AppCompatTextView tvHiddenProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenProbability == null) {
        break missingId;
      }

      id = R.id.tv_label_hidden;
      AppCompatTextView tvLabelHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHidden == null) {
        break missingId;
      }

      id = R.id.tv_label_normal;
      AppCompatTextView tvLabelNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNormal == null) {
        break missingId;
      }

      id = R.id.tv_label_prime;
      AppCompatTextView tvLabelPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrime == null) {
        break missingId;
      }

      id = R.id.tv_label_rare;
      AppCompatTextView tvLabelRare = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRare == null) {
        break missingId;
      }

      id = R.id.tv_normal_probability;
      AppCompatTextView tvNormalProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalProbability == null) {
        break missingId;
      }

      id = R.id.tv_prime_probability;
      AppCompatTextView tvPrimeProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeProbability == null) {
        break missingId;
      }

      id = R.id.tv_rare_probability;
      AppCompatTextView tvRareProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvRareProbability == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The root is cast unchecked, so a root
      // of another type throws ClassCastException.
      return new DetailProductListDialogBinding((ConstraintLayout) rootView, binding_header,
          productList, tvHiddenProbability, tvLabelHidden, tvLabelNormal, tvLabelPrime, tvLabelRare,
          tvNormalProbability, tvPrimeProbability, tvRareProbability);
    }
    // Example: if tv_label_prime is missing, header, product_list, tv_hidden_probability,
    // tv_label_hidden and tv_label_normal are found first. The break then leaves id at
    // R.id.tv_label_prime, and the message ends with id/tv_label_prime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
