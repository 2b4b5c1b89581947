/*
 * Binds the withdrawal screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_withdrwal and hands the root to bind. bind looks up thirteen child views by id
 * and passes them to the private constructor, which stores them in final fields. Callers read
 * views from those public fields and give getRoot() to the host as its content. bind is the only
 * caller of the constructor, so every field is non-null once an instance exists. If the layout
 * lacks any required id, bind throws instead of returning.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_user.R;

public final class ActivityWithdrwalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceYuan;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawalMoney;

  @NonNull
  public final TextView tvWithdrawalRecord;

  /**
   * Private, so bind is the only way to build an instance; it receives each view already found and
   * checked, and stores them without further checks.
   */
  private ActivityWithdrwalBinding(@NonNull LinearLayout rootView, @NonNull EditText etBalance,
      @NonNull LinearLayout llCert, @NonNull MultipleStatusView multipleStatus,
      @NonNull TextView tvAllWithdrawal, @NonNull TextView tvAuthentication,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceYuan, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvPaymentMethod, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawalMoney, @NonNull TextView tvWithdrawalRecord) {
    this.rootView = rootView;
    this.etBalance = etBalance;
    this.llCert = llCert;
    this.multipleStatus = multipleStatus;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvAuthentication = tvAuthentication;
    this.tvBalance = tvBalance;
    this.tvBalanceYuan = tvBalanceYuan;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTitle = tvTitle;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build params
   * from and the view comes back detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityWithdrwalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach false, so parent only supplies layout params for the
   * root. Attaching happens here through addView when attachToParent is true, and that requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityWithdrwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrwal, parent, false);
    // The root is added before bind runs, so if a view is missing the exception is thrown after
    // the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if every
   * one is found.
   */
  @NonNull
  public static ActivityWithdrwalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // id is reassigned before each lookup, so when a break fires it still holds the id whose
    // lookup just returned null.
    missingId: {
      id = R.id.et_balance;
      EditText etBalance = (EditText) rootView.findViewById(id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = (LinearLayout) rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.tv_all_withdrawal;
      TextView tvAllWithdrawal = (TextView) rootView.findViewById(id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = (TextView) rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_yuan;
      TextView tvBalanceYuan = (TextView) rootView.findViewById(id);
      if (tvBalanceYuan == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = (TextView) rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money;
      TextView tvWithdrawalMoney = (TextView) rootView.findViewById(id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_record;
      TextView tvWithdrawalRecord = (TextView) rootView.findViewById(id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. rootView is cast here, so a root that is not
      // a LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new ActivityWithdrwalBinding((LinearLayout) rootView, etBalance, llCert,
          multipleStatus, tvAllWithdrawal, tvAuthentication, tvBalance, tvBalanceYuan, tvConfirm,
          tvContent, tvPaymentMethod, tvTitle, tvWithdrawalMoney, tvWithdrawalRecord);
    }
    // Example: if tv_confirm is absent but every earlier lookup succeeds, id holds R.id.tv_confirm
    // here, and getResourceName turns it into a name of the form package:id/tv_confirm for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
